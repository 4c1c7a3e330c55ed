/*
 * Caches the project for projectId in projectEntity, which may be null.
 */
package com.dorreza.pigostatic.service.services

suspend fun NewSurveyService.loadProjectEntity() {
    projectEntity = projectsRepository.getProject(projectId)
}
