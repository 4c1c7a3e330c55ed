/*
 * Two modes, each carrying a fixed integer value of 0 or 1.
 */
package com.dorreza.pigostatic.data.models.service.rtcm

enum class RtcmMode(val value: Int){
    RTCM_30(0), RTCM_32(1)
}
