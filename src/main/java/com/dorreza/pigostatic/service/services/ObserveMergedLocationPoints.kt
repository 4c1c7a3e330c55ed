/*
 * Feeds a collector one point loaded on the IO dispatcher, then every non-null update of the last
 * point for the given id.
 */
package com.dorreza.pigostatic.service.services

import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext

/**
 * Loads the last point on IO, emits it, then emits the last point updates.
 */
class ObserveMergedLocationPoints(
    private val service: NewSurveyService,
    private val pid: Long?,
) {
    suspend operator fun invoke(collector: FlowCollector<PointEntity>) {
        collector.emit(withContext(Dispatchers.IO) { loadPointOnIo(service, pid) })
        // A null id is looked up as -1, and this call suspends for as long as the repository flow
        // keeps running.
        collector.emitAll(ObservedPointFlow(service.pointsRepository.observeLastPoint(pid ?: -1L).filterNotNull()))
    }
}
