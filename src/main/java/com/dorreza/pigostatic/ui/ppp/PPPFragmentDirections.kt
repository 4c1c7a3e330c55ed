/*
 * Gives the PPP screen its navigation actions, forwarding the geoids action to the app-wide
 * MainNavDirections.
 */
package com.dorreza.pigostatic.ui.ppp

import androidx.navigation.NavDirections

import com.dorreza.pigostatic.MainNavDirections

class PPPFragmentDirections private constructor() {
  companion object {
    fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
        MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
