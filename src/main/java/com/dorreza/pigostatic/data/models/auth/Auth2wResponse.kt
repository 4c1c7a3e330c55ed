package com.dorreza.pigostatic.data.models.auth

import com.google.gson.annotations.SerializedName

/**
 * Answer to the second sign-in step and to the user-info request: the user and, on sign-in, the
 * tokens with their expiry.
 */
data class Auth2wResponse(
    val status: String?,
    val user: UserData?,
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("refresh_token") val refreshToken: String?,
    @SerializedName("expires_in") val expiresIn: String?
)
