/*
 * Exposes a navigation action from the export screen that forwards to the shared global geoids
 * action with the same mode argument.
 */
package com.dorreza.pigostatic.ui.projects.project.export

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

class ExportFragmentDirections private constructor() {
    companion object {
        fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
            MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
    }
}
