/*
 * Room junction table that links projects to survey codes many-to-many, one row per link, with an
 * integer position stored on each link.
 */
package com.dorreza.pigostatic.data.models.entities.project

import androidx.room.Entity
import androidx.room.ForeignKey
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeEntity

/**
 * The composite key lets each project-code pair appear only once, and deleting either the project
 * or the code removes its link rows.
 */
@Entity(
    tableName = "project_code_cross_ref",
    primaryKeys = ["projectId", "codeId"],
    foreignKeys = [
        ForeignKey(
            entity = ProjectEntity::class,
            parentColumns = ["id"], // ProjectEntity의 PK
            childColumns = ["projectId"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = SurveyCodeEntity::class,
            parentColumns = ["id"], // SurveyCodeEntity의 PK
            childColumns = ["codeId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
)
/**
 * sortOrder falls back to 0 when a link is created without a position.
 */
data class ProjectCodeCrossRef(
    val projectId: Long,
    val codeId: Long,
    val sortOrder: Int = 0
)
