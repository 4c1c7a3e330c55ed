/*
 * Tells whether a CnbMessage101 can be used: true only when clock and UTC status are both VALID
 * and a GPS time is present.
 */
package com.dorreza.pigostatic.service.statics

import com.dorreza.pigostatic.data.models.parser.cnb.ClockStatus
import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage101
import com.dorreza.pigostatic.data.models.parser.cnb.UtcStatus

/**
 * All three checks must pass; VALID clock and UTC with a null gpsTime still gives false.
 */
fun CnbMessage101.isUsable(): Boolean =
    clockStatus == ClockStatus.VALID &&
            utcStatus == UtcStatus.VALID &&
            gpsTime != null
