package com.dorreza.pigostatic.data.models.auth

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user as the account server sends it. pidtKey is not in the JSON: it comes from the
 * sign-in cookie and is kept beside the user in the preferences.
 */
data class UserData(
    val id: Long,
    val name: String?,
    @SerializedName("role_id") val roleId: Long,
    @SerializedName("telegram_id") val telegramId: String?,
    @SerializedName("ban_at") val banAt: String?,
    @SerializedName("sync_at") val syncAt: String?,
    @SerializedName("deleted_at") val deletedAt: String?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("created_at") val createdAt: String?,
    val storage: String?,
    @SerializedName("storage_id") val storageId: Long,
    @SerializedName("space_quota") val spaceQuota: Long,
    @SerializedName("space_use") val spaceUse: Long,
    @SerializedName("team_id") val teamId: Long,
    @SerializedName("storage_path") val storagePath: String?,
    val pidtKey: String? = null,
    val limits: UserLimits?
)
