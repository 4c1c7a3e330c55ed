/*
 * Property delegate that offers each RTCM mode assigned through it to the service's RTCM mode
 * flow.
 */
package com.dorreza.pigostatic.service.services

import com.dorreza.pigostatic.data.models.service.rtcm.RtcmMode

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class RtcmModeObservable(
    initialValue: RtcmMode,
    private val service: NewNtripService
) : ObservableProperty<RtcmMode>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: RtcmMode, newValue: RtcmMode) {
        // Only assignments made after construction reach the flow.
        service.rtcmModeFlow.tryEmit(newValue)
    }
}
