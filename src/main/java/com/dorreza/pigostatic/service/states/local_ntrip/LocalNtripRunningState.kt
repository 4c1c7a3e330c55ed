/*
 * Holds the local NTRIP running and recording statuses, plus an optional host list.
 */
package com.dorreza.pigostatic.service.states.local_ntrip

import com.dorreza.pigostatic.service.local_ntrip.LocalNtripRunningStatus

data class LocalNtripRunningState(
    val status: LocalNtripRunningStatus,
    val recordStatus: LocalNtripRunningStatus,
    val hosts: List<String>?
)
