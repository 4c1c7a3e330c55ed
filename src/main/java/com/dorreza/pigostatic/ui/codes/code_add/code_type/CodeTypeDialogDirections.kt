/*
 * Gives this dialog a global navigation action to the geoids screen, built by MainNavDirections
 * with a mode argument defaulting to 0.
 */
package com.dorreza.pigostatic.ui.codes.code_add.code_type

import androidx.navigation.NavDirections

import com.dorreza.pigostatic.MainNavDirections

class CodeTypeDialogDirections private constructor() {
  companion object {
    public fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
        MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
