/*
 * Exposes the app-wide geoids action from this screen by delegating to MainNavDirections, with the
 * mode argument defaulting to 0.
 */
package com.dorreza.pigostatic.ui.projections.projection_select

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

class ProjectionSelectFragmentDirections private constructor() {
  companion object {
    @CheckResult
    public fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
        MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
