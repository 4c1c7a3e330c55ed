/*
 * Lets this dialog navigate to the geoids screen by delegating to the shared MainNavDirections
 * action, with mode defaulting to 0.
 */
package com.dorreza.pigostatic.ui.casters.edit_caster

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

public class EditCasterDialogDirections private constructor() {
  public companion object {
    public fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
        MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
