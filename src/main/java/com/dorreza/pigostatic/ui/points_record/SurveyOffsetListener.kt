/*
 * Handles an offset result by telling the view model and, if bound, the service to refresh their
 * offsets. The result's key and bundle are ignored.
 */
package com.dorreza.pigostatic.ui.points_record

import android.os.Bundle

internal class SurveyOffsetListener(
    private val fragment: PointsRecordFragment
) : (String, Bundle) -> Unit {

    override fun invoke(key: String, bundle: Bundle) {
        fragment.pointRecordVM.updateOffset()
        fragment.serviceBinder?.updateOffset()
    }
}
