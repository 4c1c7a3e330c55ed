/*
 * Sealed set of point-recording screen events; every case is a payload-free singleton except
 * NtripSourceEvent.
 */
package com.dorreza.pigostatic.service.events

sealed class PointRecordUIEvent {
    object PointRecordEvent: PointRecordUIEvent()
    object UpdateHeightOffsetEvent: PointRecordUIEvent()
    object GgaEvent: PointRecordUIEvent()
    object PointNameEvent: PointRecordUIEvent()
    object UpdatePrefixEvent: PointRecordUIEvent()
    object UpdateEvent: PointRecordUIEvent()
    object ConnectionNtripHandleEvent: PointRecordUIEvent()
    object ConnectionDeviceHandleEvent: PointRecordUIEvent()
    /**
     * The source can be null, and as a plain class the event compares by identity rather than by
     * value.
     */
    class NtripSourceEvent(val source: String?): PointRecordUIEvent()
    object CollectSourceTableEvent: PointRecordUIEvent()
}
