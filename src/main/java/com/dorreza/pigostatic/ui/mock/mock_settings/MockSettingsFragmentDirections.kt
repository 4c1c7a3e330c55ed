/*
 * Gives the mock settings screen the global geoids action by delegating to MainNavDirections, with
 * mode 0 unless a mode is given.
 */
package com.dorreza.pigostatic.ui.mock.mock_settings

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

class MockSettingsFragmentDirections private constructor() {
    companion object {
        public fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
                MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
    }
}
