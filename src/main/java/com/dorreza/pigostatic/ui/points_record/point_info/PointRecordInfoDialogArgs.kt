/*
 * Moves the point_args argument of the point-record info dialog between a navigation Bundle, a
 * SavedStateHandle and a typed PointRecordInfoDialogArgs. The two writers and the two readers
 * share the key point_args, so changing it in one place breaks round trips. Whether the value is
 * stored as Parcelable or as Serializable depends on what the PointEntity class implements, with
 * Parcelable checked first.
 */
package com.dorreza.pigostatic.ui.points_record.point_info

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import java.io.Serializable

/**
 * pointArgs may be null. A null value is still stored under its key, so reading it back succeeds
 * and yields null.
 */
public data class PointRecordInfoDialogArgs(
  public val pointArgs: PointEntity?,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The class check gives the same answer on every call, so the chosen branch never changes at
    // runtime, whatever pointArgs holds.
    if (Parcelable::class.java.isAssignableFrom(PointEntity::class.java)) {
      result.putParcelable("point_args", this.pointArgs as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PointEntity::class.java)) {
      result.putSerializable("point_args", this.pointArgs as Serializable?)
    } else {
      throw UnsupportedOperationException(PointEntity::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PointEntity::class.java)) {
      result.set("point_args", this.pointArgs as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PointEntity::class.java)) {
      result.set("point_args", this.pointArgs as Serializable?)
    } else {
      throw UnsupportedOperationException(PointEntity::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PointRecordInfoDialogArgs {
      // Without this class loader, a Parcelable PointEntity could not be unmarshalled from the
      // bundle.
      bundle.setClassLoader(PointRecordInfoDialogArgs::class.java.classLoader)
      val __pointArgs : PointEntity?
      if (bundle.containsKey("point_args")) {
        if (Parcelable::class.java.isAssignableFrom(PointEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(PointEntity::class.java)) {
          __pointArgs = bundle.get("point_args") as PointEntity?
        } else {
          throw UnsupportedOperationException(PointEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"point_args\" is missing and does not have an android:defaultValue")
      }
      return PointRecordInfoDialogArgs(__pointArgs)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PointRecordInfoDialogArgs {
      // No class loader is set here, unlike in fromBundle. The value comes straight from the
      // handle.
      val __pointArgs : PointEntity?
      if (savedStateHandle.contains("point_args")) {
        if (Parcelable::class.java.isAssignableFrom(PointEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(PointEntity::class.java)) {
          __pointArgs = savedStateHandle.get<PointEntity?>("point_args")
        } else {
          throw UnsupportedOperationException(PointEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"point_args\" is missing and does not have an android:defaultValue")
      }
      return PointRecordInfoDialogArgs(__pointArgs)
    }
  }
}
