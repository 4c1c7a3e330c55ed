/*
 * Offers the single navigation action from the source-ellipsoid edit screen to the ellipsoids
 * list, which passes no arguments.
 */
package com.dorreza.pigostatic.ui.projections.ellipsoid_edit.source_ellipsoid

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorreza.pigostatic.R

/**
 * The private constructor leaves the companion function as the only entry point.
 */
class SourceEllipsoidEditFragmentDirections private constructor() {
  companion object {
    fun actionSourceEllipsoidEditFragmentToEllipsoidsListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sourceEllipsoidEditFragment_to_ellipsoidsListFragment)
  }
}
