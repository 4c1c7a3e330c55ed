/*
 * Forwards the global geoids navigation action to MainNavDirections, with the mode argument
 * defaulting to 0.
 */
package com.dorreza.pigostatic.ui.tiles

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

class TilesFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
        MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
