/*
 * Accepts a CNB message 101 only when its clock status and UTC status are both VALID and it
 * carries a non-null GPS time.
 */
package com.dorreza.pigostatic.service.statics

import com.dorreza.pigostatic.data.models.parser.cnb.ClockStatus
import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage101
import com.dorreza.pigostatic.data.models.parser.cnb.UtcStatus

internal fun isCnb101Valid(msg: CnbMessage101): Boolean =
    msg.clockStatus == ClockStatus.VALID &&
            msg.utcStatus == UtcStatus.VALID &&
            msg.gpsTime != null
