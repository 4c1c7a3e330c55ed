/*
 * Suspends while collecting the writer's status flow, passing each status to a StatusFlowCollector
 * until the flow ends or is cancelled.
 */
package com.dorreza.pigostatic.service.statics

suspend fun collectStatusFlow(
    manager: StaticManager
) {
    manager.staticFileWriter.statusFlow
        .collect(StatusFlowCollector(manager))
}
