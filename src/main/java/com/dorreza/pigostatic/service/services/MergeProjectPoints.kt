package com.dorreza.pigostatic.service.services

import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

// Emits the project's last point, or null when there is no project with a valid id.
private suspend fun NewSurveyService.mergeProjectPoints(collector: FlowCollector<PointEntity?>, v: Any?) {
    ((v as ProjectEntity?)?.let {
        // Ids below zero emit null without querying points.
        if (it.id >= 0) {
            // The repository lookup runs on Dispatchers.IO, and its result is emitted once.
            flow { emit(withContext(Dispatchers.IO) { lastPointFor(it.id) }) }
        } else {
            flow { emit(null) }
        }
    } ?: flow { emit(null) }).let { collector.emitAll(it) }
}
