/*
 * Moves the fragment's compass cursor to the position carried by each CnbMessage42.
 */
package com.dorreza.pigostatic.ui.survey

import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage42
import org.osmdroid.util.GeoPoint

internal class CompassPositionUpdater(private val fragment: SurveyFragment) : (CnbMessage42) -> Unit {
    override fun invoke(message: CnbMessage42) {
        // The first two ecef entries are passed as latitude and longitude; a null ecef gives the
        // point (0.0, 0.0).
        val markerPoint = GeoPoint(message.ecef?.get(0) ?: 0.0, message.ecef?.get(1) ?: 0.0)
        fragment.compassCursor.updatePosition(markerPoint)
    }
}
