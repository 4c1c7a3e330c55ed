package com.dorreza.pigostatic.data.repository

import android.content.SharedPreferences
import com.dorreza.pigostatic.data.di.RadioSharedPreferences
import com.dorreza.pigostatic.service.states.RadioTransmitUiState
import javax.inject.Inject

class RadioRepository @Inject constructor(
    @RadioSharedPreferences private val radioSharedPreferences: SharedPreferences,
) {
    /**
     * Keys must match those written by setRtcmState. Absent keys default to RTCM 3.0, GPS and
     * GLONASS on, the rest off.
     */
    fun getRtcmState(): RadioTransmitUiState.MainRTCMState {
        val rtcm30 = radioSharedPreferences.getBoolean("isRTCM30", true)
        val rtcm32 = radioSharedPreferences.getBoolean("isRTCM32", false)
        val gps = radioSharedPreferences.getBoolean("isGPS", true)
        val glonass = radioSharedPreferences.getBoolean("isGlonass", true)
        val gallileo = radioSharedPreferences.getBoolean("isGallileo", false)
        val beidou = radioSharedPreferences.getBoolean("isBeidou", false)
        // full is never stored, so it always reads back as false.
        return RadioTransmitUiState.MainRTCMState(
            isRTCM30 = rtcm30,
            isRTCM32 = rtcm32,
            isGPS = gps,
            isGlonass = glonass,
            isGallileo = gallileo,
            isBeidou = beidou,
            full = false
        )
    }

    /**
     * apply() updates memory at once and writes to disk in the background; full is not saved.
     */
    suspend fun setRtcmState(rtcmState: RadioTransmitUiState.MainRTCMState){
        radioSharedPreferences.edit()
            .putBoolean("isRTCM30", rtcmState.isRTCM30)
            .putBoolean("isRTCM32", rtcmState.isRTCM32)
            .putBoolean("isGPS", rtcmState.isGPS)
            .putBoolean("isGlonass", rtcmState.isGlonass)
            .putBoolean("isGallileo", rtcmState.isGallileo)
            .putBoolean("isBeidou", rtcmState.isBeidou)
            .apply()
    }

    fun getFreq(): RadioTransmitUiState.MainFreqState {
        // Defaults to 2 until a frequency has been saved.
        val freq = radioSharedPreferences.getInt("freq", 2)
        return RadioTransmitUiState.MainFreqState(freq = freq)
    }

    suspend fun setFreq(freqState: RadioTransmitUiState.MainFreqState){
        radioSharedPreferences.edit()
            .putInt("freq", freqState.freq)
            .apply()
    }
}
