/*
 * Wraps each NTRIP connection state in a UI state and offers it to the service's UI state flow
 * without suspending.
 */
package com.dorreza.pigostatic.service.services

import com.dorreza.pigostatic.service.ntrip.NtripConnectionState
import com.dorreza.pigostatic.service.states.NtripUIState

class NtripConnectStateCollector(private val service: NewNtripService) {
    suspend operator fun invoke(state: NtripConnectionState){
        service.uiStatesFlow.tryEmit(NtripUIState.NtripConnectState(state))
    }
}
