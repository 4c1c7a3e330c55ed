/*
 * Forwards each azimuth value it receives to the fragment's compass cursor.
 */
package com.dorreza.pigostatic.ui.survey

internal class AzimuthUpdater(private val fragment: SurveyFragment) : (Float) -> Unit {
    override fun invoke(azimuth: Float) {
        fragment.compassCursor.updateAzimuth(azimuth)
    }
}
