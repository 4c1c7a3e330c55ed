/*
 * Exposes the global geoids navigation action from this screen by delegating to MainNavDirections,
 * with geoidsModeArgs defaulting to 0.
 */
package com.dorreza.pigostatic.ui.codes

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

class CodesFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
        MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
