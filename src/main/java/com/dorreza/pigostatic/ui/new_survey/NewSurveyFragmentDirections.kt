/*
 * Navigation directions from the new survey screen, forwarded to the global geoids action.
 */
package com.dorreza.pigostatic.ui.new_survey

import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections

class NewSurveyFragmentDirections private constructor(

) {
    companion object {
        /**
         * geoidsModeArgs defaults to 0 when the caller omits it.
         */
        fun actionGlobalGeoidsFragment(
            geoidsModeArgs: Int = 0
        ): NavDirections = MainNavDirections.actionGlobalGeoidsFragment(
            geoidsModeArgs = geoidsModeArgs
        )
    }

}
