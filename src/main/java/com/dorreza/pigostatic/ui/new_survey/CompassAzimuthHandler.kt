/*
 * Passes each azimuth value it receives, unchanged, to the fragment's compass cursor.
 */
package com.dorreza.pigostatic.ui.new_survey

class CompassAzimuthHandler(private val fragment: NewSurveyFragment) : (Float) -> Unit {
    override fun invoke(azimuth: Float) {
        fragment.compassCursor.updateAzimuth(azimuth)
    }
}
