/*
 * Three mutable data classes under one sealed parent hold the radio transmit settings: RTCM and
 * constellation flags, fix coordinates, and a frequency.
 */
package com.dorreza.pigostatic.service.states

sealed class RadioTransmitUiState {
    data class MainRTCMState(
        var isRTCM30 : Boolean,
        var isRTCM32 : Boolean,
        var isGPS : Boolean,
        var isGlonass : Boolean,
        var isGallileo : Boolean,
        var isBeidou : Boolean,
        var isMSM3: Boolean,
        ) : RadioTransmitUiState()

    /**
     * Latitude, longtitude and altitude are nullable, so each may be unset.
     */
    data class MainFixState(
        var isAuto: Boolean,
        var latitude: Double?,
        var longtitude: Double?,
        var altitude: Double?
    ) : RadioTransmitUiState()

    data class MainFreqState(
        var freq: Int,
    ) : RadioTransmitUiState()

}
