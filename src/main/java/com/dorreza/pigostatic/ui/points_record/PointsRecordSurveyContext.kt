/*
 * Gives the fragment's current Context on each call, or null while the fragment is detached.
 */
package com.dorreza.pigostatic.ui.points_record

import android.content.Context

internal class PointsRecordSurveyContext(private val fragment: PointsRecordFragment) : () -> Context? {
        override fun invoke(): Context? = fragment.context
    }
