/*
 * Holds the single active working mode in a StateFlow that observers can collect, and decides
 * whether navigating to a mode is allowed while another mode is active.
 */
package com.dorreza.pigostatic.app

import com.dorreza.pigostatic.data.models.ui.main.WorkingMode
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class ModeManager @Inject constructor() {

    private val _activeMode = MutableStateFlow(WorkingMode.IDLE)
    val activeMode: StateFlow<WorkingMode> = _activeMode.asStateFlow()

    /**
     * Navigation is allowed when the target is already active, when nothing is active (IDLE), or
     * when MOCK is requested while RTK runs. For example, with RTK active, RTK and MOCK pass and
     * any other mode is refused.
     */
    fun canNavigateTo(appMode: WorkingMode): Boolean {
        return appMode == _activeMode.value ||
                _activeMode.value == WorkingMode.IDLE ||
                (appMode == WorkingMode.MOCK && _activeMode.value == WorkingMode.RTK)
    }

    fun setMode(appMode: WorkingMode) {
        _activeMode.tryEmit(appMode)
    }

    fun unregister() {
        _activeMode.tryEmit(WorkingMode.IDLE)
    }

    /**
     * Sets RTK rather than IDLE, so MOCK stays reachable afterwards.
     */
    fun unregisterRTK() {
        _activeMode.tryEmit(WorkingMode.RTK)
    }
}
