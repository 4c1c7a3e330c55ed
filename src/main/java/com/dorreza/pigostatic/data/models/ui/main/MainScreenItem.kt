/*
 * Pairs a display title with a working mode and a mutable active flag.
 */
package com.dorreza.pigostatic.data.models.ui.main

data class MainScreenItem(
    val title: String,
    val type: WorkingMode,
    var active: Boolean = false
) {
}
