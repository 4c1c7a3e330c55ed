/*
 * Holds the latest receiver fix and its quality fields in one shared singleton. Parsed
 * CnbMessage42 data writes it, and the GGA client reads it to build each sentence. Until a message
 * with coordinates arrives, the coordinates stay all zero, and both checkCoordinates and the GGA
 * sender treat that as no position.
 */
package com.dorreza.pigostatic.service.ntrip

import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage42
import com.dorreza.pigostatic.data.models.parser.cnb.PosType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NtripCoordinatesContainer @Inject constructor() {
    private var coords: Array<Double> = arrayOf(0.0, 0.0, 0.0)
    private var gpsTime: Double = 0.0
    private var posType: PosType = PosType.NONE
    private var satsInSol: Int = 0
    private var diffTime: Float = 0.0f
    private var undulation: Float = 0.0f
    private var stnId: String = ""

    fun getCoords(): Array<Double> {
        return coords
    }

    /**
     * A null array is ignored, leaving the previous coordinates in place.
     */
    fun setCoords(coords: Array<Double>?) {
        if (coords != null) {
            this.coords = coords
        }
    }

    fun setCoords(cnbMessage42: CnbMessage42) {
        // A message without ecef keeps the old coordinates, while every other field below falls
        // back to its zero or empty default when null.
        cnbMessage42.ecef?.let {
            coords = it.toTypedArray()
        }
        gpsTime = cnbMessage42.gpsTime ?: 0.0
        posType = cnbMessage42.posType ?: PosType.NONE
        satsInSol = cnbMessage42.satsInSol ?: 0
        diffTime = cnbMessage42.diffTime ?: 0.0f
        undulation = cnbMessage42.undulation ?: 0.0f
        stnId = cnbMessage42.stnId ?: ""
    }

    /**
     * Refuses only the all-zero initial value of the first two components; any hemisphere passes.
     */
    fun checkCoordinates(): Boolean {
        return !coords.isNullOrEmpty() && (coords[0] != 0.0 || coords[1] != 0.0)
    }

    fun getGpsTime(): Double = gpsTime
    fun getPosType(): PosType = posType
    fun getSatsInSol(): Int = satsInSol
    fun getDiffTime(): Float = diffTime
    fun getUndulation(): Float = undulation
    fun getStnId(): String = stnId
}
