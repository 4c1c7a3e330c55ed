/*
 * Builds the NavDirections used to leave the casters screen. The add-dialog action carries no
 * arguments. The edit-dialog action puts the caster id into a Bundle. The geoids action is passed
 * on to MainNavDirections. The constructor is private, so callers go through the companion's
 * factory functions.
 */
package com.dorreza.pigostatic.ui.casters

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections
import com.dorreza.pigostatic.R

class CastersFragmentDirections private constructor() {
    private data class ActionCastersFragmentToEditCasterDialog(val casterId: Int = -1) : NavDirections {
        override val actionId: Int = R.id.action_castersFragment_to_editCasterDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The id is stored under "caster_id". When no id is given, the default -1 is
                // passed through unchanged.
                result.putInt("caster_id", this.casterId)
                return result
            }
    }

    companion object {
        fun actionCastersFragmentToAddCasterDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_castersFragment_to_addCasterDialog)

        fun actionCastersFragmentToEditCasterDialog(casterId: Int = -1): NavDirections =
            ActionCastersFragmentToEditCasterDialog(casterId)

        fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
            MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
    }
}
