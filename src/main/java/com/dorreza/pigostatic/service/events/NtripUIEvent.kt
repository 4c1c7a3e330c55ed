/*
 * Sealed set of NTRIP screen events covering connection fields, toggle actions and fixed-position
 * coordinates, which lets a when over them be exhaustive.
 */
package com.dorreza.pigostatic.service.events

sealed class NtripUIEvent {
    /**
     * These are plain classes that compare by identity, so two events with the same text are not
     * equal.
     */
    class ConnectionLoginEvent(val login: String?): NtripUIEvent()
    class ConnectionPasswordEvent(val password: String?): NtripUIEvent()
    class ConnectionHostEvent(val host: String?): NtripUIEvent()
    class ConnectionPortEvent(val port: String?): NtripUIEvent()
    object ConnectionNtripHandleEvent: NtripUIEvent()
    object ConnectionRecordHandleEvent: NtripUIEvent()
    object ConnectionDeviceHandleEvent: NtripUIEvent()

    object NtripRtcmModeEvent: NtripUIEvent()

    object NtripFixAutoEvent: NtripUIEvent()
    /**
     * Each coordinate can be null, and whoever reads the event must handle that.
     */
    data class NtripFixLatEvent(val latitude: Double?): NtripUIEvent()
    data class NtripFixLongEvent(val longtitude: Double?): NtripUIEvent()
    data class NtripFixAltEvent(val altitude: Double?): NtripUIEvent()
}
