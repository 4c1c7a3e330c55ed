/*
 * Offers the install screen one action, the app-wide geoids action, passed straight through with a
 * mode that defaults to 0.
 */
package com.dorreza.pigostatic.ui.update.update_install

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

class UpdateInstallFragmentDirections private constructor() {
  companion object {
    fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
        MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
