/*
 * Forwards each non-null RTCM message from the device parser to the NTRIP connection. On the first
 * such message, it switches the service's mode to RUNNING.
 */
package com.dorreza.pigostatic.service.services

import com.dorreza.pigostatic.data.models.service.ntrip.ntrip.NtripMode

import kotlinx.coroutines.flow.collectLatest

class RtcmCastingTask(private val service: NewNtripService) {
    suspend operator fun invoke() {
        var isRunning = false

        // If the binder, parser or flow is null, nothing is collected. collectLatest cancels an
        // unfinished send when a newer message arrives.
        service.deviceBinder?.provideParser()?.observeRtcmFlow()?.collectLatest { deepRtcm3 ->
            if (deepRtcm3 != null) {
                // The local flag limits the mode change to once per invocation.
                if (!isRunning) {
                    isRunning = true
                    service.ntripMode = service.ntripMode.copy(
                        ntripMode = NtripMode.RUNNING
                    )
                }
                service.ntripConnection.sendData(deepRtcm3)
            }
        }
    }
}
