/*
 * Three angle format choices, held as constants without extra data.
 */
package com.dorreza.pigostatic.data.models.settings

enum class AngleFormatType {
    DEGREEDEGREEDEGREE,
    DEGREEMINUTESSECONDS,
    ENH
}
