/*
 * Exposes the app-wide geoids navigation action from this screen, with geoidsModeArgs defaulting
 * to 0.
 */
package com.dorreza.pigostatic.ui.projects.project_points

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

class ProjectPointsFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
        MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
