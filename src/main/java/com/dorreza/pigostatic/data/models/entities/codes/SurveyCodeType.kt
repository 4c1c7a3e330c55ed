/*
 * Lists the three kinds a survey code can take: point, line or polygon.
 */
package com.dorreza.pigostatic.data.models.entities.codes

enum class SurveyCodeType {
    POINT,
    LINE,
    POLYGON
}
