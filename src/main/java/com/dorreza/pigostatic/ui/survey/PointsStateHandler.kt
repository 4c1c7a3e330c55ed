/*
 * Switches the survey point button between three looks by points state. IDLE and PHOTO show the
 * logo, with the location or camera-add icon, and hide the countdown and progress indicator.
 * RECORDING hides the logo and shows the countdown and progress instead.
 */
package com.dorreza.pigostatic.ui.survey

import android.view.View
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.service.points.SurveyPointsState

internal class PointsStateHandler(private val fragment: SurveyFragment) : (SurveyPointsState?) -> Unit {
    override fun invoke(state: SurveyPointsState?) {
        // A null state falls to the empty else branch and leaves every view as it was.
        when (state) {
            SurveyPointsState.IDLE -> {
                fragment.binding.ivSurveyPointLogo.visibility = View.VISIBLE
                fragment.binding.tvSurveyCountdown.visibility = View.GONE
                fragment.binding.cpiSurveyPoint.visibility = View.GONE

                fragment.binding.ivSurveyPointLogo.setImageResource(R.drawable.ic_location)
            }
            // The logo image is not reset here, so it keeps whichever icon was set last.
            SurveyPointsState.RECORDING -> {
                fragment.binding.ivSurveyPointLogo.visibility = View.GONE
                fragment.binding.tvSurveyCountdown.visibility = View.VISIBLE
                fragment.binding.cpiSurveyPoint.visibility = View.VISIBLE
            }
            SurveyPointsState.PHOTO -> {
                fragment.binding.ivSurveyPointLogo.visibility = View.VISIBLE
                fragment.binding.tvSurveyCountdown.visibility = View.GONE
                fragment.binding.cpiSurveyPoint.visibility = View.GONE

                fragment.binding.ivSurveyPointLogo.setImageResource(R.drawable.ic_camera_add)
            }
            else -> {}
        }
    }

}
