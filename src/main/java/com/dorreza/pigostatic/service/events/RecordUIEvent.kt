/*
 * Sealed record event type whose single case wraps a RecordModeState value.
 */
package com.dorreza.pigostatic.service.events

import com.dorreza.pigostatic.service.states.RecordModeState

sealed class RecordUIEvent {
    class RecordState(val recordModeState: RecordModeState) : RecordUIEvent()
}
