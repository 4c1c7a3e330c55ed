/*
 * Applies each TimeProgressItem to the survey point button: it starts or stops the blink
 * animation, plays a haptic tick, and writes the progress and the remaining time.
 */
package com.dorreza.pigostatic.ui.new_survey

import com.dorreza.pigostatic.base.createHapticTick
import com.dorreza.pigostatic.service.services.NewSurveyService
import java.util.Locale

/** Applies capture progress updates to progress bar, text and optional animation/haptics. */
internal class SurveyProgressUpdater(
    private val fragment: NewSurveyFragment,
) : (NewSurveyService.TimeProgressItem) -> Unit {
    override fun invoke(progressItem: NewSurveyService.TimeProgressItem) {
        if (progressItem.showAnim) {
            fragment.ensureSurveyPointBlink(progressItem.isFixedAnim)
        } else {
            fragment.stopSurveyPointBlink()
        }
        // Zero progress skips the tick, so a reset to 0 gives no vibration.
        if (progressItem.progress != 0f) {
            fragment.vibrationManager.createHapticTick()
        }
        // The float progress is truncated toward zero, so 42.9 shows as 42.
        fragment.binding.cpiSurveyPoint
            .setProgress(progressItem.progress.toInt())
        // Locale.US keeps the digits ASCII whatever the device locale is.
        fragment.binding.tvSurveyCountdown
            .setText(String.format(Locale.US, "%d", progressItem.time))
    }
}
