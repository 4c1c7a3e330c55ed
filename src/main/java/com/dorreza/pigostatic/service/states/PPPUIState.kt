/*
 * Lists the PPP states as a sealed class: three payload-free singletons, an error message carrier
 * and a PPPConfig carrier.
 */
package com.dorreza.pigostatic.service.states

import com.dorreza.pigostatic.data.models.service.ppp.PPPConfig

sealed class PPPUIState {
    object Ready: PPPUIState()
    object Await: PPPUIState()
    object Success: PPPUIState()
    data class Error(val error: String):PPPUIState()
    data class BaseConfig(val config: PPPConfig):PPPUIState()
}
