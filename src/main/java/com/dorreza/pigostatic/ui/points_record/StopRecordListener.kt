/*
 * Opens the fragment's stop-record dialog whenever a Unit event arrives.
 */
package com.dorreza.pigostatic.ui.points_record

internal class StopRecordListener(
    private val fragment: PointsRecordFragment
) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        fragment.showStopRecordDialog()
    }
}
