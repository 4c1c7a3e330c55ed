/*
 * Three run states for the local caster: running, suspended and idle.
 */
package com.dorreza.pigostatic.service.local_ntrip

enum class LocalNtripRunningStatus {
    RUNNING, SUSPEND, IDLE
}
