/*
 * Applies each color it receives as the background tint of the connection container, and does
 * nothing when the binding is gone.
 */
package com.dorreza.pigostatic.ui.points_record

import android.content.res.ColorStateList

internal class ConnectionBlinkTintListener(
    private val fragment: PointsRecordFragment
) : (Int) -> Unit {

    override fun invoke(color: Int) {
        fragment._binding?.clMainConnection?.backgroundTintList =
            ColorStateList.valueOf(color)
    }
}
