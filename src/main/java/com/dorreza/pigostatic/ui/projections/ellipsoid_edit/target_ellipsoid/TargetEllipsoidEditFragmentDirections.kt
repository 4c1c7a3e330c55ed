/*
 * Gives the single navigation action from the target ellipsoid edit screen back to the ellipsoids
 * list, as argument-free NavDirections for NavController.navigate.
 */
package com.dorreza.pigostatic.ui.projections.ellipsoid_edit.target_ellipsoid

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorreza.pigostatic.R

class TargetEllipsoidEditFragmentDirections private constructor() {
    companion object {
        fun actionTargetEllipsoidEditFragmentToEllipsoidsListFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_targetEllipsoidEditFragment_to_ellipsoidsListFragment)
    }
}
