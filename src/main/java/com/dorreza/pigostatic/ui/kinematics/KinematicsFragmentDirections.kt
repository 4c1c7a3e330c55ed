/*
 * Builds navigation actions out of the kinematics screen. The route to the files screen carries
 * the working mode as an int, and the geoids route forwards to the shared global action.
 */
package com.dorreza.pigostatic.ui.kinematics

import android.os.Bundle

import androidx.navigation.NavDirections

import com.dorreza.pigostatic.MainNavDirections
import com.dorreza.pigostatic.R

class KinematicsFragmentDirections private constructor() {
  private data class ActionKinematicsFragmentToFilesFragment(
    val mode: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_kinematicsFragment_to_filesFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination reads the mode under the "mode" key. Callers pass an enum ordinal, such
        // as WorkingMode.KINEMATIC.ordinal.
        result.putInt("mode", this.mode)
        return result
      }
  }

  companion object {
    fun actionKinematicsFragmentToFilesFragment(mode: Int = 0): NavDirections =
        ActionKinematicsFragmentToFilesFragment(mode)

    /**
     * This delegates to MainNavDirections, so the action id and argument handling live there.
     */
    fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
        MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
