/*
 * Tints the survey point layout's background with the given color; nothing happens while the
 * binding is null.
 */
package com.dorreza.pigostatic.ui.new_survey

import android.content.res.ColorStateList

class SurveyPointTintSetter(private val fragment: NewSurveyFragment) : (Int) -> Unit {
    override fun invoke(color: Int) {
        fragment._binding?.clSurveyPoint?.backgroundTintList = ColorStateList.valueOf(color)
    }
}
