/*
 * Centers the survey map on a location's first two ecef values and keeps the zoom between 13 and
 * 17; observeFirstLocation passes it only the first emitted location.
 */
package com.dorreza.pigostatic.ui.new_survey

import com.dorreza.pigostatic.service.services.NewSurveyService
import org.osmdroid.util.GeoPoint

/** Performs one-shot map camera centering from first emitted location. */
internal class LocationCenterer(
    private val fragment: NewSurveyFragment,
) : (NewSurveyService.LocationData) -> Unit {
    override fun invoke(coordinates: NewSurveyService.LocationData) {
        val geoPoint =
            GeoPoint(
                coordinates.cnbData.ecef
                    ?.get(0) ?: 0.0,
                coordinates.cnbData.ecef
                    ?.get(1) ?: 0.0,
            )

        val currentZoom = fragment.binding.mpSurvey.zoomLevelDouble
        // Clamps the current zoom, for example 10.0 becomes 13.0, 18.5 becomes 17.0 and 15.0
        // stays.
        val targetZoom = currentZoom.coerceIn(13.0, 17.0)

        val controller = fragment.binding.mpSurvey.controller
        // setCenter moves the map right away, then animateTo heads for the same point, and the
        // clamped zoom is applied last.
        controller.setCenter(geoPoint)
        controller.animateTo(geoPoint)
        controller.setZoom(targetZoom)
    }
}
