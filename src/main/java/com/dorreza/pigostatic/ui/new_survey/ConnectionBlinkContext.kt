package com.dorreza.pigostatic.ui.new_survey

import android.content.Context

/** Supplies the [Fragment] context for the connection blink animation callback. */
internal class ConnectionBlinkContext(
    private val fragment: NewSurveyFragment,
) : () -> Context? {
    /**
     * Returns null once the fragment is not attached, so callers must handle absence.
     */
    override fun invoke(): Context? = fragment.context
}
