/*
 * Builds the navigation action from the projection scan screen to the current-projection screen.
 * It packs an optional ProjectionModel, an edit flag and a projection id into a Bundle under fixed
 * keys. Both the outer constructor and the data class are private, so the companion factory is the
 * only way to get one. The arguments Bundle is rebuilt on every read.
 */
package com.dorreza.pigostatic.ui.projections.projection_scan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.projections.ProjectionModel
import java.io.Serializable

class ProjectionScanFragmentDirections private constructor() {
  private data class ActionProjectionScanFragmentToCurrentProjectionFragment(
    val projArg: ProjectionModel? = null,
    val editArg: Boolean = false,
    val projectionId: Long = -1L,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_projectionScanFragment_to_currentProjectionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check runs at runtime and picks Parcelable before Serializable; if
        // ProjectionModel were neither, "proj_arg" would be left out of the bundle entirely.
        if (Parcelable::class.java.isAssignableFrom(ProjectionModel::class.java)) {
          result.putParcelable("proj_arg", this.projArg as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProjectionModel::class.java)) {
          result.putSerializable("proj_arg", this.projArg as Serializable?)
        }
        result.putBoolean("edit_arg", this.editArg)
        // When the caller passes no id, the default -1L is written as is.
        result.putLong("projection_id", this.projectionId)
        return result
      }
  }

  companion object {
    fun actionProjectionScanFragmentToCurrentProjectionFragment(
      projArg: ProjectionModel? = null,
      editArg: Boolean = false,
      projectionId: Long = -1L,
    ): NavDirections = ActionProjectionScanFragmentToCurrentProjectionFragment(projArg, editArg,
        projectionId)
  }
}
