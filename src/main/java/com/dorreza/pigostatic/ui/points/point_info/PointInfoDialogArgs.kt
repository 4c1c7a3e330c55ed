/*
 * Converts the dialog's single nullable PointEntity argument, stored under "point_arg", between
 * this typed holder and a Bundle or SavedStateHandle. Writing uses the Parcelable path when
 * PointEntity implements Parcelable and the Serializable path otherwise, and throws
 * UnsupportedOperationException if it implements neither. Reading requires the key to be present,
 * although its value may be null, and throws IllegalArgumentException when the key is absent.
 * navArgs() in PointInfoDialog gets its instance from the fragment's arguments.
 */
package com.dorreza.pigostatic.ui.points.point_info

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import java.io.Serializable

data class PointInfoDialogArgs(
    val pointArg: PointEntity?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check tests the declared class, not the value, so a null pointArg still goes through
        // putParcelable and stores null under the key, which fromBundle later accepts.
        if (Parcelable::class.java.isAssignableFrom(PointEntity::class.java)) {
            result.putParcelable("point_arg", this.pointArg as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PointEntity::class.java)) {
            result.putSerializable("point_arg", this.pointArg as Serializable?)
        } else {
            throw UnsupportedOperationException(PointEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * This uses the same type dispatch as toBundle, but the key and value go into a fresh
     * SavedStateHandle instead.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PointEntity::class.java)) {
            result.set("point_arg", this.pointArg as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PointEntity::class.java)) {
            result.set("point_arg", this.pointArg as Serializable?)
        } else {
            throw UnsupportedOperationException(PointEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PointInfoDialogArgs {
            // The bundle gets this class's loader so that unmarshalling can find the app's
            // PointEntity class; the default loader may not find it.
            bundle.classLoader = PointInfoDialogArgs::class.java.classLoader
            val __pointArg : PointEntity?
            if (bundle.containsKey("point_arg")) {
                if (Parcelable::class.java.isAssignableFrom(PointEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(PointEntity::class.java)) {
                    // Bundle.get returns Parcelable and Serializable values alike, so one cast
                    // covers both branches; a stored null gives a null pointArg, not an error.
                    __pointArg = bundle.get("point_arg") as PointEntity?
                } else {
                    throw UnsupportedOperationException(PointEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is treated differently from a null value: only absence is
                // rejected.
                throw IllegalArgumentException("Required argument \"point_arg\" is missing and does not have an android:defaultValue")
            }
            return PointInfoDialogArgs(__pointArg)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PointInfoDialogArgs {
            val __pointArg : PointEntity?
            if (savedStateHandle.contains("point_arg")) {
                if (Parcelable::class.java.isAssignableFrom(PointEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(PointEntity::class.java)) {
                    // Unlike fromBundle, this path sets no class loader, because the handle
                    // already holds the values as objects.
                    __pointArg = savedStateHandle.get<PointEntity?>("point_arg")
                } else {
                    throw UnsupportedOperationException(PointEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"point_arg\" is missing and does not have an android:defaultValue")
            }
            return PointInfoDialogArgs(__pointArg)
        }
    }
}
