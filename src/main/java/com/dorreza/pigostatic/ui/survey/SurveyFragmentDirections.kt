/*
 * Gives the survey screen its own entry to the shared global geoids navigation action, with mode
 * defaulting to 0.
 */
package com.dorreza.pigostatic.ui.survey

import androidx.navigation.NavDirections

import com.dorreza.pigostatic.MainNavDirections

class SurveyFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
        MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
