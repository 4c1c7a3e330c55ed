package com.dorreza.pigostatic.ui.new_survey

import android.view.View

/** Supplies the fragment's root view for the connection blink animation, or null without a binding. */
internal class ConnectionBlinkView(
    private val fragment: NewSurveyFragment,
) : () -> View? {
    /**
     * Null whenever the binding is unset, so callers must tolerate a missing view.
     */
    override fun invoke(): View? = fragment._binding?.root
}
