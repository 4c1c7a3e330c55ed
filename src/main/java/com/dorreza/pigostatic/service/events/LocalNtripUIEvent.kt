/*
 * UI actions for the local NTRIP server: setting fixed coordinates, which may be null, automatic
 * fixing, starting or stopping the server, and recording.
 */
package com.dorreza.pigostatic.service.events

sealed class LocalNtripUIEvent {
    data class NtripFixLongEvent(val longtitude:Double?):LocalNtripUIEvent()

    data class NtripFixLatEvent(val latitude:Double?):LocalNtripUIEvent()

    data class NtripFixAltEvent(val altitude:Double?):LocalNtripUIEvent()

    object StartStopLocalNtripServer:LocalNtripUIEvent()

    object StopLocalNtripServer:LocalNtripUIEvent()

    object NtripFixAutoEvent:LocalNtripUIEvent()

    object NtripStartStopRecordEvent:LocalNtripUIEvent()
}
