/*
 * Forwards the global geoids route to MainNavDirections, with a mode argument that defaults to 0;
 * the class cannot be instantiated.
 */
package com.dorreza.pigostatic.ui.about.updates

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

class UpdateDialogDirections private constructor() {
    companion object {
        fun actionGlobalGeoidsFragment(
            geoidsModeArgs: Int = 0
        ): NavDirections = MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
    }
}
