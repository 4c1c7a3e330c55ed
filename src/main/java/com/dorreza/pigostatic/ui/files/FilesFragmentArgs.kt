/*
 * Holds the single integer navigation argument "mode" for the files screen and converts it to and
 * from a Bundle or a SavedStateHandle. A missing key falls back to 0 in both read paths.
 */
package com.dorreza.pigostatic.ui.files

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FilesFragmentArgs(
  val mode: Int = 0
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("mode", this.mode)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("mode", this.mode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FilesFragmentArgs {
      // Sets the class loader before any values are read from the bundle.
      bundle.classLoader = FilesFragmentArgs::class.java.classLoader
      val __mode : Int
      if (bundle.containsKey("mode")) {
        __mode = bundle.getInt("mode")
      } else {
        __mode = 0
      }
      return FilesFragmentArgs(__mode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FilesFragmentArgs {
      val __mode : Int?
      if (savedStateHandle.contains("mode")) {
        __mode = savedStateHandle["mode"]
        // A key that is present but holds null is rejected instead of taking the default of 0.
        if (__mode == null) {
          throw IllegalArgumentException("Argument \"mode\" of type integer does not support null values")
        }
      } else {
        __mode = 0
      }
      return FilesFragmentArgs(__mode)
    }
  }
}
