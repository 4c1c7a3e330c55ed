/*
 * Offers the global geoids navigation action by forwarding to MainNavDirections. The private
 * constructor leaves only the companion usable.
 */
package com.dorreza.pigostatic.ui.survey.survey_object_info

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

class SurveyObjectInfoDialogDirections private constructor() {
  companion object {
    public fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
        MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}
