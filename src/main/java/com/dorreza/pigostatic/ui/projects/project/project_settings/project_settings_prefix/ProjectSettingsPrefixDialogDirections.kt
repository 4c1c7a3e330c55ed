/*
 * Exposes the global navigation action to the geoids screen from this dialog.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_prefix

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

class ProjectSettingsPrefixDialogDirections private constructor() {
  companion object {
    /**
     * Mode defaults to 0 and passes straight through.
     */
    fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
        MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
