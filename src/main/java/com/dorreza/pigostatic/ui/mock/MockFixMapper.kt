/*
 * Maps a position type to the fix label shown on screen, falling back to the enum's own name.
 */
package com.dorreza.pigostatic.ui.mock

import com.dorreza.pigostatic.data.models.parser.cnb.PosType

fun PosType.mapToString() = when(this) {
    PosType.NARROW_INT -> "FIX"
    PosType.NARROW_FLOAT -> "FLOAT"
    PosType.SINGLE -> "SINGLE"
    PosType.FIXEDPOS -> "BASE"
    PosType.WIDE_INT -> "FLOAT"
    else -> name
}
