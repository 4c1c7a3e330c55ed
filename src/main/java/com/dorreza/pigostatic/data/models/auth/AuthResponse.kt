package com.dorreza.pigostatic.data.models.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Answer to the first sign-in step. status is "ok" on success; secret is handed back with the
 * confirmation code, and message explains a refusal.
 */
@Parcelize
data class AuthResponse(
    val status: String?,
    val secret: String?,
    val message: String?
) : Parcelable
