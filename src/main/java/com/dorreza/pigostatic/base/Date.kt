/*
 * Date-to-string formatters. Each call builds its own SimpleDateFormat, so no formatter instance
 * is shared between calls.
 */
package com.dorreza.pigostatic.base

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Renders in UTC with a space between date and time; for example, epoch 0 gives 1970-01-01
 * 00:00:00.
 */
fun Date.toApiFormatedString(): String {
    val dateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
    return dateFormatter.format(this).toString()
}

/**
 * Also UTC, but with a literal T between the date and the time.
 */
fun Date.toFormatedString(): String {
    val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
    dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
    return dateFormatter.format(this).toString()
}

fun Date.toNewFormatedString(): String {
    val dateFormatter = SimpleDateFormat("yyyy/MM/dd' 'HH:mm:ss", Locale.getDefault())
    dateFormatter.timeZone = TimeZone.getDefault()
    return dateFormatter.format(this)
}

/**
 * When no zone is set, SimpleDateFormat uses the device default, so the output matches
 * toNewFormatedString.
 */
fun Date.toNewFormatedStringWoTimeZone(): String {
    val dateFormatter = SimpleDateFormat("yyyy/MM/dd' 'HH:mm:ss", Locale.getDefault())
    return dateFormatter.format(this)
}

/**
 * The timestamp is in epoch milliseconds and is rendered in the device's zone and locale.
 */
fun formatTimestamp(timestamp: Long): String {
    val date = Date(timestamp)
    val sdf = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault())
    return sdf.format(date)
}
