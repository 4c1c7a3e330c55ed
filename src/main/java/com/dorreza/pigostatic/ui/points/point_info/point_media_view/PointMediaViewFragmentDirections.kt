/*
 * Forwards the global geoids action to the main navigation graph's directions, with the mode
 * argument defaulting to 0.
 */
package com.dorreza.pigostatic.ui.points.point_info.point_media_view

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

class PointMediaViewFragmentDirections private constructor() {
  companion object {
    fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
        MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
