/*
 * Carries one nullable ProjectionEllipsoid argument for the source-ellipsoid edit screen and
 * converts it to and from a Bundle or a SavedStateHandle under the key "ellipsoid_args". Writers
 * and readers must agree on that key. Each method checks at runtime which interface
 * ProjectionEllipsoid implements, and throws UnsupportedOperationException if it implements
 * neither Parcelable nor Serializable.
 */
package com.dorreza.pigostatic.ui.projections.ellipsoid_edit.source_ellipsoid

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreza.pigostatic.data.models.projections.ProjectionEllipsoid
import java.io.Serializable

data class SourceEllipsoidEditFragmentArgs(
    val ellipsoidArgs: ProjectionEllipsoid?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable. A null ellipsoidArgs still writes the key with a null value, and both
        // readers accept that.
        if (Parcelable::class.java.isAssignableFrom(ProjectionEllipsoid::class.java)) {
            result.putParcelable("ellipsoid_args", this.ellipsoidArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProjectionEllipsoid::class.java)) {
            result.putSerializable("ellipsoid_args", this.ellipsoidArgs as Serializable?)
        } else {
            throw UnsupportedOperationException(ProjectionEllipsoid::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This uses the same Parcelable-then-Serializable order as toBundle, so the two write
        // paths store the value the same way.
        if (Parcelable::class.java.isAssignableFrom(ProjectionEllipsoid::class.java)) {
            result.set("ellipsoid_args", this.ellipsoidArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProjectionEllipsoid::class.java)) {
            result.set("ellipsoid_args", this.ellipsoidArgs as Serializable?)
        } else {
            throw UnsupportedOperationException(ProjectionEllipsoid::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SourceEllipsoidEditFragmentArgs {
            // The class loader is set before reading so that a parcelled ProjectionEllipsoid is
            // resolved with this app's class loader.
            bundle.classLoader = SourceEllipsoidEditFragmentArgs::class.java.classLoader
            val __ellipsoidArgs : ProjectionEllipsoid?
            if (bundle.containsKey("ellipsoid_args")) {
                if (Parcelable::class.java.isAssignableFrom(ProjectionEllipsoid::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProjectionEllipsoid::class.java)) {
                    // The value is cast straight back to ProjectionEllipsoid, whichever interface
                    // was used to store it.
                    __ellipsoidArgs = bundle.get("ellipsoid_args") as ProjectionEllipsoid?
                } else {
                    throw UnsupportedOperationException(ProjectionEllipsoid::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ellipsoid_args\" is missing and does not have an android:defaultValue")
            }
            return SourceEllipsoidEditFragmentArgs(__ellipsoidArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SourceEllipsoidEditFragmentArgs {
            val __ellipsoidArgs : ProjectionEllipsoid?
            if (savedStateHandle.contains("ellipsoid_args")) {
                if (Parcelable::class.java.isAssignableFrom(ProjectionEllipsoid::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProjectionEllipsoid::class.java)) {
                    // The typed get returns the stored object as ProjectionEllipsoid, or null if
                    // null was stored.
                    __ellipsoidArgs = savedStateHandle.get<ProjectionEllipsoid?>("ellipsoid_args")
                } else {
                    throw UnsupportedOperationException(ProjectionEllipsoid::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ellipsoid_args\" is missing and does not have an android:defaultValue")
            }
            return SourceEllipsoidEditFragmentArgs(__ellipsoidArgs)
        }
    }
}
