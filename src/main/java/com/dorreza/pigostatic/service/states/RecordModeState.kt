/*
 * Two-value enum for the record mode, either CNB or ANY.
 */
package com.dorreza.pigostatic.service.states

enum class RecordModeState {
    CNB, ANY;
}
