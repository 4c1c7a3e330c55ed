/*
 * Re-exports the app-wide global geoids navigation action by forwarding to MainNavDirections,
 * keeping the mode argument's default of 0.
 */
package com.dorreza.pigostatic.ui.points.add_point

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

class AddPointDialogDirections private constructor() {
  companion object {
    fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
        MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
