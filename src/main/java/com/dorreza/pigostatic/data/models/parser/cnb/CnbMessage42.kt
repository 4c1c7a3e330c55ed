package com.dorreza.pigostatic.data.models.parser.cnb

/**
 * Every field starts null, so a partly parsed message can still be built.
 */
data class CnbMessage42(
    var posType: PosType? = null,
    var solStat:SolStat? = null,
    var ecef:List<Double>? =null,
    var undulation:Float? = null,
    var satsInSol: Int? =null,
    var stnId:String? = null,
    var diffTime: Float? = null,
    var gpsTime: Double? = null
) {
    // The position log keeps latitude and longitude in degrees and the height in ecef.
    val lat: Double get() = ecef?.get(0) ?: 0.0
    val lon: Double get() = ecef?.get(1) ?: 0.0
    val altitude: Double? get() = ecef?.get(2)
}
