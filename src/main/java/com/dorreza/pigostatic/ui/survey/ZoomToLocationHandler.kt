/*
 * Zooms the survey map onto a received location.
 */
package com.dorreza.pigostatic.ui.survey

import com.dorreza.pigostatic.service.services.NewSurveyService
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint

internal class ZoomToLocationHandler(private val fragment: SurveyFragment) : (NewSurveyService.LocationData) -> Unit {
    override fun invoke(it: NewSurveyService.LocationData) {
        // ecef[0] and ecef[1] are used as latitude and longitude; a null ecef gives (0.0, 0.0).
        val geopoint = GeoPoint(it.cnbData.ecef?.get(0) ?: 0.0, it.cnbData.ecef?.get(1) ?: 0.0)
        // A box built from one point has zero size.
        val box = BoundingBox.fromGeoPoints(listOf(geopoint))
        // The true argument animates the zoom.
        fragment.binding.mpSurvey.zoomToBoundingBox(box, true)
    }
}
