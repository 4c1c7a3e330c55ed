package com.dorreza.pigostatic.data.models.parser.cnb

/**
 * CNB id 241, Position Solution
 *
 * @property posType Type of position
 * @property solStat Solution status
 * @property ecef Position coordinate (x,y,z) in ECEF
 */

data class CnbMessage241(
    var posType: PosType? = null,
    var solStat: SolStat? = null,
    var ecef: List<Double>? = null,
)

/**
 * Maps the position type to the GGA quality indicator; 0 for types without one.
 */
fun PosType.toGpsQuality():Int {
    return when (this) {
        PosType.SINGLE -> 1
        PosType.PSRDIFF -> 2
        // PPP_CONVERGING shares quality 2 with PSRDIFF.
        PosType.PPP_CONVERGING -> 2
        PosType.NARROW_INT -> 4
        // WIDE_INT, NARROW_FLOAT and PPP all map to the same quality, 5.
        PosType.WIDE_INT -> 5
        PosType.NARROW_FLOAT -> 5
        PosType.PPP -> 5
        else -> 0
    }
}
