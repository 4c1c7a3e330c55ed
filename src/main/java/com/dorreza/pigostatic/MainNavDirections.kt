/*
 * Builds the navigation action for the geoids screen, putting its integer mode, 0 by default, into
 * the arguments bundle.
 */
package com.dorreza.pigostatic

import android.os.Bundle
import androidx.navigation.NavDirections

class MainNavDirections private constructor() {
  private data class ActionGlobalGeoidsFragment(
    public val geoidsModeArgs: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_geoidsFragment

    override val arguments: Bundle
      get() {
        // Each read of arguments builds a new Bundle from the stored value.
        val result = Bundle()
        result.putInt("geoids_mode_args", this.geoidsModeArgs)
        return result
      }
  }

  public companion object {
    public fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
        ActionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
