/*
 * Sealed set of PPP screen events: most are payload-free singletons, while UpdatePPPStatus carries
 * an on/off flag and Config carries a whole PPPConfig.
 */
package com.dorreza.pigostatic.service.events

import com.dorreza.pigostatic.data.models.service.ppp.PPPConfig

sealed class PPPUIEvent {
    data class UpdatePPPStatus(val isOn: Boolean) : PPPUIEvent()
    data class Config(val config: PPPConfig) : PPPUIEvent()
    object UpdatePPPSourceB2B : PPPUIEvent()
    object UpdatePPPSourceHas : PPPUIEvent()
    object UpdatePPPRTK : PPPUIEvent()
    object SaveConfig : PPPUIEvent()
    object GetConfig : PPPUIEvent()
}
