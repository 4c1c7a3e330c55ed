/*
 * Room result that pairs a point with the survey code whose id equals the point's surveyCodeId;
 * surveyCode is null when no code matches.
 */
package com.dorreza.pigostatic.data.models.entities.points

import androidx.room.Embedded
import androidx.room.Relation
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeEntity

data class PointWithSurveyCode(
    @Embedded
    val point: PointEntity,

    @Relation(
        parentColumn = "surveyCodeId",
        entityColumn = "id",
    )
    val surveyCode: SurveyCodeEntity?
)
