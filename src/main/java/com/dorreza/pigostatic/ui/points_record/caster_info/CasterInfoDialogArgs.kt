/*
 * Carries the single caster_info argument for the caster-info dialog between a navigation Bundle,
 * a SavedStateHandle and a typed object. toBundle and toSavedStateHandle write the value under the
 * key caster_info, and fromBundle and fromSavedStateHandle read that same key back, so the key
 * must stay identical in all four. The storage form is picked by checking the CasterInfoArgs
 * class, with Parcelable tried before Serializable.
 */
package com.dorreza.pigostatic.ui.points_record.caster_info

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreza.pigostatic.data.models.ui.caster_info.CasterInfoArgs
import java.io.Serializable

/**
 * A null casterInfo is allowed: it is written as a null entry, so the key still exists and reading
 * it back gives null rather than an error.
 */
public data class CasterInfoDialogArgs(
  public val casterInfo: CasterInfoArgs?,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // This tests the class, not the value, so the same branch is taken on every call, even when
    // casterInfo is null.
    if (Parcelable::class.java.isAssignableFrom(CasterInfoArgs::class.java)) {
      result.putParcelable("caster_info", this.casterInfo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CasterInfoArgs::class.java)) {
      result.putSerializable("caster_info", this.casterInfo as Serializable?)
    } else {
      throw UnsupportedOperationException(CasterInfoArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CasterInfoArgs::class.java)) {
      result.set("caster_info", this.casterInfo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CasterInfoArgs::class.java)) {
      result.set("caster_info", this.casterInfo as Serializable?)
    } else {
      throw UnsupportedOperationException(CasterInfoArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CasterInfoDialogArgs {
      // Sets the class loader so a Parcelable CasterInfoArgs can be rebuilt with this app's
      // classes.
      bundle.setClassLoader(CasterInfoDialogArgs::class.java.classLoader)
      val __casterInfo : CasterInfoArgs?
      if (bundle.containsKey("caster_info")) {
        if (Parcelable::class.java.isAssignableFrom(CasterInfoArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(CasterInfoArgs::class.java)) {
          __casterInfo = bundle.get("caster_info") as CasterInfoArgs?
        } else {
          throw UnsupportedOperationException(CasterInfoArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"caster_info\" is missing and does not have an android:defaultValue")
      }
      return CasterInfoDialogArgs(__casterInfo)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CasterInfoDialogArgs {
      // Unlike fromBundle, this sets no class loader and reads the value from the handle as it is
      // stored.
      val __casterInfo : CasterInfoArgs?
      if (savedStateHandle.contains("caster_info")) {
        if (Parcelable::class.java.isAssignableFrom(CasterInfoArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(CasterInfoArgs::class.java)) {
          __casterInfo = savedStateHandle.get<CasterInfoArgs?>("caster_info")
        } else {
          throw UnsupportedOperationException(CasterInfoArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"caster_info\" is missing and does not have an android:defaultValue")
      }
      return CasterInfoDialogArgs(__casterInfo)
    }
  }
}
