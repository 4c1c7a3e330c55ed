/*
 * Offers the same global geoids action as the dialog version, forwarding the mode argument,
 * default 0, to MainNavDirections.
 */
package com.dorreza.pigostatic.ui.points.add_point

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

class AddPointFragmentDirections private constructor() {
  companion object {
    fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
        MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
