/*
 * Exposes this fragment's single navigation action by forwarding to the shared global action, with
 * geoidsModeArgs defaulting to 0.
 */
package com.dorreza.pigostatic.ui.factory_reset

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

class FactoryResetFragmentDirections private constructor() {
    companion object {
        fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
            MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
    }
}
