/*
 * Switches the survey point widget between looks according to the recording state. In the idle and
 * photo states the logo is shown and the countdown and progress indicator are hidden, and these
 * two states differ only in the logo image. In the recording state the logo is hidden and the
 * countdown and progress are revealed. A null state leaves every view as it was.
 */
package com.dorreza.pigostatic.ui.points_record

import android.view.View

import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.service.points.SurveyPointsState

internal class SurveyPointStateListener(
    private val fragment: PointsRecordFragment
) : (SurveyPointsState?) -> Unit {

    override fun invoke(it: SurveyPointsState?) {
        when (it) {
            SurveyPointsState.IDLE -> {
                fragment.binding.ivSurveyPointLogo.visibility = View.VISIBLE
                fragment.binding.tvSurveyCountdown.visibility = View.GONE
                fragment.binding.cpiSurveyPoint.visibility = View.GONE
                fragment.binding.ivSurveyPointLogo
                    .setImageResource(R.drawable.ic_location)
            }

            // The logo image is not set here, so it keeps the icon from the last idle or photo
            // state and shows it again when the widget leaves recording.
            SurveyPointsState.RECORDING -> {
                fragment.binding.ivSurveyPointLogo.visibility = View.GONE
                fragment.binding.tvSurveyCountdown.visibility = View.VISIBLE
                fragment.binding.cpiSurveyPoint.visibility = View.VISIBLE
            }

            SurveyPointsState.PHOTO -> {
                fragment.binding.ivSurveyPointLogo.visibility = View.VISIBLE
                fragment.binding.tvSurveyCountdown.visibility = View.GONE
                fragment.binding.cpiSurveyPoint.visibility = View.GONE
                fragment.binding.ivSurveyPointLogo
                    .setImageResource(R.drawable.ic_camera_add)
            }

            else -> {}
        }
    }
}
