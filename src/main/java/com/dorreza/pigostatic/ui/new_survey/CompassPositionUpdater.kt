/*
 * Converts each CNB message into an osmdroid GeoPoint and moves the fragment's compass cursor to
 * it.
 */
package com.dorreza.pigostatic.ui.new_survey

import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage42
import org.osmdroid.util.GeoPoint

/** Updates compass cursor position from CNB location data stream. */
internal class CompassPositionUpdater(
    private val fragment: NewSurveyFragment,
) : (CnbMessage42) -> Unit {
    override fun invoke(cnbData: CnbMessage42) {
        // The first two ecef entries become the point's coordinates; a null ecef yields 0.0 for
        // both, so the cursor goes to (0, 0).
        val geoPoint =
            GeoPoint(
                cnbData.ecef?.get(0) ?: 0.0,
                cnbData.ecef?.get(1) ?: 0.0,
            )
        fragment.compassCursor.updatePosition(geoPoint)
    }
}
