/*
 * Sets the survey-point view's background tint to the given color, and does nothing while the
 * binding is null.
 */
package com.dorreza.pigostatic.ui.points_record

import android.content.res.ColorStateList

internal class PointsRecordSurveyTint(private val fragment: PointsRecordFragment) : (Int) -> Unit {
        override fun invoke(color: Int) {
            fragment._binding?.clSurveyPoint?.backgroundTintList = ColorStateList.valueOf(color)
        }
    }
