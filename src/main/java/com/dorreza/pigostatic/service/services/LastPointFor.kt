/*
 * Fetches the last stored point of the project with id pid from the points repository.
 */
package com.dorreza.pigostatic.service.services

internal suspend fun NewSurveyService.lastPointFor(pid: Long) = pointsRepository.getLastPoint(
    pid
)
