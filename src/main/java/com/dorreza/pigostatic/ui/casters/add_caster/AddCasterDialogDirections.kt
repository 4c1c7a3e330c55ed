/*
 * Exposes the global geoids action from this dialog, delegating to MainNavDirections with mode 0
 * by default.
 */
package com.dorreza.pigostatic.ui.casters.add_caster

import androidx.navigation.NavDirections

import com.dorreza.pigostatic.MainNavDirections

class AddCasterDialogDirections private constructor() {
  companion object {
    fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
        MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
