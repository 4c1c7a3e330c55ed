/*
 * Three states, running, idle and pending, with no extra data.
 */
package com.dorreza.pigostatic.data.models.service.ntrip.ntrip

enum class NtripMode {
    RUNNING, IDLE, PENDING
}
