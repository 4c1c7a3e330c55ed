/*
 * Provides this dialog's navigation action to the geoids screen by forwarding to the shared global
 * action, with the mode argument defaulting to 0.
 */
package com.dorreza.pigostatic.ui.projects.project.project_points.project_point_info

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

class ProjectPointInfoDialogDirections private constructor() {

    companion object {
        fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
            MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
    }
}
