/*
 * Exposes the app-wide geoids navigation action from this screen and forwards the mode argument,
 * which defaults to 0.
 */
package com.dorreza.pigostatic.ui.projects.project.import_dxf.add_import

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

class ImportDxfFragmentDirections private constructor() {

  companion object {
    fun actionGlobalGeoidsFragment(
      geoidsModeArgs: Int = 0
    ): NavDirections = MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
