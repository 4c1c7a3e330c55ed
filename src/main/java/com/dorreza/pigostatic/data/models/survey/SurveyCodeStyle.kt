/*
 * Each of two styles carries a readable label string in value.
 */
package com.dorreza.pigostatic.data.models.survey

enum class SurveyCodeStyle(val value: String) {
    POPUP("Popup window"), OVERLAY("Overlay")
}
