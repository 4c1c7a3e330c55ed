/*
 * Converts each reference station message into display data for a downstream collector. The
 * station's x, y and z, with missing parts as 0.0, go through VDMath.ecef2pos. The first two
 * results are then scaled by 180/PI from radians to degrees.
 */
package com.dorreza.pigostatic.service.services

import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage175
import com.dorreza.pigostatic.service.math.VDMath
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.PI

class RefStationCollector<T>(
    private val collector: FlowCollector<NewSurveyService.RefBaseLocationData>,
    private val surveyBinder: NewSurveyService.SurveyBinder,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val message = value as CnbMessage175

        // ECEF coordinates of the reference station
        val ecef =
            arrayOf(message.x ?: 0.0, message.y ?: 0.0, message.z ?: 0.0)

        val lla = VDMath.ecef2pos(ecef)
        // The show flag is read from the binder at each emission, so a change applies to later
        // messages.
        val refBaseLocationData = NewSurveyService.RefBaseLocationData(
            cnbData = message,
            lat = lla[0] * (180 / PI),
            lon = lla[1] * (180 / PI),
            alt = lla[2],
            isRefStationMustShow = surveyBinder.isRefStationMustShow
        )
        collector.emit(refBaseLocationData)
    }
}
