/*
 * Exposes the global geoids navigation action from this dialog by forwarding to MainNavDirections,
 * with geoidsModeArgs defaulting to 0.
 */
package com.dorreza.pigostatic.ui.codes.code_edit

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

class CodeEditDialogDirections private constructor() {
  public companion object {
    public fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
        MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
