/*
 * Carries one nullable ProjectionEllipsoid between navigation destinations under the key
 * "ellipsoid_args", turning it into and back from a Bundle or a SavedStateHandle. The write
 * methods check the class at runtime and store it as Parcelable if they can, else as Serializable.
 * The read methods accept either form and cast the value back. Reading needs the key to be
 * present, even when its value is null, and otherwise throws IllegalArgumentException. A class
 * that is neither Parcelable nor Serializable makes conversion throw
 * UnsupportedOperationException.
 */
package com.dorreza.pigostatic.ui.projections.ellipsoid_edit.target_ellipsoid

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreza.pigostatic.data.models.projections.ProjectionEllipsoid
import java.io.Serializable

data class TargetEllipsoidEditFragmentArgs(
    val ellipsoidArgs: ProjectionEllipsoid?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        // The Parcelable check runs first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ProjectionEllipsoid::class.java)) {
            // The nullable cast keeps null, so a null ellipsoid is still written under the key,
            // and fromBundle then finds the key present.
            __result.putParcelable("ellipsoid_args", this.ellipsoidArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProjectionEllipsoid::class.java)) {
            __result.putSerializable("ellipsoid_args",
                    this.ellipsoidArgs as Serializable?)
        } else {
            throw UnsupportedOperationException(ProjectionEllipsoid::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ProjectionEllipsoid::class.java)) {
            __result.set("ellipsoid_args", this.ellipsoidArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProjectionEllipsoid::class.java)) {
            __result.set("ellipsoid_args", this.ellipsoidArgs as Serializable?)
        } else {
            throw UnsupportedOperationException(ProjectionEllipsoid::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TargetEllipsoidEditFragmentArgs {
            // Sets the class loader so the bundle can rebuild ProjectionEllipsoid instances when
            // it reads parcelled data.
            bundle.classLoader = TargetEllipsoidEditFragmentArgs::class.java.classLoader
            val __ellipsoidArgs : ProjectionEllipsoid?
            if (bundle.containsKey("ellipsoid_args")) {
                if (Parcelable::class.java.isAssignableFrom(ProjectionEllipsoid::class.java) ||
                            Serializable::class.java.isAssignableFrom(ProjectionEllipsoid::class.java)) {
                    // bundle.get returns whichever form was stored, and the nullable cast lets a
                    // stored null through.
                    __ellipsoidArgs = bundle.get("ellipsoid_args") as ProjectionEllipsoid?
                } else {
                    throw UnsupportedOperationException(ProjectionEllipsoid::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ellipsoid_args\" is missing and does not have an android:defaultValue")
            }
            return TargetEllipsoidEditFragmentArgs(__ellipsoidArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TargetEllipsoidEditFragmentArgs {
            val __ellipsoidArgs : ProjectionEllipsoid?
            if (savedStateHandle.contains("ellipsoid_args")) {
                if (Parcelable::class.java.isAssignableFrom(ProjectionEllipsoid::class.java) ||
                            Serializable::class.java.isAssignableFrom(ProjectionEllipsoid::class.java)) {
                    __ellipsoidArgs = savedStateHandle.get<ProjectionEllipsoid?>("ellipsoid_args")
                } else {
                    throw UnsupportedOperationException(ProjectionEllipsoid::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ellipsoid_args\" is missing and does not have an android:defaultValue")
            }
            return TargetEllipsoidEditFragmentArgs(__ellipsoidArgs)
        }
    }
}
