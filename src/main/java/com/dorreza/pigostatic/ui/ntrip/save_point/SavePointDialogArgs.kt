/*
 * Wraps one nullable PointPosition under the key "data" and converts it to and from a Bundle or a
 * SavedStateHandle for navigation. Each conversion checks at runtime whether PointPosition
 * implements Parcelable or Serializable, trying Parcelable first, and throws
 * UnsupportedOperationException if it implements neither. The readers require the key to be
 * present but accept a null value. So args written by toBundle or toSavedStateHandle with data =
 * null read back as null rather than failing.
 */
package com.dorreza.pigostatic.ui.ntrip.save_point

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreza.pigostatic.data.models.ui.points.PointPosition
import java.io.Serializable

/**
 * data may be null. The readers only care whether the key exists, not whether its value is
 * non-null.
 */
data class SavePointDialogArgs(
    val data: PointPosition?,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(PointPosition::class.java)) {
            result.putParcelable("data", this.data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PointPosition::class.java)) {
            result.putSerializable("data", this.data as Serializable?)
        } else {
            // This is reached only when PointPosition implements neither interface. The check is
            // repeated on every call.
            throw UnsupportedOperationException(PointPosition::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PointPosition::class.java)) {
            result.set("data", this.data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PointPosition::class.java)) {
            result.set("data", this.data as Serializable?)
        } else {
            throw UnsupportedOperationException(PointPosition::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SavePointDialogArgs {
            // Setting the app's class loader lets the bundle unmarshal the PointPosition class
            // instead of relying on the framework's default loader.
            bundle.setClassLoader(SavePointDialogArgs::class.java.classLoader)
            val __data : PointPosition?
            if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(PointPosition::class.java) ||
                    Serializable::class.java.isAssignableFrom(PointPosition::class.java)) {
                    // bundle.get returns whatever object was stored, and the cast fails with
                    // ClassCastException if the key holds some other type.
                    __data = bundle.get("data") as PointPosition?
                } else {
                    throw UnsupportedOperationException(PointPosition::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return SavePointDialogArgs(__data)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SavePointDialogArgs {
            val __data : PointPosition?
            if (savedStateHandle.contains("data")) {
                if (Parcelable::class.java.isAssignableFrom(PointPosition::class.java) ||
                    Serializable::class.java.isAssignableFrom(PointPosition::class.java)) {
                    __data = savedStateHandle.get<PointPosition?>("data")
                } else {
                    throw UnsupportedOperationException(PointPosition::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return SavePointDialogArgs(__data)
        }
    }
}
