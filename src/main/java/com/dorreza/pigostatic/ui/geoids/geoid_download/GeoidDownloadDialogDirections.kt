/*
 * Gives this dialog the global action to the geoids fragment, passing geoidsModeArgs (default 0)
 * through to MainNavDirections.
 */
package com.dorreza.pigostatic.ui.geoids.geoid_download

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

class GeoidDownloadDialogDirections private constructor() {
    companion object {
        fun actionGlobalGeoidsFragment(
            geoidsModeArgs: Int = 0
        ): NavDirections = MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
    }
}
