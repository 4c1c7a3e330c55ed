/*
 * Holds an optional error message for the local NTRIP state.
 */
package com.dorreza.pigostatic.service.states.local_ntrip

data class LocalNtripErrorState(
    val error: String?
)
