/*
 * Holds an optional stream number for the local NTRIP state.
 */
package com.dorreza.pigostatic.service.states.local_ntrip

data class LocalNtripStreamState(
    val stream: Int?
)
