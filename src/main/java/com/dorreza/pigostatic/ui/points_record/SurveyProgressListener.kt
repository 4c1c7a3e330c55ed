/*
 * Renders each time-progress update from the survey service. It starts or stops the point blink,
 * gives a haptic tick, and writes the progress and the remaining time into the widget.
 */
package com.dorreza.pigostatic.ui.points_record

import com.dorreza.pigostatic.base.createHapticTick
import com.dorreza.pigostatic.service.services.NewSurveyService

import java.util.Locale

internal class SurveyProgressListener(
    private val fragment: PointsRecordFragment
) : (NewSurveyService.TimeProgressItem) -> Unit {

    override fun invoke(it: NewSurveyService.TimeProgressItem) {
        if (it.showAnim) {
            fragment.ensureSurveyPointBlink(it.isFixedAnim)
        } else {
            fragment.stopSurveyPointBlink()
        }

        // An update at exactly zero progress skips the tick, so only nonzero progress vibrates.
        if (it.progress != 0f)
            fragment.vibrationManager.createHapticTick()

        // The float progress is truncated, so for example 42.9 becomes 42.
        fragment.binding.cpiSurveyPoint.progress = it.progress.toInt()
        fragment.binding.tvSurveyCountdown.text = String.format(Locale.US, "%d", it.time)
    }
}
