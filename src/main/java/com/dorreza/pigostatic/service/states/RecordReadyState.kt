/*
 * Four recording readiness values, declared from WAITING through two sync stages to READY.
 */
package com.dorreza.pigostatic.service.states

enum class RecordReadyState {
    WAITING, SYNC_TIME, SYNC_UTC_TIME, READY
}
