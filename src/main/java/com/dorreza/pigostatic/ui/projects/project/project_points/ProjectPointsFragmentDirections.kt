/*
 * Holds a non-instantiable companion that forwards to the app-wide geoids navigation action.
 */
package com.dorreza.pigostatic.ui.projects.project.project_points

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

class ProjectPointsFragmentDirections private constructor() {
  companion object {
    /**
     * When no argument is given, mode 0 is passed.
     */
    fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
        MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
