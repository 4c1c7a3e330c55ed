/*
 * Room result type that loads a project row together with every survey code joined to it through
 * project_code_cross_ref, matching the project's id to projectId and each codeId to a code's id.
 */
package com.dorreza.pigostatic.data.models.entities.project

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeEntity

/**
 * A project with no link rows gets an empty codes list.
 */
data class ProjectWithCodes(
    @Embedded
    val project: ProjectEntity,

    @Relation(
        parentColumn = "id",          // ProjectEntity의 id
        entityColumn = "id",           // SurveyCodeEntity의 id
        associateBy = Junction(
            value = ProjectCodeCrossRef::class,
            parentColumn = "projectId",
            entityColumn = "codeId"
        )
    )
    val codes: List<SurveyCodeEntity> // 이 프로젝트에 연결된 모든 SurveyCodeEntity 리스트
)
