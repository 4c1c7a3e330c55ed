/*
 * Carries the firmware item handed to the install screen and moves it into and out of a Bundle or
 * a SavedStateHandle, always under the key "update_fw_arg". The two writing methods and the two
 * reading methods mirror each other. Writing chooses Parcelable or Serializable from
 * UpdateFwItem's declared type. Reading requires the key to exist, though its value may be null.
 */
package com.dorreza.pigostatic.ui.update.update_install

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreza.pigostatic.data.models.entities.fw_update.UpdateFwItem
import java.io.Serializable

data class UpdateInstallFragmentArgs(
  val updateFwArg: UpdateFwItem?
) : NavArgs {
  /**
   * Produces the Bundle that fromBundle reads back. A null item is written as a present key, so
   * fromBundle returns a null item rather than throwing.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(UpdateFwItem::class.java)) {
      result.putParcelable("update_fw_arg", this.updateFwArg as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UpdateFwItem::class.java)) {
      result.putSerializable("update_fw_arg", this.updateFwArg as Serializable?)
    } else {
      throw UnsupportedOperationException(UpdateFwItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UpdateFwItem::class.java)) {
      result.set("update_fw_arg", this.updateFwArg as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UpdateFwItem::class.java)) {
      result.set("update_fw_arg", this.updateFwArg as Serializable?)
    } else {
      throw UnsupportedOperationException(UpdateFwItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UpdateInstallFragmentArgs {
      // The loader comes from this class so that app-defined Parcelable or Serializable values can
      // be rebuilt when the bundle is read.
      bundle.setClassLoader(UpdateInstallFragmentArgs::class.java.classLoader)
      val __updateFwArg : UpdateFwItem?
      if (bundle.containsKey("update_fw_arg")) {
        if (Parcelable::class.java.isAssignableFrom(UpdateFwItem::class.java) ||
            Serializable::class.java.isAssignableFrom(UpdateFwItem::class.java)) {
          // The value comes back untyped, and this cast throws ClassCastException if the key holds
          // some other type.
          __updateFwArg = bundle.get("update_fw_arg") as UpdateFwItem?
        } else {
          throw UnsupportedOperationException(UpdateFwItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"update_fw_arg\" is missing and does not have an android:defaultValue")
      }
      return UpdateInstallFragmentArgs(__updateFwArg)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UpdateInstallFragmentArgs {
      val __updateFwArg : UpdateFwItem?
      if (savedStateHandle.contains("update_fw_arg")) {
        if (Parcelable::class.java.isAssignableFrom(UpdateFwItem::class.java) ||
            Serializable::class.java.isAssignableFrom(UpdateFwItem::class.java)) {
          // Reads the same key that toSavedStateHandle writes.
          __updateFwArg = savedStateHandle.get<UpdateFwItem?>("update_fw_arg")
        } else {
          throw UnsupportedOperationException(UpdateFwItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"update_fw_arg\" is missing and does not have an android:defaultValue")
      }
      return UpdateInstallFragmentArgs(__updateFwArg)
    }
  }
}
