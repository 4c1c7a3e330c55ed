/*
 * Body that trades a stored refresh token for new tokens.
 */
package com.dorreza.pigostatic.data.models.auth

import com.google.gson.annotations.SerializedName

data class RefreshRequest(
    @SerializedName("refresh_token") val refreshToken: String
)
