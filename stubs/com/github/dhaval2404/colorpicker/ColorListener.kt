/*
 * Stand-in for the colorpicker library's colour listener, which no registry serves (README.md, "Library stand-ins").
 * The project's own small replacement, written from its callers: gets the chosen colour and its hex (#RRGGBB).
 */
package com.github.dhaval2404.colorpicker

import java.util.Locale

fun interface ColorListener {
    fun onColorSelected(color: Int, colorHex: String)
}

internal fun colorHex(color: Int) = String.format(Locale.US, "#%06X", color and 0xFFFFFF)
