/*
 * Gives this screen the global action to the geoids screen by delegating to MainNavDirections,
 * with the mode argument defaulting to 0.
 */
package com.dorreza.pigostatic.ui.deshepigo.scanner

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

class DesheScannerFragmentDirections private constructor() {
  companion object {
    fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
        MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
