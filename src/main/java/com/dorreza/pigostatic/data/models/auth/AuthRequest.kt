package com.dorreza.pigostatic.data.models.auth

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * First sign-in step: the account's telegram id and password.
 */
@Parcelize
data class AuthRequest(
    @SerializedName("telegram_id") val telegramId: String,
    val password: String
) : Parcelable
