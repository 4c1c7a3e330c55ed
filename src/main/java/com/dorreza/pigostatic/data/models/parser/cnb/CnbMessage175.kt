package com.dorreza.pigostatic.data.models.parser.cnb

/**
 * CNB id 175. Static Position Fix
 *
 * @property status Static fix status
 * @property x X coordinate of static position
 * @property y Y coordinate of static position
 * @property z Z coordinate of static position
 * @property health Health bit flags of in-view satellites
 * @property gpsTime Gps time of week
 */

data class CnbMessage175(
    var status: Long? = null,
    var x: Double? = null,
    var y: Double? = null,
    var z: Double? = null,
    var health: Long? = null,
    var gpsTime: Double? = null,
)
