/*
 * Holds the geoids screen's one integer navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle under the key geoids_mode_args. Both readers fall back to 0 when the key
 * is absent, which matches the constructor default, so every writer and reader must use the same
 * key string.
 */
package com.dorreza.pigostatic.ui.geoids

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GeoidsFragmentArgs(
    val geoidsModeArgs: Int = 0
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("geoids_mode_args", this.geoidsModeArgs)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("geoids_mode_args", this.geoidsModeArgs)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GeoidsFragmentArgs {
            bundle.setClassLoader(GeoidsFragmentArgs::class.java.classLoader)
            val __geoidsModeArgs : Int
            // The explicit check keeps a missing key tied to the declared default of 0 instead of
            // whatever getInt would return.
            if (bundle.containsKey("geoids_mode_args")) {
                __geoidsModeArgs = bundle.getInt("geoids_mode_args")
            } else {
                __geoidsModeArgs = 0
            }
            return GeoidsFragmentArgs(__geoidsModeArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GeoidsFragmentArgs {
            val __geoidsModeArgs : Int?
            if (savedStateHandle.contains("geoids_mode_args")) {
                __geoidsModeArgs = savedStateHandle["geoids_mode_args"]
                if (__geoidsModeArgs == null) {
                    throw IllegalArgumentException("Argument \"geoids_mode_args\" of type integer does not support null values")
                }
            } else {
                __geoidsModeArgs = 0
            }
            return GeoidsFragmentArgs(__geoidsModeArgs)
        }
    }
}
