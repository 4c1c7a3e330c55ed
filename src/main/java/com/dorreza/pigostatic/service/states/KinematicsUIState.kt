/*
 * Sealed UI state with one case: record state, readiness state and a write flag.
 */
package com.dorreza.pigostatic.service.states

sealed class KinematicsUIState {
    data class RecordingState (
        var recordState: RecordState,
        var recordReadyState: RecordReadyState,
        var canWrite: Boolean = false
    ): KinematicsUIState()
}
