/*
 * Exposes the global geoids navigation action for this fragment, passing its mode argument,
 * default 0, to MainNavDirections.
 */
package com.dorreza.pigostatic.ui.casters.select_caster

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

class CasterSelectFragmentDirections private constructor() {
  companion object {
    fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
        MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
