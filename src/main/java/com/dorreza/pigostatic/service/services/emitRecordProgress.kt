/*
 * Counts down once per second while recording, emitting the seconds left, the percent elapsed and
 * whether every buffered message has an accepted position type, then a zeroed final item.
 */
package com.dorreza.pigostatic.service.services

import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage42
import com.dorreza.pigostatic.data.models.parser.cnb.PosType

import kotlinx.coroutines.delay

suspend fun NewSurveyService.emitRecordProgress(recordTime: Int, tempList: MutableList<CnbMessage42>) {
    val timeCoeff = 1000
    // Integer division, so a recordTime of 5500 gives 5 ticks and drops the half second.
    val count = recordTime / timeCoeff
    for (i in 0 until count) {
        val progress = ((i * timeCoeff / recordTime.toFloat()) * 100)
        val correctTypes = listOf(PosType.NARROW_INT, PosType.FIXEDPOS, PosType.PPP)
        // True if any message falls outside the three accepted types, and false for an empty list.
        val findFloatFix = tempList.any { it.posType !in correctTypes }
        recordProgressFlow.tryEmit(NewSurveyService.TimeProgressItem(count - i, progress, true, !findFloatFix))
        delay(timeCoeff.toLong())
    }
    recordProgressFlow.tryEmit(NewSurveyService.TimeProgressItem(0, 0f))
}
