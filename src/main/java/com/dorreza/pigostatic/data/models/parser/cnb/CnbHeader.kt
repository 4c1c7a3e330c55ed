package com.dorreza.pigostatic.data.models.parser.cnb

/**
 * Header message
 *
 * @property messageId Message ID
 * @property gpsTime GPS time
 * @property time Time stamp
 */
data class CnbHeader(
    var messageId: Int? = null,
    var gpsTime: Double? = null,
    var time: Long? = null,
)
