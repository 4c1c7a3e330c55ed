/*
 * Relays each writer status to the manager: it stores the status's state in currentState, then
 * re-emits the whole status on _statusFlow.
 */
package com.dorreza.pigostatic.service.statics

import kotlinx.coroutines.flow.FlowCollector

internal class StatusFlowCollector(
    private val manager: StaticManager
) : FlowCollector<StaticManager.StaticRecordStatus> {
    override suspend fun emit(value: StaticManager.StaticRecordStatus) {
        // Updating first means currentState already matches when subscribers receive the emission.
        manager.currentState = value.state
        manager._statusFlow.emit(value)
    }
}
