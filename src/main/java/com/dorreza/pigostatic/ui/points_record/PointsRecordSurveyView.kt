/*
 * Gives the binding's root view on each call, or null when there is no binding.
 */
package com.dorreza.pigostatic.ui.points_record

internal class PointsRecordSurveyView(private val fragment: PointsRecordFragment) : () -> android.view.View? {
        override fun invoke(): android.view.View? = fragment._binding?.root
    }
