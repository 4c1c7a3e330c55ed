/*
 * Validates the add-caster form and stores a CasterEntity through CasterRepository inside
 * viewModelScope. Results are sent as one-shot events: a failed check emits one message on _error,
 * and a finished insert emits true on _success, which the dialog turns into navigation.
 */
package com.dorreza.pigostatic.ui.casters.add_caster

import android.text.TextUtils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorreza.pigostatic.data.models.entities.caster.CasterEntity
import com.dorreza.pigostatic.data.repository.CasterRepository
import com.dorreza.pigostatic.ui.common.createEventFlow

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AddCasterVM  @Inject constructor(
    private val casterRepository: CasterRepository
) : ViewModel() {

    val _error: MutableSharedFlow<String> = createEventFlow()
    val _success: MutableSharedFlow<Boolean> = createEventFlow()

    fun saveCaster(
        host: String,
        port: String,
        login: String,
        password: String,
        isGga: Boolean,
    ): Job = viewModelScope.launch {
        // Returns before touching the repository; parametersCheck has already emitted the message.
        if (!parametersCheck(host, port))
            return@launch
        // Once the checks pass, port is digits in 1..65535, so toInt yields that value.
        casterRepository.insert(
            CasterEntity(
                host = host,
                port = port.toInt(),
                login = login,
                password = password,
                isGga = isGga
            )
        )
        // Emitted only after the insert call returns, so the dialog closes after the row is
        // stored.
        _success.tryEmit(true)
    }
    /**
     * Checks run in order and stop at the first failure, so each save emits at most one message.
     * For example, host "" with port "abc" reports only the empty host.
     */
    private fun parametersCheck(host: String, port: String) : Boolean{
        var ret = true
        if (host.isBlank()) {
            ret = false
            _error.tryEmit("Host is empty")
        }
        else if (port.isBlank()) {
            ret = false
            _error.tryEmit("Port is empty")
        }
        else if (!TextUtils.isDigitsOnly(port)) {
            ret = false
            _error.tryEmit("The port field contains invalid characters")
        }
        else if ((port.toIntOrNull() ?: 0) !in 1..65535) {
            ret = false
            _error.tryEmit("The port must be between 1 and 65535")
        }
        return ret
    }
}
