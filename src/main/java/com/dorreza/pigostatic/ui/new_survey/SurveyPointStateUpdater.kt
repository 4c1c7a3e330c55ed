/*
 * Maps each SurveyPointsState to the visibility of the survey point button's logo, countdown text
 * and progress indicator. IDLE and PHOTO show the logo with different icons and hide the countdown
 * and progress. RECORDING hides the logo and shows the other two. A null state or any other value
 * leaves every view as it was.
 */
package com.dorreza.pigostatic.ui.new_survey

import android.view.View
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.service.points.SurveyPointsState

/** Updates survey point action button visuals from service state transitions. */
internal class SurveyPointStateUpdater(
    private val fragment: NewSurveyFragment,
) : (SurveyPointsState?) -> Unit {
    override fun invoke(surveyPointsState: SurveyPointsState?) {
        when (surveyPointsState) {
            SurveyPointsState.IDLE -> {
                fragment.binding.ivSurveyPointLogo.visibility = View.VISIBLE
                fragment.binding.tvSurveyCountdown.visibility = View.GONE
                fragment.binding.cpiSurveyPoint.visibility = View.GONE
                // IDLE and PHOTO both set all three views, so switching between them needs no
                // extra reset.
                fragment.binding.ivSurveyPointLogo.setImageResource(R.drawable.ic_location)
            }
            SurveyPointsState.PHOTO -> {
                fragment.binding.ivSurveyPointLogo.visibility = View.VISIBLE
                fragment.binding.tvSurveyCountdown.visibility = View.GONE
                fragment.binding.cpiSurveyPoint.visibility = View.GONE
                fragment.binding.ivSurveyPointLogo.setImageResource(R.drawable.ic_camera_add)
            }
            // The logo's image is not changed here, so the hidden view keeps the icon from the
            // previous IDLE or PHOTO state.
            SurveyPointsState.RECORDING -> {
                fragment.binding.ivSurveyPointLogo.visibility = View.GONE
                fragment.binding.tvSurveyCountdown.visibility = View.VISIBLE
                fragment.binding.cpiSurveyPoint.visibility = View.VISIBLE
            }
            else -> {
                // null and other states leave the views unchanged
            }
        }
    }
}
