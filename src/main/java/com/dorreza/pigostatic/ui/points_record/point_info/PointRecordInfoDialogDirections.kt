/*
 * Gives the point-record info dialog a navigation action to the geoids screen, passing
 * geoidsModeArgs, which defaults to 0, through MainNavDirections.
 */
package com.dorreza.pigostatic.ui.points_record.point_info

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

public class PointRecordInfoDialogDirections private constructor() {
  public companion object {
    public fun actionGlobalGeoidsFragment(
      geoidsModeArgs: Int = 0,
    ): NavDirections = MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
