/*
 * Suspends while collecting the writer's status flow, passing each status to a
 * SecondaryStatusFlowCollector until the flow ends or is cancelled.
 */
package com.dorreza.pigostatic.service.statics

suspend fun collectSecondaryStatusFlow(
    manager: StaticManager
) {
    manager.staticFileWriter.statusFlow
        .collect(SecondaryStatusFlowCollector(manager))
}
