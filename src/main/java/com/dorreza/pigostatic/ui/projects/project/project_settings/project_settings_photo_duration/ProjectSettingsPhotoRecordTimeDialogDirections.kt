/*
 * Exposes the global action to the geoids screen from this dialog by passing it to
 * MainNavDirections, with the mode defaulting to 0.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_photo_duration

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

class ProjectSettingsPhotoRecordTimeDialogDirections private constructor() {
  companion object {
    fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
        MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
