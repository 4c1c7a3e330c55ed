package com.dorreza.pigostatic.service.services

import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.models.entities.points.getEmptyPointEntity

/**
 * The project's last point, or an empty point when it has none.
 */
internal suspend fun loadPointOnIo(service: NewSurveyService, pid: Long?): PointEntity =
    pid?.let { service.lastPointFor(it) } ?: getEmptyPointEntity()
