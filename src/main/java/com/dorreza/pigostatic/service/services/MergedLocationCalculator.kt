/*
 * Turns a position message into merged survey data. It reads the message's three ecef values and
 * subtracts the project height offset from the third. It converts them to TM grid values only when
 * a projection is set, and measures the grid offset from an optional stored point.
 */
package com.dorreza.pigostatic.service.services

import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage42
import kotlin.math.pow
import kotlin.math.sqrt

class MergedLocationCalculator(private val service: NewSurveyService) {
    fun calculate(cnbMessage: CnbMessage42, point: PointEntity?): NewSurveyService.MergedLocationData {
        val ecef = cnbMessage.ecef
        val projectionEntity = service.projectionEntity
        val heightOffset = service.projectEntity?.heightOffset ?: 0.0

        val latitude: Double = ecef?.get(0) ?: 0.0
        val longitude: Double = ecef?.get(1) ?: 0.0
        // Missing values fall back to 0.0; a third value of 120.0 with an offset of 1.5 gives
        // 118.5.
        var height: Double = (ecef?.get(2) ?: 0.0) - heightOffset

        var enh = if (service.projectionEntity != null) {
            service.coordinateSystems.fromWgs84ToTm(latitude, longitude, height)
        } else {
            null
        }

        val projectionName = projectionEntity?.name
        val isProjectionUsed = (projectionEntity != null)
        val north = enh?.north
        val east = enh?.east

        val pointNorth = point?.north
        val pointEast = point?.east
        val pointHeight = point?.height

        val xyDiff = if (north != null && pointNorth != null && east != null && pointEast != null) {
            // Plain horizontal distance: north and east differences of 3 and 4 give 5.
            sqrt((north - pointNorth).pow(2.0) + (east - pointEast).pow(2.0))
        } else 0.0

        // With no projection or no point height this stays 0.0, just as xyDistance does when any
        // grid value is missing.
        val zDiff = if (enh?.height != null && pointHeight != null) {
            enh.height - pointHeight
        } else 0.0

        // The returned message carries the offset-adjusted height, and distance is always 0.0
        // here.
        return NewSurveyService.MergedLocationData(
            cnbData = cnbMessage.copy(
                ecef = listOf(latitude, longitude, height)
            ),
            north = north,
            east = east,
            height = enh?.height,
            projectionName = projectionName,
            isProjectionUsed = isProjectionUsed,
            distance = 0.0,
            offset = heightOffset,
            name = point?.name ?: "",
            xyDistance = xyDiff,
            zDistance = zDiff
        )
    }

}
