/*
 * Forwards to the app-wide navigation action for the geoids fragment, with the mode argument
 * defaulting to zero.
 */
package com.dorreza.pigostatic.ui.tiles.tile_add

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

class TileServerAddFragmentDirections private constructor() {
  companion object {
    fun actionGlobalGeoidsFragment(
      
      geoidsModeArgs: Int = 0
    ): NavDirections = MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
