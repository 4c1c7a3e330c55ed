/*
 * Builds the global navigation action to the geoids screen from this dialog by passing the mode
 * argument, default 0, to MainNavDirections.
 */
package com.dorreza.pigostatic.ui.survey.pidt_ref_station

import androidx.navigation.NavDirections

import com.dorreza.pigostatic.MainNavDirections

class RefStationDialogDirections private constructor() {
    companion object {
        fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections {
            return MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs = geoidsModeArgs)
        }
    }
}
