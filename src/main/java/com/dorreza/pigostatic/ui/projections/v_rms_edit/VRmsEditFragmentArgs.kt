/*
 * Converts the single nullable vrms_args argument between its typed form and a Bundle or
 * SavedStateHandle. Every conversion checks ProjectionFittingParameter's class, trying Parcelable
 * first and then Serializable, and throws UnsupportedOperationException if neither applies. When
 * reading, the "vrms_args" key must be present, although the value stored under it may be null.
 */
package com.dorreza.pigostatic.ui.projections.v_rms_edit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreza.pigostatic.data.models.projections.ProjectionFittingParameter
import java.io.Serializable

data class VRmsEditFragmentArgs(
  val vrmsArgs: ProjectionFittingParameter?
) : NavArgs {
  /**
   * A null vrmsArgs is still written under "vrms_args", so the key exists and fromBundle accepts
   * it as a null argument.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(ProjectionFittingParameter::class.java)) {
      result.putParcelable("vrms_args", this.vrmsArgs as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ProjectionFittingParameter::class.java)) {
      result.putSerializable("vrms_args", this.vrmsArgs as Serializable?)
    } else {
      throw UnsupportedOperationException(ProjectionFittingParameter::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same key, so fromSavedStateHandle can read the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ProjectionFittingParameter::class.java)) {
      result.set("vrms_args", this.vrmsArgs as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ProjectionFittingParameter::class.java)) {
      result.set("vrms_args", this.vrmsArgs as Serializable?)
    } else {
      throw UnsupportedOperationException(ProjectionFittingParameter::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VRmsEditFragmentArgs {
      // The class loader lets the bundle rebuild a stored ProjectionFittingParameter when it is
      // read.
      bundle.classLoader = VRmsEditFragmentArgs::class.java.classLoader
      val __vrmsArgs : ProjectionFittingParameter?
      if (bundle.containsKey("vrms_args")) {
        if (Parcelable::class.java.isAssignableFrom(ProjectionFittingParameter::class.java) ||
            Serializable::class.java.isAssignableFrom(ProjectionFittingParameter::class.java)) {
          // The cast accepts null, but a stored value of a different type throws
          // ClassCastException.
          __vrmsArgs = bundle.get("vrms_args") as ProjectionFittingParameter?
        } else {
          throw UnsupportedOperationException(ProjectionFittingParameter::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Only the key's presence is checked here; a present key whose value is null still
        // produces a valid args object.
        throw IllegalArgumentException("Required argument \"vrms_args\" is missing and does not have an android:defaultValue")
      }
      return VRmsEditFragmentArgs(__vrmsArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VRmsEditFragmentArgs {
      val __vrmsArgs : ProjectionFittingParameter?
      if (savedStateHandle.contains("vrms_args")) {
        if (Parcelable::class.java.isAssignableFrom(ProjectionFittingParameter::class.java) ||
            Serializable::class.java.isAssignableFrom(ProjectionFittingParameter::class.java)) {
          // The typed get performs no runtime type check, so a mismatched stored type fails only
          // when the value is used as a ProjectionFittingParameter.
          __vrmsArgs = savedStateHandle["vrms_args"]
        } else {
          throw UnsupportedOperationException(ProjectionFittingParameter::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Like fromBundle, this rejects a missing key, because vrms_args has no default value.
        throw IllegalArgumentException("Required argument \"vrms_args\" is missing and does not have an android:defaultValue")
      }
      return VRmsEditFragmentArgs(__vrmsArgs)
    }
  }
}
