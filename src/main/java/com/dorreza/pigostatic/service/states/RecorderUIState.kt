/*
 * Immutable snapshot of the record, mode and readiness enums; change it with copy.
 */
package com.dorreza.pigostatic.service.states

data class RecorderUIState(
    val recordState: RecordState,
    val recordModeState: RecordModeState,
    val recordReadyState: RecordReadyState,
)
