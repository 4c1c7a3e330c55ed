/*
 * Holds the single nullable GeoidEntity navigation argument for the download dialog. It converts
 * that argument to and from a Bundle or a SavedStateHandle under the key "geoid_download_args".
 * Each conversion chooses Parcelable or Serializable storage by checking at runtime which
 * interface GeoidEntity implements. It throws UnsupportedOperationException if GeoidEntity
 * implements neither. Reading requires the key to be present even when its value is null.
 */
package com.dorreza.pigostatic.ui.geoids.geoid_download

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreza.pigostatic.data.models.entities.geoids.GeoidEntity
import java.io.Serializable

data class GeoidDownloadDialogArgs(
    val geoidDownloadArgs: GeoidEntity?
) : NavArgs {
    /**
     * Parcelable is checked first, so an entity implementing both interfaces is stored with
     * putParcelable. A null entity is still written under the key, which later satisfies
     * fromBundle's containsKey check.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(GeoidEntity::class.java)) {
            result.putParcelable("geoid_download_args", this.geoidDownloadArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GeoidEntity::class.java)) {
            result.putSerializable("geoid_download_args", this.geoidDownloadArgs as Serializable?)
        } else {
            throw UnsupportedOperationException(GeoidEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Same type choice as toBundle, written into a new SavedStateHandle with set.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(GeoidEntity::class.java)) {
            result.set("geoid_download_args", this.geoidDownloadArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GeoidEntity::class.java)) {
            result.set("geoid_download_args", this.geoidDownloadArgs as Serializable?)
        } else {
            throw UnsupportedOperationException(GeoidEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GeoidDownloadDialogArgs {
            // Sets the class loader so the stored GeoidEntity can be unmarshalled with this app's
            // classes.
            bundle.setClassLoader(GeoidDownloadDialogArgs::class.java.classLoader)
            // A missing key throws, but a key holding null yields args whose entity is null.
            if (!bundle.containsKey("geoid_download_args")) {
                throw IllegalArgumentException("Required argument \"geoid_download_args\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(GeoidEntity::class.java) &&
                    !Serializable::class.java.isAssignableFrom(GeoidEntity::class.java)) {
                throw UnsupportedOperationException(GeoidEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Cast back to GeoidEntity whichever of the two storage forms was used.
            val geoidDownloadArgs = bundle.get("geoid_download_args") as GeoidEntity?
            return GeoidDownloadDialogArgs(geoidDownloadArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GeoidDownloadDialogArgs {
            // Same presence rule as fromBundle: the key must exist, though its value may be null.
            if (!savedStateHandle.contains("geoid_download_args")) {
                throw IllegalArgumentException("Required argument \"geoid_download_args\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(GeoidEntity::class.java) &&
                    !Serializable::class.java.isAssignableFrom(GeoidEntity::class.java)) {
                throw UnsupportedOperationException(GeoidEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            val geoidDownloadArgs = savedStateHandle.get<GeoidEntity?>("geoid_download_args")
            return GeoidDownloadDialogArgs(geoidDownloadArgs)
        }
    }
}
