/*
 * Passes the geoids-screen navigation action through to the app-wide global action, with the mode
 * argument defaulting to 0.
 */
package com.dorreza.pigostatic.ui.points_record.add_prefix

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

/**
 * The private constructor leaves the companion function as the only entry point.
 */
class AddPrefixDialogDirections private constructor() {
  companion object {
    fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
        MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
