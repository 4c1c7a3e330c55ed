/*
 * Gives this fragment the global action to the geoids screen by forwarding to MainNavDirections,
 * with the mode argument defaulting to 0.
 */
package com.dorreza.pigostatic.ui.projects.project.codes.add_codes

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

class ProjectCodesAddFragmentDirections private constructor() {
  companion object {
    fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
        MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
