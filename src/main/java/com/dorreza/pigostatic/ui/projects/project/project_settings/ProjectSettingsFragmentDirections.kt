/*
 * Exposes the global geoids navigation action for this screen by forwarding to MainNavDirections;
 * the private constructor leaves only the companion function usable.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings

import androidx.navigation.NavDirections

import com.dorreza.pigostatic.MainNavDirections

class ProjectSettingsFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
        MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
