package com.dorreza.pigostatic.data.models.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Navigation argument from the sign-in screen to the confirmation screen.
 */
@Parcelize
data class AuthArgs(
    val authRequest: AuthRequest?,
    val authResponse: AuthResponse?
) : Parcelable
