/*
 * Sealed radio-transmit events: FreqEvent carries a nullable Int, and every other case is a
 * singleton with no payload.
 */
package com.dorreza.pigostatic.service.events

sealed class RadioTransmitUiEvent {
    /**
     * As a data class, two events with equal freq are equal, and a null freq must be handled.
     */
    data class FreqEvent(val freq: Int?) : RadioTransmitUiEvent()

    object RTCM30Event : RadioTransmitUiEvent()
    object RTCM32Event : RadioTransmitUiEvent()

    object BeiEvent : RadioTransmitUiEvent()
    object GalEvent : RadioTransmitUiEvent()
    object GloEvent : RadioTransmitUiEvent()
    object GpsEvent : RadioTransmitUiEvent()

    object FixAutoEvent : RadioTransmitUiEvent()

    object SaveEvent : RadioTransmitUiEvent()
    object UpdateEvent : RadioTransmitUiEvent()
}
