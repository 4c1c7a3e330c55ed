package com.dorreza.pigostatic.service.services

import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each observed value to [collector] as a [PointEntity].
 */
class MergedLocationCollector<T>(
    private val collector: FlowCollector<PointEntity>,
) : FlowCollector<T> {
    /**
     * Values that are not a PointEntity throw ClassCastException here instead of being skipped.
     */
    override suspend fun emit(value: T) {
        collector.emit(value as PointEntity)
    }
}
