/*
 * Tokens returned by a refresh, with their expiry; Gson leaves absent fields null.
 */
package com.dorreza.pigostatic.data.models.auth

import com.google.gson.annotations.SerializedName

data class RefreshResponse(
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("refresh_token") val refreshToken: String?,
    @SerializedName("expires_in") val expiresIn: String?
)
