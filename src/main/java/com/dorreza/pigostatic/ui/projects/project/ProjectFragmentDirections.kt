/*
 * Forwards this screen's geoids navigation to the shared global action, passing the mode argument,
 * which defaults to 0.
 */
package com.dorreza.pigostatic.ui.projects.project

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

class ProjectFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalGeoidsFragment(
      geoidsModeArgs: Int = 0,
    ): NavDirections = MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
