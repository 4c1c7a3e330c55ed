/*
 * Passes base coordinates to the injected DistanceManager and, for each later point, publishes the
 * distance it returns on distanceFlow for observers.
 */
package com.dorreza.pigostatic.ui.survey.pidt_ref_station

import androidx.lifecycle.ViewModel

import com.dorreza.pigostatic.service.distance.DistanceManager
import com.dorreza.pigostatic.ui.common.createStateFlow

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow

class RefStationVM @Inject constructor(private val distanceManager: DistanceManager) : ViewModel() {

    val distanceFlow: MutableSharedFlow<Double> =
        createStateFlow()

    fun setBaseCoordinates(lat: Double?, lon: Double?, height: Double?) {
        // Any null component drops the whole call, so the manager never gets a partial point.
        if (lat == null || lon == null || height == null) {
            return
        }
        distanceManager.setBaseCoordinates(lat, lon, height)
    }

    fun setCoordinates(lat: Double?, lon: Double?, height: Double?) {
        if (lat == null || lon == null || height == null) {
            return
        }
        val distance = distanceManager.getBaseRefDistance(
            lat,
            lon,
            height
        )
        // tryEmit does not suspend; if the flow cannot take the value it returns false and this
        // distance is lost.
        distanceFlow.tryEmit(distance)
    }
}
