package com.dorreza.pigostatic.service.services

import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the observed last point flow to [PointEntity] values.
 */
class ObservedPointFlow(private val flow: Flow<PointEntity>) : Flow<PointEntity> {
    /**
     * Each upstream point is passed through unchanged to the downstream collector.
     */
    override suspend fun collect(collector: FlowCollector<PointEntity>) {
        flow.collect(MergedLocationCollector(collector))
    }
}
