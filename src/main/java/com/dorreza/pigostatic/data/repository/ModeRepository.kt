/*
 * Holds the working mode and a rebind flag in memory. setModeFlow writes both the plain field and
 * the state flow, so readers of either see the same mode.
 */
package com.dorreza.pigostatic.data.repository

import com.dorreza.pigostatic.data.models.ui.main.WorkingMode
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class ModeRepository @Inject constructor() {

    var canRebind = true
    var mode: WorkingMode? = WorkingMode.IDLE
    /**
     * Starts at IDLE, matching the initial field value.
     */
    val modeFlow = MutableStateFlow(WorkingMode.IDLE)

    fun setModeFlow(mode: WorkingMode) {
        this.mode = mode
        modeFlow.value = mode
    }

    fun getModeValue(): WorkingMode? {
        return mode
    }

    fun isCanRebind(): Boolean {
        return canRebind
    }

    fun setIsCanRebind(canRebind: Boolean) {
        this.canRebind = canRebind
    }

}
