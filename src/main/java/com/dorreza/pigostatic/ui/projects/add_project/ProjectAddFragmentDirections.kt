/*
 * Exposes the global geoids navigation action from this screen by delegating to MainNavDirections,
 * with geoidsModeArgs defaulting to 0.
 */
package com.dorreza.pigostatic.ui.projects.add_project

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

class ProjectAddFragmentDirections private constructor() {
    companion object {
        public fun actionGlobalGeoidsFragment(
            geoidsModeArgs: Int = 0
        ): NavDirections = MainNavDirections.actionGlobalGeoidsFragment(
            geoidsModeArgs
        )
    }
}
