/*
 * Backs UserFragment: getUser pushes the repository's user into a flow the fragment renders, and
 * logout clears auth state and the matching caster entry.
 */
package com.dorreza.pigostatic.ui.auth.user

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.models.auth.UserData
import com.dorreza.pigostatic.data.repository.AuthRepository
import com.dorreza.pigostatic.data.repository.CasterRepository
import com.dorreza.pigostatic.data.repository.UserRepository
import com.dorreza.pigostatic.ui.common.createStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class UserVM @Inject constructor(
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val casterRepository: CasterRepository
) : ViewModel() {
    val _userFlow: MutableSharedFlow<UserData> = createStateFlow<UserData>()

    fun getUser() {
        val user = userRepository.getUser()
        // tryEmit does not suspend, so no coroutine is needed; its Boolean result is ignored.
        _userFlow.tryEmit(user)
    }

    fun logout(): Job = viewModelScope.launch {
        // Read before authRepository.logout(), so the Telegram id used below comes from the state
        // before logout.
        val user = userRepository.getUser()
        authRepository.logout()
        // Without a Telegram id, no caster is deleted.
        user.telegramId?.let {
            casterRepository.deleteCasterByLogin(it)
        }
    }
}
