/*
 * Gives the device screen an action to the geoids screen through the shared global directions,
 * with a mode argument defaulting to 0.
 */
package com.dorreza.pigostatic.ui.device

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

class DeviceFragmentDirections private constructor() {
    companion object {
        fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
            MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
    }
}
