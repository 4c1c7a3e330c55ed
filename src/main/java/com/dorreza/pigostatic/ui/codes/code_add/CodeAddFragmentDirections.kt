/*
 * Gives this fragment the app-wide action to the geoids screen, forwarding to MainNavDirections
 * with geoidsModeArgs defaulting to 0.
 */
package com.dorreza.pigostatic.ui.codes.code_add

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

class CodeAddFragmentDirections private constructor() {
  companion object {
    fun actionGlobalGeoidsFragment(
        geoidsModeArgs: Int = 0
    ): NavDirections = MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
