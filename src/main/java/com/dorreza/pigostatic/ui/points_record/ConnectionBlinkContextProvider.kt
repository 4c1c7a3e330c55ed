/*
 * Supplies the fragment's current context on demand, which is null whenever the fragment is not
 * attached.
 */
package com.dorreza.pigostatic.ui.points_record

import android.content.Context

internal class ConnectionBlinkContextProvider(
    private val fragment: PointsRecordFragment
) : () -> Context? {

    override fun invoke(): Context? {
        return fragment.context
    }
}
