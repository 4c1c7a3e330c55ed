/*
 * Wraps one required Long point id for navigation, writing it to a Bundle or SavedStateHandle
 * under the key "point_id" and rebuilding it from either. Both factories throw
 * IllegalArgumentException when the key is missing, because the argument has no default value.
 */
package com.dorreza.pigostatic.ui.points.edit_point

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditPointDialogArgs(
  val pointId: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("point_id", this.pointId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("point_id", this.pointId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditPointDialogArgs {
      bundle.classLoader = EditPointDialogArgs::class.java.classLoader
      val __pointId : Long
      if (bundle.containsKey("point_id")) {
        __pointId = bundle.getLong("point_id")
      } else {
        throw IllegalArgumentException("Required argument \"point_id\" is missing and does not have an android:defaultValue")
      }
      return EditPointDialogArgs(__pointId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditPointDialogArgs {
      // Nullable because a SavedStateHandle lookup can return null, so a key that is present but
      // maps to null is rejected rather than unboxed.
      val __pointId : Long?
      if (savedStateHandle.contains("point_id")) {
        __pointId = savedStateHandle["point_id"]
        if (__pointId == null) {
          throw IllegalArgumentException("Argument \"point_id\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"point_id\" is missing and does not have an android:defaultValue")
      }
      return EditPointDialogArgs(__pointId)
    }
  }
}
