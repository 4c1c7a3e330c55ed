/*
 * Formats a byte count as a readable size with 1024-based units.
 */
package com.dorreza.pigostatic.base

import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

fun Long.formatFileSize(): String {
    if (this <= 0) return "0 B"

    val units = arrayListOf("B", "kB", "MB", "GB", "TB")
    // 1536 gives log1024 ≈ 1.06, so the index is 1 and the result is "1.5 kB".
    val digitGroups = (log10(this.toDouble()) / log10(1024.0)).toInt()

    return DecimalFormat("#,##0.#").format(
        this / 1024.0.pow(digitGroups.toDouble())
    ) + " " + units[digitGroups]
}
