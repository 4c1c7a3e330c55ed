/*
 * Keeps a timestamped running text log and publishes the whole accumulated text to logFLow after
 * every change.
 */
package com.dorreza.pigostatic.service.ntrip

import com.dorreza.pigostatic.ui.common.createStateFlow
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

class NtripLogger @Inject constructor() {
    val logFLow: MutableSharedFlow<String> = createStateFlow()
    val logStringBuilder = StringBuilder()

    fun getLogFlow() = logFLow

    fun addLog(line: String) {
        val currentTime = LocalTime.now()
        // Timestamps use 24-hour local time.
        val formatter = DateTimeFormatter.ofPattern("HH:mm:ss")
        logStringBuilder.append(currentTime.format(formatter))
        logStringBuilder.append(" ")
        logStringBuilder.append(line)
        logStringBuilder.append("\n")
        // Each emission carries the full log so far, not just the new line; clearLog emits an
        // empty string.
        logFLow.tryEmit(logStringBuilder.toString())
    }

    fun clearLog() {
        logStringBuilder.clear()
        logFLow.tryEmit(logStringBuilder.toString())
    }
}
