/*
 * Exposes the global geoids action by passing the argument, which defaults to 0, straight to
 * MainNavDirections.
 */
package com.dorreza.pigostatic.ui.files

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

class FilesFragmentDirections private constructor() {
  companion object {
    fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
        MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
