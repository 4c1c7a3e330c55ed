/*
 * Offers the caster-info dialog one navigation action to the geoids screen by delegating to the
 * app-wide MainNavDirections, with geoidsModeArgs defaulting to 0.
 */
package com.dorreza.pigostatic.ui.points_record.caster_info

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

public class CasterInfoDialogDirections private constructor() {
  public companion object {
    public fun actionGlobalGeoidsFragment(
      geoidsModeArgs: Int = 0,
    ): NavDirections = MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
