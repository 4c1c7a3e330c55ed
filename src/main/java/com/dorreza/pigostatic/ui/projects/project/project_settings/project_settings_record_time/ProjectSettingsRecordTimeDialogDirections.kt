/*
 * Exposes a single navigation action that forwards to the global geoids action in
 * MainNavDirections, with the mode argument defaulting to 0. The constructor is private, so it is
 * reached only through its companion.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_record_time

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

class ProjectSettingsRecordTimeDialogDirections private constructor() {
  companion object {
    fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
        MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
