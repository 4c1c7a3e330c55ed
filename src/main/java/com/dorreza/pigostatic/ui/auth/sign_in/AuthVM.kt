/*
 * Validates a Telegram id and password, sends them through AuthRepository and reports the outcome
 * as error or success events. After a successful request it blocks further requests for a
 * countdown driven by a main-looper Handler. The countdown emits remaining time as mm:ss text and
 * then re-enables auth. stopTimer cancels pending ticks before each new countdown and from onStop
 * and onCleared.
 */
package com.dorreza.pigostatic.ui.auth.sign_in

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.auth.AuthArgs
import com.dorreza.pigostatic.data.models.auth.AuthRequest
import com.dorreza.pigostatic.data.repository.AuthRepository
import com.dorreza.pigostatic.ui.common.createEventFlow
import com.dorreza.pigostatic.ui.common.createStateFlow
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AuthVM @Inject constructor(
    private val application: Application,
    private val authRepository: AuthRepository
) : ViewModel() {

    companion object {
        const val RESEND_TIMEOUT_SECONDS = 60
    }

    private var startTime = 0
    private var handler: Handler? = null
    private var runnable: Runnable? = null

    val _error: MutableSharedFlow<String> = createEventFlow()
    val _success: MutableSharedFlow<AuthArgs> = createEventFlow()

    val _resendTime: MutableSharedFlow<String?> = createEventFlow()
    /**
     * Seeded with true in init so collectors see auth as available from the start.
     */
    val _allowed: MutableSharedFlow<Boolean> = createStateFlow()
    private var allowed = true

    init {
        allowed = true
        _allowed.tryEmit(allowed)
    }

    fun auth(
        telegramId: String,
        password: String
    ): Job = viewModelScope.launch {
        // Requests made while a countdown runs are dropped without any error event.
        if (!allowed) {
            return@launch
        }

        if (telegramId.isEmpty()) {
            _error.tryEmit(application.getString(R.string.fragment_auth_pidt_id_error))
            return@launch
        }

        if (password.isEmpty()) {
            _error.tryEmit(application.getString(R.string.fragment_auth_pidt_password_error))
            return@launch
        }

        try {
            val authRequest = AuthRequest(telegramId, password)
            val response = authRepository.requestAuth(authRequest)
            // Only a non-null response whose status is exactly "ok" counts as success. Otherwise
            // the server message is shown, falling back to a generic string.
            if (response != null && response.status == "ok") {
                allowed = false
                _allowed.tryEmit(allowed)
                _success.tryEmit(AuthArgs(authRequest, response))
                startTimer()
            } else {
                _error.tryEmit(
                    response?.message
                        ?: application.getString(R.string.fragment_auth_api_error)
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
            _error.tryEmit(application.getString(R.string.fragment_auth_api_error))
        }
    }

    fun startTimer() {
        // Cancels any earlier countdown so two runnables never tick at once.
        stopTimer()

        startTime = RESEND_TIMEOUT_SECONDS
        handler = Handler(Looper.getMainLooper())

        // Ticks once per second; when the countdown ends, auth is allowed again.
        runnable = object : Runnable {
            override fun run() {
                // Starting from 60, the first tick runs at once and emits "00:59". Later ticks
                // emit down to "00:01". The tick after that finds startTime at 1, takes the else
                // branch and emits null.
                if (startTime > 1) {
                    startTime--

                    val minutes = startTime / 60
                    val seconds = startTime % 60

                    // Locale.US keeps the digits ASCII whatever the device locale.
                    val time = String.format(Locale.US, "%02d:%02d", minutes, seconds)
                    _resendTime.tryEmit(time)
                    handler?.postDelayed(this, 1000)
                } else {
                    _resendTime.tryEmit(null)
                    allowed = true
                    _allowed.tryEmit(allowed)
                    // This branch does not re-post, so the loop ends here.
                    handler?.removeCallbacks(runnable!!)
                }
            }
        }

        handler?.postDelayed(runnable!!, 0)
    }

    private fun stopTimer() {
        if (runnable != null && handler != null) {
            handler?.removeCallbacks(runnable!!)
        }
    }

    /**
     * This cancels the countdown without restoring allowed, so auth stays blocked until a later
     * countdown finishes.
     */
    fun onStop() {
        stopTimer()
    }

    override fun onCleared() {
        stopTimer()
        super.onCleared()
    }
}
