/*
 * Loads one caster by id into a field and a state flow, then validates host and port text before
 * saving an updated copy through the repository. findCaster has to finish before saveCaster can
 * change anything: while caster is null, saveCaster still validates and can report errors, but it
 * neither updates nor signals success. Validation failures are sent on _error as user-facing
 * messages, and a completed update emits true on _success.
 */
package com.dorreza.pigostatic.ui.casters.edit_caster

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.models.entities.caster.CasterEntity
import com.dorreza.pigostatic.data.repository.CasterRepository
import com.dorreza.pigostatic.ui.common.createEventFlow
import com.dorreza.pigostatic.ui.common.createStateFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class EditCasterVM @Inject constructor(
    private val casterRepository: CasterRepository
) : ViewModel() {
    var caster: CasterEntity? = null
    val casterFlow: MutableSharedFlow<CasterEntity?> = createStateFlow<CasterEntity?>()

    val _error: MutableSharedFlow<String> = createEventFlow<String>()
    val _success: MutableSharedFlow<Boolean> = createEventFlow<Boolean>()

    fun findCaster(id: Int) = viewModelScope.launch {
        caster = casterRepository.getById(id)
        casterFlow.tryEmit(caster)
    }

    fun saveCaster(
        host: String, port: String, login: String, password: String, isGga: Boolean
    ) = viewModelScope.launch {
        // A failed check has already emitted its own message, so this only stops the save.
        if (!parametersCheck(host, port)) return@launch
        caster?.let {
            // Here port.toInt() cannot throw, because parametersCheck already required toIntOrNull
            // to be non-null.
            casterRepository.update(
                it.copy(
                    host = host, port = port.toInt(), login = login, password = password,
                    isGga = isGga
                )
            )
            _success.tryEmit(true)
        }
    }

    /**
     * Checks run in order and only the first failure is reported; "80a" fails the digits check,
     * while "99999999999" is all digits but overflows Int, so it reports "too large".
     */
    private fun parametersCheck(host: String, port: String): Boolean {
        return when {
            host.isBlank() -> {
                _error.tryEmit("Host is empty")
                false
            }
            port.isBlank() -> {
                _error.tryEmit("Port is empty")
                false
            }
            // Blank input is caught above, since isDigitsOnly treats an empty string as
            // digits-only.
            !TextUtils.isDigitsOnly(port) -> {
                _error.tryEmit("The port field contains invalid characters")
                false
            }
            port.toIntOrNull() == null -> {
                _error.tryEmit("The port value is too large")
                false
            }
            else -> true
        }
    }
}
