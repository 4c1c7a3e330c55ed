/*
 * Stand-in for the colorpicker library's ColorSwatch, which no registry serves (README.md, "Library stand-ins").
 * The project's own small replacement, written from its callers: the shade of the Material Design palette that a
 * MaterialColorPickerDialog offers, with its colours (red to blue grey).
 */
package com.github.dhaval2404.colorpicker.model

enum class ColorSwatch(internal val colors: IntArray) {
    _500(
        longArrayOf(
            0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7, 0xFF3F51B5, 0xFF2196F3, 0xFF03A9F4, 0xFF00BCD4, 0xFF009688,
            0xFF4CAF50, 0xFF8BC34A, 0xFFCDDC39, 0xFFFFEB3B, 0xFFFFC107, 0xFFFF9800, 0xFFFF5722, 0xFF795548, 0xFF9E9E9E,
            0xFF607D8B,
        ).map { it.toInt() }.toIntArray()
    ),
}
