/*
 * Sealed radio-receive event type whose only case is the StartReceive singleton.
 */
package com.dorreza.pigostatic.service.events

sealed class RadioReceiveUiEvent {
    object StartReceive : RadioReceiveUiEvent()
}
