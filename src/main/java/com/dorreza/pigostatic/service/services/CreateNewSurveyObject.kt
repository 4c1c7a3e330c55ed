/*
 * Closes the project's current survey object and inserts a new open one, then records the new
 * object's id as the project's current object and updates its edit time. The new object takes the
 * project's current code id and the closed object's type.
 */
package com.dorreza.pigostatic.service.services

import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeType
import com.dorreza.pigostatic.data.models.entities.codes.SurveyObjectEntity
import java.util.Date

private suspend fun NewSurveyService.createNewSurveyObject() {
    val project = projectsRepository.getProject(projectId)
    // With no project the id is -1, so no object is found and nothing is closed.
    val currentObject = surveyCodeRepository.getObject(project?.currentObjectId ?: -1L)?.apply {
        closed = true
    }?.also {
        surveyCodeRepository.updateObject(it)
    }
    // Without a project or a previous object, the code id falls back to 1 and the type to POINT.
    surveyCodeRepository.insertObject(
        SurveyObjectEntity(
            surveyCodeId = project?.currentCodeId ?: 1L,
            type = currentObject?.type ?: SurveyCodeType.POINT,
            closed = false,
            projectId = projectId
        )
    ).also {
        if (project != null) {
            project.currentObjectId = it
            project.editedAt = Date().time
            projectsRepository.updateProject(project)
        }
    }
}
