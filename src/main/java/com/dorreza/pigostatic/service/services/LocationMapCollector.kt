/*
 * Adapts a downstream LocationData collector so that it can receive raw messages. Each value is
 * cast to CnbMessage42. When the service has a projection, the message's ECEF coordinates are
 * converted to transverse Mercator. The message and any north, east and height values are then
 * emitted downstream together.
 */
package com.dorreza.pigostatic.service.services

import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage42
import kotlinx.coroutines.flow.FlowCollector

class LocationMapCollector<T>(
    private val collector: FlowCollector<NewSurveyService.LocationData>,
    private val service: NewSurveyService
) : FlowCollector<T> {
    /**
     * A value that is not a CnbMessage42 throws ClassCastException here.
     */
    override suspend fun emit(value: T) {
        (value as CnbMessage42).let { msg -> msg to msg.ecef }.let { (msg, ecef) ->
            val enh = if (service.projectionEntity != null) {
                // A missing ECEF array converts as coordinates 0.0, 0.0, 0.0.
                service.coordinateSystems.fromWgs84ToTm(
                    ecef?.get(0) ?: 0.0, ecef?.get(1) ?: 0.0, ecef?.get(2) ?: 0.0
                )
            } else {
                // Without a projection, north, east and height stay null.
                null
            }
            collector.emit(
                NewSurveyService.LocationData(
                    cnbData = msg,
                    north = enh?.north,
                    east = enh?.east,
                    height = enh?.height,
                    heightOffset = null,
                    projectionName = service.projectionEntity?.name,
                    isProjectionUsed = service.projectionEntity != null
                )
            )
        }
    }
}
