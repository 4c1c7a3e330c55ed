/*
 * Reacts to a fragment result that carries a survey code id by passing the id to the view model
 * and, when a service is bound, to the service.
 */
package com.dorreza.pigostatic.ui.points_record

import android.os.Bundle

internal class SurveyCodeListener(
    private val fragment: PointsRecordFragment
) : (String, Bundle) -> Unit {

    override fun invoke(key: String, bundle: Bundle) {
        // If the key is absent, getLong returns 0, and that 0 is still forwarded to both
        // receivers.
        val surveyCodeId = bundle.getLong("PROJECT_SURVEY_CODE_KEY")
        fragment.pointRecordVM.setCode(surveyCodeId)
        fragment.serviceBinder?.setCurrentSurveyCode(surveyCodeId)
    }
}
