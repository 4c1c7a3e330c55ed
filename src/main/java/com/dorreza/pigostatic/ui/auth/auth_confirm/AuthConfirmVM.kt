/*
 * Runs the confirmation step of authentication. confirm sends the entered code together with the
 * secret from the stored AuthArgs. On status "ok" it saves the user, inserts a CasterEntity and
 * emits the response on _success. Any other outcome, including an exception, emits a localized
 * error string on _error. setArgs must be called first, or the request carries a null secret and
 * the caster password falls back to "".
 */
package com.dorreza.pigostatic.ui.auth.auth_confirm

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.auth.Auth2wRequest
import com.dorreza.pigostatic.data.models.auth.Auth2wResponse
import com.dorreza.pigostatic.data.models.auth.AuthArgs
import com.dorreza.pigostatic.data.models.auth.UserData
import com.dorreza.pigostatic.data.models.entities.caster.CasterEntity
import com.dorreza.pigostatic.data.repository.AuthRepository
import com.dorreza.pigostatic.data.repository.CasterRepository
import com.dorreza.pigostatic.data.repository.UserRepository
import com.dorreza.pigostatic.ui.common.createEventFlow
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AuthConfirmVM @Inject constructor(
  private val application: Application,
  private val authRepository: AuthRepository,
  private val casterRepository: CasterRepository,
  private val userRepository: UserRepository,
) : ViewModel() {

  val _success: MutableSharedFlow<Auth2wResponse> = createEventFlow<Auth2wResponse>()

  val _error: MutableSharedFlow<String> = createEventFlow<String>()

  private var authArgs: AuthArgs? = null
  fun setArgs(authResponse: AuthArgs?) {
    authArgs = authResponse
  }

  fun confirm(confirmationCode: String): Job = viewModelScope.launch {
    // An empty code returns at once and emits nothing on either flow.
    if (confirmationCode.isEmpty()) return@launch

    try {
      Auth2wRequest(
        confirmationCode = confirmationCode,
        secret = authArgs?.authResponse?.secret,
        thumbprint = true
      ).let { authRepository.request2wAuth(it) }.let { response ->
        if (response != null && response.status == "ok") {
          saveUser(response.user)

          // The login falls back to "" when the user or its telegramId is null. The password comes
          // from the original auth request in authArgs.
          casterRepository.insert(
            CasterEntity(
              host = "caster.example",
              port = 1234,
              login = response.user?.telegramId ?: "",
              password = authArgs?.authRequest?.password ?: "",
            )
          )

          // Runs only after saveUser and insert have both returned. A throw in either one skips
          // this line and emits the error instead.
          _success.tryEmit(response)
        } else {
          _error.tryEmit(application.getString(R.string.fragment_auth_api_error))
        }
      }
    } catch (e: Exception) {
      // Every exception ends in the same generic error message, so the UI cannot tell a network
      // failure from a storage failure.
      e.printStackTrace()
      _error.tryEmit(application.getString(R.string.fragment_auth_api_error))
    }
  }

  private suspend fun saveUser(userData: UserData?) {
    userRepository.saveUser(userData)
  }

}
