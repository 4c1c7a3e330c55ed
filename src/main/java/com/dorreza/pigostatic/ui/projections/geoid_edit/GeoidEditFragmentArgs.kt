/*
 * Carries one nullable ProjectionEgmModel under the key "geoid_args" between navigation
 * destinations, converting it to and from a Bundle or a SavedStateHandle. Each direction checks
 * the model's class at runtime for Parcelable, then Serializable, picks the matching storage, and
 * throws UnsupportedOperationException when neither applies. Reading requires the key to be
 * present even though the stored value may be null.
 */
package com.dorreza.pigostatic.ui.projections.geoid_edit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreza.pigostatic.data.models.projections.ProjectionEgmModel
import java.io.Serializable

/**
 * geoidArgs may be null; the null is still written as an entry, so the key exists when read back.
 */
data class GeoidEditFragmentArgs(
    val geoidArgs: ProjectionEgmModel?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ProjectionEgmModel::class.java)) {
            result.putParcelable("geoid_args", this.geoidArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProjectionEgmModel::class.java)) {
            result.putSerializable("geoid_args", this.geoidArgs as Serializable?)
        } else {
            // The check is on the class, not the value, so even a null argument needs a supported
            // type.
            throw UnsupportedOperationException(ProjectionEgmModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Same branching as toBundle, writing into a fresh SavedStateHandle instead.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ProjectionEgmModel::class.java)) {
            result.set("geoid_args", this.geoidArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProjectionEgmModel::class.java)) {
            result.set("geoid_args", this.geoidArgs as Serializable?)
        } else {
            throw UnsupportedOperationException(ProjectionEgmModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GeoidEditFragmentArgs {
            // Uses this class's loader so the app's model class can be resolved when the value is
            // unparcelled.
            bundle.classLoader = GeoidEditFragmentArgs::class.java.classLoader
            val __geoidArgs : ProjectionEgmModel?
            if (bundle.containsKey("geoid_args")) {
                if (Parcelable::class.java.isAssignableFrom(ProjectionEgmModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProjectionEgmModel::class.java)) {
                    // A plain get plus cast covers both storage forms; a stored value of another
                    // type throws ClassCastException.
                    __geoidArgs = bundle.get("geoid_args") as ProjectionEgmModel?
                } else {
                    throw UnsupportedOperationException(ProjectionEgmModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // containsKey is true for an explicit null, so a null argument passes the check
                // and yields a null geoidArgs.
                throw IllegalArgumentException("Required argument \"geoid_args\" is missing and does not have an android:defaultValue")
            }
            return GeoidEditFragmentArgs(__geoidArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GeoidEditFragmentArgs {
            val __geoidArgs : ProjectionEgmModel?
            if (savedStateHandle.contains("geoid_args")) {
                if (Parcelable::class.java.isAssignableFrom(ProjectionEgmModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProjectionEgmModel::class.java)) {
                    // Absence is rejected above, so a null here means the stored value itself was
                    // null.
                    __geoidArgs = savedStateHandle["geoid_args"]
                } else {
                    throw UnsupportedOperationException(ProjectionEgmModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"geoid_args\" is missing and does not have an android:defaultValue")
            }
            return GeoidEditFragmentArgs(__geoidArgs)
        }
    }
}
