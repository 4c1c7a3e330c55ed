/*
 * Makes a survey code current. It stores the code on the service and makes sure a survey object
 * exists for that code, creating one typed POINT when the code has no type. It then writes the
 * code id, the object id and the edit time onto the project and saves the project.
 */
package com.dorreza.pigostatic.service.services

import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeEntity
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeType
import com.dorreza.pigostatic.data.models.entities.codes.SurveyObjectEntity

import java.util.Date

suspend fun NewSurveyService.setCurrentSurveyCode(code: SurveyCodeEntity) {
    surveyCodeEntity = code
    val project = projectsRepository.getProject(projectId)
    project?.currentCodeId = code.id
    var currentObjectId =
        surveyCodeRepository.getObjectByCode(projectId, code.id)?.id
    if (currentObjectId == null) {
        val type = code.type ?: SurveyCodeType.POINT
        // New object with an auto-generated id
        val newObject = SurveyObjectEntity(
            0L,
            code.id,
            type,
            false,
            projectId,
        )
        // The id returned by the insert becomes the current object id.
        currentObjectId = surveyCodeRepository.insertObject(newObject)
    }

    project?.currentObjectId = currentObjectId
    project?.editedAt = Date().time

    // With no project, the object may still be created, but nothing is saved.
    if (project != null) {
        projectsRepository.updateProject(project)
    }
}
