/*
 * Forwards the global geoids navigation action to MainNavDirections for this destination, with the
 * mode argument defaulting to 0.
 */
package com.dorreza.pigostatic.ui.points.edit_point

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

class EditPointDialogDirections private constructor() {
  companion object {
    fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
        MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
