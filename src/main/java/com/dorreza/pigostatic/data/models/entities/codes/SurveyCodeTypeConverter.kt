/*
 * Converts SurveyCodeType for Room by saving the constant's ordinal as an integer and turning
 * stored integers back into constants.
 */
package com.dorreza.pigostatic.data.models.entities.codes

import androidx.room.TypeConverter

class SurveyCodeTypeConverter {

    @TypeConverter
    fun fromSurveyCodeType(surveyCodeType: SurveyCodeType): Int {
        // Because stored values are positions in the enum, reordering or inserting constants
        // changes what existing rows decode to.
        return surveyCodeType.ordinal
    }

    // Out-of-range values fall back to the first type
    @TypeConverter
    fun toSurveyCodeType(value: Int): SurveyCodeType {
        return if ((value >= 0) && (value < SurveyCodeType.values().size)) {
            SurveyCodeType.values()[value]
        } else {
            SurveyCodeType.values().first()
        }
    }

}
