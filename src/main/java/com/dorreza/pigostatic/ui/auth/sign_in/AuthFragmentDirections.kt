/*
 * Builds the navigation action from the sign-in screen to the confirm screen and carries an
 * optional AuthArgs with it. The constructor is private, so callers get an action only through the
 * companion factory. The argument bundle is built anew each time arguments is read.
 */
package com.dorreza.pigostatic.ui.auth.sign_in

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.auth.AuthArgs
import java.io.Serializable

class AuthFragmentDirections private constructor() {
  private data class ActionAuthFragmentToAuthConfirmFragment(
    val authConfirm: AuthArgs?
  ) : NavDirections {
    override val actionId: Int = R.id.action_authFragment_to_authConfirmFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Checks at runtime how AuthArgs can be stored and tries Parcelable before Serializable,
        // under the key "auth_confirm". A null value is stored as null.
        if (Parcelable::class.java.isAssignableFrom(AuthArgs::class.java)) {
          result.putParcelable("auth_confirm", this.authConfirm as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AuthArgs::class.java)) {
          result.putSerializable("auth_confirm", this.authConfirm as Serializable?)
        } else {
          // This is thrown only when arguments is read, so it surfaces at navigation time rather
          // than when the action is created.
          throw UnsupportedOperationException(AuthArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionAuthFragmentToAuthConfirmFragment(authConfirm: AuthArgs?): NavDirections =
        ActionAuthFragmentToAuthConfirmFragment(authConfirm)
  }
}
