/*
 * Fires a double haptic pulse through the fragment's vibration manager each time it is invoked as
 * a callback.
 */
package com.dorreza.pigostatic.ui.points_record

import com.dorreza.pigostatic.base.createHapticDoubleFeedback

internal class ConnectionBlinkHapticListener(
    private val fragment: PointsRecordFragment
) : () -> Unit {

    override fun invoke() {
        fragment.vibrationManager.createHapticDoubleFeedback()
    }
}
