/*
 * Number-to-string helpers that always produce a dot as the decimal separator.
 */
package com.dorreza.pigostatic.base

import java.util.Locale

fun Float.formatWithDot(pattern: String): String {
    return String.format(pattern, this).replace(",", ".")
}

fun Double.formatWithDot(pattern: String): String {
    return String.format(pattern, this).replace(",", ".")
}

/**
 * Locale.US already gives a dot; for example, 1.256f with 2 digits yields 1.26.
 */
fun Float.toFormatString(floatDigits: Int) = "%.${floatDigits}f".format(Locale.US,this)
