/*
 * Coarse connection state with three values: connected, errored or disconnected.
 */
package com.dorreza.pigostatic.service.ntrip

enum class NtripConnectionState {
    CONNECTED,
    ERROR,
    DISCONNECTED,
}
