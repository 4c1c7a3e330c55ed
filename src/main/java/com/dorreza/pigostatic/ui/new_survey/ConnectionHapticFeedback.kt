package com.dorreza.pigostatic.ui.new_survey

import com.dorreza.pigostatic.base.createHapticDoubleFeedback

/** Triggers double haptic feedback for the connection blink animation. */
internal class ConnectionHapticFeedback(
    private val fragment: NewSurveyFragment,
) : () -> Unit {
    override fun invoke() {
        // Reads vibrationManager at call time and does not touch the view binding.
        fragment.vibrationManager.createHapticDoubleFeedback()
    }
}
