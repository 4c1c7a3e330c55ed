package com.dorreza.pigostatic.data.models.parser.cnb

/**
 * CNB id 37. Get software Version and serial number of receiver
 *
 * @property serialNumber receiver serial number
 * @property firmwareVersion Software version information
 */
data class CnbMessage37(
    var serialNumber:String? = null,
    var firmwareVersion:String?= null
)
