/*
 * Gathers the navigation requests the main screen can issue, one factory per target screen. Each
 * factory yields a NavDirections holding an action id from R.id. All but two use
 * ActionOnlyNavDirections, which carries no arguments. The files route packs an Int mode into its
 * Bundle. The geoids route is handed to MainNavDirections instead of being built here. The outer
 * class has a private constructor, so only the companion functions are usable.
 */
package com.dorreza.pigostatic.ui.main

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections
import com.dorreza.pigostatic.R

class MainFragmentDirections private constructor() {
  /**
   * As a data class, two requests with the same mode compare equal.
   */
  private data class ActionMainFragmentToFilesFragment(
    val mode: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_mainFragment_to_filesFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The files destination receives mode under the key "mode". Calling the factory with no
        // argument sends 0.
        result.putInt("mode", this.mode)
        return result
      }
  }

  public companion object {
    public fun actionMainFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_homeFragment)

    public fun actionMainFragmentToFilesFragment(mode: Int = 0): NavDirections =
        ActionMainFragmentToFilesFragment(mode)

    public fun actionMainFragmentToNtripFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_ntripFragment)

    public fun actionMainFragmentToMockFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_mockFragment)

    public fun actionMainFragmentToKinematicsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_kinematicsFragment)

    public fun actionMainFragmentToPPPFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_PPPFragment)

    public fun actionMainFragmentToMainFilesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_mainFilesFragment)

    public fun actionMainFragmentToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_settingsFragment)

    public fun actionMainFragmentToAboutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_aboutFragment)

    public fun actionMainFragmentToUpdateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_updateFragment)

    public fun actionMainFragmentToFactoryResetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_factoryResetFragment)

    public fun actionMainFragmentToCastersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_castersFragment)

    public fun actionMainFragmentToPointsRecordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_pointsRecordFragment)

    public fun actionMainFragmentToDesheScannerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_desheScannerFragment)

    public fun actionMainFragmentToRadioFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_radioFragment)

    /**
     * Delegates to MainNavDirections rather than building a request locally. geoidsModeArgs
     * defaults to 0 here as well.
     */
    public fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
        MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
