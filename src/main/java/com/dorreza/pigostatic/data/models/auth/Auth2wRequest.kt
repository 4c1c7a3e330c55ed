package com.dorreza.pigostatic.data.models.auth

import com.google.gson.annotations.SerializedName

/**
 * Second sign-in step: the code the user received, with the secret of the first step.
 */
data class Auth2wRequest(
    @SerializedName("confirmation_code") val confirmationCode: String,
    val secret: String?,
    val thumbprint: Boolean
)
