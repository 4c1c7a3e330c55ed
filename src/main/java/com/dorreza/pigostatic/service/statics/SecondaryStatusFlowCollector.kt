/*
 * Relays each status from the file writer to the manager: it records the status's state, then
 * re-emits the status on the manager's own status flow.
 */
package com.dorreza.pigostatic.service.statics

import kotlinx.coroutines.flow.FlowCollector

internal class SecondaryStatusFlowCollector(
    private val manager: StaticManager
) : FlowCollector<StaticManager.StaticRecordStatus> {
    override suspend fun emit(value: StaticManager.StaticRecordStatus) {
        // State is set before re-emitting, so a subscriber reacting to the emission reads a
        // matching currentState.
        manager.currentState = value.state
        manager._statusFlow.emit(value)
    }
}
