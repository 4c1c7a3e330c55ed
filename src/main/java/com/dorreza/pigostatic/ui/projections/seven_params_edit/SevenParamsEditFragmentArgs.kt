/*
 * Carries one nullable ProjectionToWgs84 under the key "seven_params_args" between navigation
 * destinations, converting it to and from a Bundle or a SavedStateHandle. The writers store it as
 * Parcelable when that class implements Parcelable, else as Serializable, and throw if it is
 * neither. The readers require the key to be present but accept a null value under it.
 */
package com.dorreza.pigostatic.ui.projections.seven_params_edit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreza.pigostatic.data.models.projections.ProjectionToWgs84
import java.io.Serializable

data class SevenParamsEditFragmentArgs(
  val sevenParamsArgs: ProjectionToWgs84?
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
    // Parcelable is tested first, so a class implementing both interfaces is stored as Parcelable.
    // The test is on the declared class, not on the value, so a null value is still written under
    // the key.
    if (Parcelable::class.java.isAssignableFrom(ProjectionToWgs84::class.java)) {
      result.putParcelable("seven_params_args", this.sevenParamsArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProjectionToWgs84::class.java)) {
      result.putSerializable("seven_params_args", this.sevenParamsArgs as Serializable?)
        } else {
            throw UnsupportedOperationException(ProjectionToWgs84::class.java.name
                    + " must implement Parcelable or Serializable or must be an"
                    + " Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
    // Uses the same Parcelable-then-Serializable order as toBundle, so both writers choose the
    // same form for the value.
    if (Parcelable::class.java.isAssignableFrom(ProjectionToWgs84::class.java)) {
      result.set("seven_params_args", this.sevenParamsArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProjectionToWgs84::class.java)) {
      result.set("seven_params_args", this.sevenParamsArgs as Serializable?)
        } else {
            throw UnsupportedOperationException(ProjectionToWgs84::class.java.name
                    + " must implement Parcelable or Serializable or must be an"
                    + " Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SevenParamsEditFragmentArgs {
            // Setting the class loader before reading lets the bundle find the ProjectionToWgs84
            // class when it unpacks the stored value.
            bundle.classLoader = SevenParamsEditFragmentArgs::class.java.classLoader
            val __sevenParamsArgs : ProjectionToWgs84?
            if (bundle.containsKey("seven_params_args")) {
                if (Parcelable::class.java.isAssignableFrom(ProjectionToWgs84::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProjectionToWgs84::class.java)) {
          // The nullable cast keeps a stored null from throwing. A value of another type under
          // this key would throw ClassCastException.
          __sevenParamsArgs = bundle.get("seven_params_args") as ProjectionToWgs84?
                } else {
                    throw UnsupportedOperationException(ProjectionToWgs84::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"seven_params_args\" is missing and does not have an android:defaultValue")
            }
            return SevenParamsEditFragmentArgs(__sevenParamsArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SevenParamsEditFragmentArgs {
            val __sevenParamsArgs : ProjectionToWgs84?
            if (savedStateHandle.contains("seven_params_args")) {
                if (Parcelable::class.java.isAssignableFrom(ProjectionToWgs84::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProjectionToWgs84::class.java)) {
          __sevenParamsArgs = savedStateHandle.get<ProjectionToWgs84?>("seven_params_args")
                } else {
                    throw UnsupportedOperationException(ProjectionToWgs84::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"seven_params_args\" is missing and does not have an android:defaultValue")
            }
            return SevenParamsEditFragmentArgs(__sevenParamsArgs)
        }
    }
}
