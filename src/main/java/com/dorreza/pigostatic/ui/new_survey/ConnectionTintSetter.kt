package com.dorreza.pigostatic.ui.new_survey

import android.content.res.ColorStateList

/** Applies connection indicator background tint changes from blink animation callback. */
internal class ConnectionTintSetter(
    private val fragment: NewSurveyFragment,
) : (Int) -> Unit {
    override fun invoke(color: Int) {
        // The ?. call skips the tint when the binding is null.
        fragment._binding?.clMainConnection?.backgroundTintList =
            ColorStateList.valueOf(color)
    }
}
