/*
 * Carries three navigation arguments for the current projection screen (an optional
 * ProjectionModel, an edit flag and a projection id) and converts them to and from a Bundle or a
 * SavedStateHandle. The to* methods write under the keys "proj_arg", "edit_arg" and
 * "projection_id", and the companion from* functions read the same keys back. Any key that is
 * absent falls back to the constructor defaults: null, false and -1.
 */
package com.dorreza.pigostatic.ui.projections.current_projection

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreza.pigostatic.data.models.projections.ProjectionModel
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class CurrentProjectionFragmentArgs(
  val projArg: ProjectionModel? = null,
  val editArg: Boolean = false,
  val projectionId: Long = -1L
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs against the ProjectionModel class, not the value. If the class implements
    // neither interface, "proj_arg" is not written at all, so reading the args back yields null.
    if (Parcelable::class.java.isAssignableFrom(ProjectionModel::class.java)) {
      result.putParcelable("proj_arg", this.projArg as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ProjectionModel::class.java)) {
      result.putSerializable("proj_arg", this.projArg as Serializable?)
    }
    result.putBoolean("edit_arg", this.editArg)
    result.putLong("projection_id", this.projectionId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ProjectionModel::class.java)) {
      result.set("proj_arg", this.projArg as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ProjectionModel::class.java)) {
      result.set("proj_arg", this.projArg as Serializable?)
    }
    result.set("edit_arg", this.editArg)
    result.set("projection_id", this.projectionId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CurrentProjectionFragmentArgs {
      // The classloader lets the Bundle create the app's ProjectionModel class when reading the
      // stored value.
      bundle.classLoader = CurrentProjectionFragmentArgs::class.java.classLoader
      val __projArg : ProjectionModel?
      if (bundle.containsKey("proj_arg")) {
        if (Parcelable::class.java.isAssignableFrom(ProjectionModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ProjectionModel::class.java)) {
          __projArg = bundle.get("proj_arg") as ProjectionModel?
        } else {
          // The throw happens only when the key is present and the class implements neither
          // interface.
          throw UnsupportedOperationException(ProjectionModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __projArg = null
      }
      val __editArg : Boolean
      if (bundle.containsKey("edit_arg")) {
        __editArg = bundle.getBoolean("edit_arg")
      } else {
        __editArg = false
      }
      val __projectionId : Long
      // The containsKey check matters because getLong on a missing key returns 0. Without the
      // check, an absent id would read as 0 instead of -1.
      if (bundle.containsKey("projection_id")) {
        __projectionId = bundle.getLong("projection_id")
      } else {
        __projectionId = -1L
      }
      return CurrentProjectionFragmentArgs(__projArg, __editArg, __projectionId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CurrentProjectionFragmentArgs {
      val __projArg : ProjectionModel?
      if (savedStateHandle.contains("proj_arg")) {
        if (Parcelable::class.java.isAssignableFrom(ProjectionModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ProjectionModel::class.java)) {
          __projArg = savedStateHandle.get<ProjectionModel?>("proj_arg")
        } else {
          throw UnsupportedOperationException(ProjectionModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __projArg = null
      }
      val __editArg : Boolean
      if (savedStateHandle.contains("edit_arg")) {
        // A key that is present but holds null throws rather than falling back to false. Only a
        // key that is missing takes the default.
        __editArg = savedStateHandle["edit_arg"]
            ?: throw IllegalArgumentException("Argument \"edit_arg\" of type boolean does not support null values")
      } else {
        __editArg = false
      }
      val __projectionId : Long
      if (savedStateHandle.contains("projection_id")) {
        // The same rule applies here: a stored null id throws, while a missing key gives -1.
        __projectionId = savedStateHandle["projection_id"]
            ?: throw IllegalArgumentException("Argument \"projection_id\" of type long does not support null values")
      } else {
        __projectionId = -1L
      }
      return CurrentProjectionFragmentArgs(__projArg, __editArg, __projectionId)
    }
  }
}
