/*
 * Holds the caster id the dialog receives. It converts the id to and from a Bundle or a
 * SavedStateHandle under the key "caster_id". When the key is missing, it falls back to -1.
 */
package com.dorreza.pigostatic.ui.casters.edit_caster

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditCasterDialogArgs(
  val casterId: Int = -1
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("caster_id", this.casterId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("caster_id", this.casterId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditCasterDialogArgs {
      // Sets the class loader on the bundle before any values are read from it.
      bundle.classLoader = EditCasterDialogArgs::class.java.classLoader
      val __casterId : Int
      // A missing key yields -1 rather than failing, which matches the constructor default.
      if (bundle.containsKey("caster_id")) {
        __casterId = bundle.getInt("caster_id")
      } else {
        __casterId = -1
      }
      return EditCasterDialogArgs(__casterId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditCasterDialogArgs {
      val __casterId : Int?
      if (savedStateHandle.contains("caster_id")) {
        __casterId = savedStateHandle["caster_id"]
        // A key that is present but holds null is rejected, while an absent key quietly becomes
        // -1.
        if (__casterId == null) {
          throw IllegalArgumentException("Argument \"caster_id\" of type integer does not support null values")
        }
      } else {
        __casterId = -1
      }
      return EditCasterDialogArgs(__casterId)
    }
  }
}
