/*
 * Exposes the settings screen's route to the geoids screen by delegating to the shared global
 * navigation action, with the mode argument defaulting to 0.
 */
package com.dorreza.pigostatic.ui.settings

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

class SettingsFragmentDirections private constructor() {
  companion object {
    /**
     * Action global to geoids
     */
    fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
        MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
