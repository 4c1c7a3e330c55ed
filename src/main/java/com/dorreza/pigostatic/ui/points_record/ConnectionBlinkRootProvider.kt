/*
 * Hands out the root view of the fragment's binding, or null when the binding has been cleared.
 */
package com.dorreza.pigostatic.ui.points_record

import android.view.View

internal class ConnectionBlinkRootProvider(
    private val fragment: PointsRecordFragment
) : () -> View? {

    override fun invoke(): View? {
        return fragment._binding?.root
    }
}
