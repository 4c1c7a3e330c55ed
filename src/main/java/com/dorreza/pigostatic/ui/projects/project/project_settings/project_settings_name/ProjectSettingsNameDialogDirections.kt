/*
 * Forwards the name dialog's geoids navigation action to the shared MainNavDirections one; the
 * private constructor blocks instances, leaving only the companion function.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_name

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

class ProjectSettingsNameDialogDirections private constructor() {
  companion object {
    public fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
      MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
