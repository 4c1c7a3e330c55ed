/*
 * Gives the code-style dialog the global geoids navigation action by forwarding to
 * MainNavDirections, with geoidsModeArgs defaulting to 0 when omitted.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_code_style

import androidx.navigation.NavDirections

import com.dorreza.pigostatic.MainNavDirections

class ProjectSettingsCodeStyleDialogDirections private constructor() {
  companion object {
    public fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
        MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
