/*
 * Builds the navigation action from the projections screen to the current-projection screen. It
 * packs an optional projection, an edit flag and a projection id into a Bundle under fixed keys
 * that the destination reads.
 */
package com.dorreza.pigostatic.ui.projections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.projections.ProjectionModel
import java.io.Serializable

class ProjectionsFragmentDirections private constructor() {
  /**
   * The defaults are no projection, not editing, and projection id -1.
   */
  private data class ActionProjectionsFragmentToCurrentProjectionFragment(
    val projArg: ProjectionModel? = null,
    val editArg: Boolean = false,
    val projectionId: Long = -1L
  ) : NavDirections {
    override val actionId: Int = R.id.action_projectionsFragment_to_currentProjectionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The projection is stored as a Parcelable if ProjectionModel implements that interface,
        // and otherwise as a Serializable. If it implements neither, no proj_arg key is written at
        // all.
        if (Parcelable::class.java.isAssignableFrom(ProjectionModel::class.java)) {
          result.putParcelable("proj_arg", this.projArg as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProjectionModel::class.java)) {
          result.putSerializable("proj_arg", this.projArg as Serializable?)
        }
        result.putBoolean("edit_arg", this.editArg)
        result.putLong("projection_id", this.projectionId)
        return result
      }
  }

  companion object {
    fun actionProjectionsFragmentToCurrentProjectionFragment(
      projArg: ProjectionModel? = null,
      editArg: Boolean = false,
      projectionId: Long = -1L
    ): NavDirections =
        ActionProjectionsFragmentToCurrentProjectionFragment(projArg, editArg, projectionId)
  }
}
