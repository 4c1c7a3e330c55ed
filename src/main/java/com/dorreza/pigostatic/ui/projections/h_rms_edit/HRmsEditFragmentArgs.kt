/*
 * Moves one nullable ProjectionFourParameter, under the key "hrms_args", into a Bundle or a
 * SavedStateHandle, and rebuilds the args object from either one. When writing, Parcelable is
 * chosen before Serializable by testing the declared class at runtime. When reading, the class is
 * accepted only if it implements one of the two. Reading throws IllegalArgumentException when the
 * key is absent, but a key that holds null is accepted.
 */
package com.dorreza.pigostatic.ui.projections.h_rms_edit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreza.pigostatic.data.models.projections.ProjectionFourParameter
import java.io.Serializable

data class HRmsEditFragmentArgs(
  val hrmsArgs: ProjectionFourParameter?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test looks at the class, not the value, so a null hrmsArgs is still stored under the key
    // as a null Parcelable, and fromBundle later reads it back as null.
    if (Parcelable::class.java.isAssignableFrom(ProjectionFourParameter::class.java)) {
      result.putParcelable("hrms_args", this.hrmsArgs as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ProjectionFourParameter::class.java)) {
      result.putSerializable("hrms_args", this.hrmsArgs as Serializable?)
    } else {
      // Reached only if ProjectionFourParameter implements neither interface, and nothing is
      // written to the bundle then.
      throw UnsupportedOperationException(ProjectionFourParameter::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ProjectionFourParameter::class.java)) {
      // Same choice as toBundle, with the value kept under the same key, so fromSavedStateHandle
      // finds it by the matching name.
      result.set("hrms_args", this.hrmsArgs as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ProjectionFourParameter::class.java)) {
      result.set("hrms_args", this.hrmsArgs as Serializable?)
    } else {
      throw UnsupportedOperationException(ProjectionFourParameter::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HRmsEditFragmentArgs {
      // Sets the loader so the app's own ProjectionFourParameter class can be found when the
      // stored object is unmarshalled.
      bundle.setClassLoader(HRmsEditFragmentArgs::class.java.classLoader)
      val __hrmsArgs : ProjectionFourParameter?
      if (bundle.containsKey("hrms_args")) {
        if (Parcelable::class.java.isAssignableFrom(ProjectionFourParameter::class.java) ||
            Serializable::class.java.isAssignableFrom(ProjectionFourParameter::class.java)) {
          __hrmsArgs = bundle.get("hrms_args") as ProjectionFourParameter?
        } else {
          throw UnsupportedOperationException(ProjectionFourParameter::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hrms_args\" is missing and does not have an android:defaultValue")
      }
      return HRmsEditFragmentArgs(__hrmsArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HRmsEditFragmentArgs {
      val __hrmsArgs : ProjectionFourParameter?
      if (savedStateHandle.contains("hrms_args")) {
        if (Parcelable::class.java.isAssignableFrom(ProjectionFourParameter::class.java) ||
            Serializable::class.java.isAssignableFrom(ProjectionFourParameter::class.java)) {
          __hrmsArgs = savedStateHandle.get<ProjectionFourParameter?>("hrms_args")
        } else {
          throw UnsupportedOperationException(ProjectionFourParameter::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hrms_args\" is missing and does not have an android:defaultValue")
      }
      return HRmsEditFragmentArgs(__hrmsArgs)
    }
  }
}
