/*
 * Forwards the global geoids action to MainNavDirections, with geoidsModeArgs defaulting to 0, so
 * this screen can navigate there.
 */
package com.dorreza.pigostatic.ui.projects

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

class ProjectsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
        MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
