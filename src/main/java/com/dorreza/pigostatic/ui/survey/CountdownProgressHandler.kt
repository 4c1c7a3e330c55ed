/*
 * Updates the survey countdown UI from each time-progress item by setting the progress indicator
 * and countdown text and ticking the vibrator.
 */
package com.dorreza.pigostatic.ui.survey

import com.dorreza.pigostatic.base.createHapticTick
import com.dorreza.pigostatic.service.services.NewSurveyService
import java.util.Locale

internal class CountdownProgressHandler(private val fragment: SurveyFragment) : (NewSurveyService.TimeProgressItem) -> Unit {
    override fun invoke(time: NewSurveyService.TimeProgressItem) {
        // A progress of exactly 0f produces no haptic tick.
        if (time.progress != 0f) {
            fragment.vibrationManager.createHapticTick()
        }
        // The float is truncated toward zero, e.g. 42.9f shows as 42.
        fragment.binding.cpiSurveyPoint.progress = time.progress.toInt()
        // Locale.US keeps the digits ASCII whatever the device locale is.
        fragment.binding.tvSurveyCountdown.text =
            String.format(Locale.US, "%d", time.time)
    }
}
