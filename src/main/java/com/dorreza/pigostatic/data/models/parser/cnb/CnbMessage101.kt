package com.dorreza.pigostatic.data.models.parser.cnb

/**
 * CNB id 101. Clock model solution
 *
 * @property clockStatus ClockStatus
 * @property utcStatus UtcStatus
 * @property utcYear UTC year
 * @property gpsTime Gps time of week
 */
data class CnbMessage101(
    var clockStatus: ClockStatus? = null,
    var utcStatus: UtcStatus? = null,
    var utcYear: Long? = null,
    var gpsTime: Double? = null,
)
