/*
 * Carries one nullable AuthArgs navigation argument under the key "auth_confirm" and converts it
 * to and from a Bundle or a SavedStateHandle. When writing, the code picks the Parcelable or the
 * Serializable path by checking the declared AuthArgs class at runtime, not the value. When
 * reading, the key must be present, but its value may be null. Both directions throw
 * UnsupportedOperationException if AuthArgs is neither Parcelable nor Serializable.
 */
package com.dorreza.pigostatic.ui.auth.auth_confirm

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreza.pigostatic.data.models.auth.AuthArgs
import java.io.Serializable

data class AuthConfirmFragmentArgs(
  val authConfirm: AuthArgs?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check uses the class, not the instance, so a null authConfirm still takes this branch
    // and is stored as a null value under the key.
    if (Parcelable::class.java.isAssignableFrom(AuthArgs::class.java)) {
      result.putParcelable("auth_confirm", this.authConfirm as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AuthArgs::class.java)) {
      result.putSerializable("auth_confirm", this.authConfirm as Serializable?)
    } else {
      throw UnsupportedOperationException(AuthArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // This follows the same branch order as toBundle, so both containers hold the value in the
    // same form.
    if (Parcelable::class.java.isAssignableFrom(AuthArgs::class.java)) {
      result.set("auth_confirm", this.authConfirm as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AuthArgs::class.java)) {
      result.set("auth_confirm", this.authConfirm as Serializable?)
    } else {
      throw UnsupportedOperationException(AuthArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AuthConfirmFragmentArgs {
      // The class loader is set before reading so that the stored AuthArgs object can be rebuilt
      // with this app's classes.
      bundle.classLoader = AuthConfirmFragmentArgs::class.java.classLoader
      val __authConfirm : AuthArgs?
      if (bundle.containsKey("auth_confirm")) {
        if (Parcelable::class.java.isAssignableFrom(AuthArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(AuthArgs::class.java)) {
          // The cast is to the nullable type, so a stored null passes through without an
          // exception.
          __authConfirm = bundle.get("auth_confirm") as AuthArgs?
        } else {
          throw UnsupportedOperationException(AuthArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"auth_confirm\" is missing and does not have an android:defaultValue")
      }
      return AuthConfirmFragmentArgs(__authConfirm)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AuthConfirmFragmentArgs {
      val __authConfirm : AuthArgs?
      if (savedStateHandle.contains("auth_confirm")) {
        if (Parcelable::class.java.isAssignableFrom(AuthArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(AuthArgs::class.java)) {
          __authConfirm = savedStateHandle.get<AuthArgs?>("auth_confirm")
        } else {
          throw UnsupportedOperationException(AuthArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"auth_confirm\" is missing and does not have an android:defaultValue")
      }
      return AuthConfirmFragmentArgs(__authConfirm)
    }
  }
}
