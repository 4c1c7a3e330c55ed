/*
 * Builds the navigation action to the geoids screen by delegating to the global action in
 * MainNavDirections, with the mode argument defaulting to 0.
 */
package com.dorreza.pigostatic.ui.main.files

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

class MainFilesFragmentDirections private constructor() {
    companion object {
        fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
            MainNavDirections.actionGlobalGeoidsFragment(
                geoidsModeArgs
            )
    }
}
