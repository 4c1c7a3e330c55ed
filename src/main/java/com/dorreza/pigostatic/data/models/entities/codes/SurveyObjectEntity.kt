/*
 * Defines the Room table of survey objects that belong to a project. Deleting a project row
 * cascades to delete its survey objects, and projectId is indexed for that lookup.
 */
package com.dorreza.pigostatic.data.models.entities.codes

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity

@Entity(
    tableName = "survey_object_table",
    indices = [androidx.room.Index(value = ["projectId"])],
    foreignKeys = [ForeignKey(
        entity = ProjectEntity::class,
        parentColumns = arrayOf("id"),
        childColumns = arrayOf("projectId"),
        onDelete = ForeignKey.CASCADE
    )]
)
/**
 * An id of 0 lets Room assign the key on insert, and closed is the only field that can change
 * after construction.
 */
data class SurveyObjectEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val surveyCodeId: Long,
    val type: SurveyCodeType,
    var closed: Boolean,
    val projectId: Long,
)
