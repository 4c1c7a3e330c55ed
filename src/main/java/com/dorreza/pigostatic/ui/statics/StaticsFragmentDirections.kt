/*
 * Builds the navigation directions for leaving the statics screen: one to the files screen
 * carrying a mode integer, and one that passes through to the app-wide geoids action.
 */
package com.dorreza.pigostatic.ui.statics

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections
import com.dorreza.pigostatic.R

class StaticsFragmentDirections private constructor() {
  private data class ActionHomeFragmentToFilesFragment(
    val mode: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_filesFragment

    /**
     * A new Bundle is built on each read, and the destination must read it under the key "mode".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("mode", this.mode)
        return result
      }
  }

  companion object {
    /**
     * StaticsFragment passes WorkingMode.STATIC.ordinal as the mode here.
     */
    public fun actionHomeFragmentToFilesFragment(mode: Int = 0): NavDirections =
        ActionHomeFragmentToFilesFragment(mode)

    public fun actionGlobalGeoidsFragment(
      geoidsModeArgs: Int = 0
    ): NavDirections = MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
