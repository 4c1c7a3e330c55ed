/*
 * Two-value enum telling whether recording is active or idle.
 */
package com.dorreza.pigostatic.service.states

enum class RecordState {
    RECORD,
    IDLE
}
