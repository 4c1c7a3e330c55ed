/*
 * Flattens one point together with its survey object and code details (name, type, icon, closed
 * flag and color) into a single row; surveyObjectId is mutable and defaults to -1.
 */
package com.dorreza.pigostatic.data.models.entities.codes

data class PointWithObjectInfo(
    val pointId: Long,
    val pointName: String,
    val lat: Double,
    val lon: Double,
    val height: Double?,
    var surveyObjectId: Long = -1,
    val surveyCodeId: Long?,
    val objectName: String,
    val objectType: SurveyCodeType,
    val codeName: String,
    val codeType: String,
    val codeIconId: Int?,
    val codeClosed: Boolean,
    val color: Int
)
