package com.dorreza.pigostatic.service.services

import com.dorreza.pigostatic.service.ntrip.NtripConnectionState

/**
 * Hands each connection state of the caster connection on to the service's UI state flow.
 */
internal fun onCreateCollector(service: NewNtripService): suspend (NtripConnectionState) -> Unit =
    NtripConnectStateCollector(service)::invoke
