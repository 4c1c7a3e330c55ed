/*
 * Reports whether fewer than recordTime milliseconds of wall-clock time have passed since the
 * startedSurvey timestamp.
 */
package com.dorreza.pigostatic.service.services

import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage42

suspend fun isWithinRecordTime(
    it: CnbMessage42,
    startedSurvey: Long,
    recordTime: Int,
): Boolean {
    return (System.currentTimeMillis() - startedSurvey) < recordTime
}
