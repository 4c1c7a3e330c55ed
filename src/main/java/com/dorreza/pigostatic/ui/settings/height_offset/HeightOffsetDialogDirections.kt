/*
 * Exposes the height offset dialog's route to the geoids screen by delegating to the shared global
 * navigation action, with the mode argument defaulting to 0.
 */
package com.dorreza.pigostatic.ui.settings.height_offset

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

class HeightOffsetDialogDirections private constructor() {
  companion object {
    /**
     * Action global to geoids
     */
    fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
        MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
