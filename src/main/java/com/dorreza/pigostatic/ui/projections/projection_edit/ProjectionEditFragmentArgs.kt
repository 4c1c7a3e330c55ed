/*
 * Passes one nullable ProjectionItem under the key "projection_args" into and out of a Bundle or
 * SavedStateHandle: toBundle and toSavedStateHandle write it, and the companion's fromBundle and
 * fromSavedStateHandle read it back. Each path checks at run time whether ProjectionItem is
 * Parcelable or Serializable and uses the matching put or cast. If it is neither, it throws
 * UnsupportedOperationException. When reading, the key must be present, but its value may be null.
 */
package com.dorreza.pigostatic.ui.projections.projection_edit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreza.pigostatic.data.models.projections.ProjectionItem
import java.io.Serializable

data class ProjectionEditFragmentArgs(
  val projectionArgs: ProjectionItem?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that is both is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ProjectionItem::class.java)) {
      // The nullable cast lets a null projectionArgs be stored under the key, and fromBundle
      // accepts it because containsKey is still true.
      result.putParcelable("projection_args", this.projectionArgs as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ProjectionItem::class.java)) {
      result.putSerializable("projection_args", this.projectionArgs as Serializable?)
    } else {
      throw UnsupportedOperationException(ProjectionItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ProjectionItem::class.java)) {
      result.set("projection_args", this.projectionArgs as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ProjectionItem::class.java)) {
      result.set("projection_args", this.projectionArgs as Serializable?)
    } else {
      throw UnsupportedOperationException(ProjectionItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    @SuppressWarnings("unchecked")
    fun fromBundle(bundle: Bundle): ProjectionEditFragmentArgs {
      // Sets the bundle's class loader to this class's loader so app classes can be unmarshalled
      // when the value is read.
      bundle.classLoader = ProjectionEditFragmentArgs::class.java.classLoader
      val __projectionArgs : ProjectionItem?
      if (bundle.containsKey("projection_args")) {
        if (Parcelable::class.java.isAssignableFrom(ProjectionItem::class.java) ||
            Serializable::class.java.isAssignableFrom(ProjectionItem::class.java)) {
          // Both forms are read with the untyped get and a cast, and a stored null comes back as
          // null.
          __projectionArgs = bundle.get("projection_args") as ProjectionItem?
        } else {
          throw UnsupportedOperationException(ProjectionItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Only an absent key fails here. A key that is present with a null value is accepted
        // above.
        throw IllegalArgumentException("Required argument \"projection_args\" is missing and does not have an android:defaultValue")
      }
      return ProjectionEditFragmentArgs(__projectionArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ProjectionEditFragmentArgs {
      val __projectionArgs : ProjectionItem?
      if (savedStateHandle.contains("projection_args")) {
        if (Parcelable::class.java.isAssignableFrom(ProjectionItem::class.java) ||
            Serializable::class.java.isAssignableFrom(ProjectionItem::class.java)) {
          // Typed get with a nullable type, so a stored null is returned rather than rejected.
          __projectionArgs = savedStateHandle.get<ProjectionItem?>("projection_args")
        } else {
          throw UnsupportedOperationException(ProjectionItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"projection_args\" is missing and does not have an android:defaultValue")
      }
      return ProjectionEditFragmentArgs(__projectionArgs)
    }
  }
}
