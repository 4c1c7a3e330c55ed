/*
 * Exposes the global geoids navigation action from this dialog by delegating to MainNavDirections;
 * geoidsModeArgs defaults to 0.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_fix

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

class ProjectSettingsFixDialogDirections private constructor() {
  companion object {
    fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
        MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
