/*
 * Keeps the signed-in user's profile and limits as flat key-value entries in the injected auth
 * SharedPreferences, and rebuilds them into a UserData on read. saveUser writes every field on the
 * IO dispatcher, and getUser reads them back on the caller's thread. checkAuth looks only at two
 * token entries that this class never writes. On both sides a missing value is encoded as -1 for
 * numbers and "" for strings. A reader therefore cannot tell an absent user from one whose fields
 * really hold those values.
 */
package com.dorreza.pigostatic.data.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import com.dorreza.pigostatic.data.di.AuthSharedPreferences
import com.dorreza.pigostatic.data.models.auth.UserData
import com.dorreza.pigostatic.data.models.auth.UserLimits
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserRepository @Inject constructor(
    @AuthSharedPreferences private val authSharedPreferences: SharedPreferences
) {

    /**
     * saveUser and getUser must use the same key and the same typed call for each field (putLong
     * with getLong, putInt with getInt). Reading a key with a getter of a different type makes
     * SharedPreferences throw ClassCastException.
     */
    companion object{
        const val USER_ID_KEY = "user_id_key"
        const val NAME_KEY = "name_key"
        const val ROLE_ID_KEY = "role_id_key"
        const val TELEGRAM_ID_KEY = "telegram_id_key"
        const val STORAGE_ID_KEY = "storage_id_key"
        const val STORAGE_KEY = "storage_key"
        const val SPACE_QUOTA_KEY = "space_quota_key"
        const val SPACE_USE_KEY = "space_use_key"
        const val BAN_AT_KEY = "ban_at_key"
        const val SYNC_AT_KEY = "sync_at_key"
        const val DELETED_AT_KEY = "deleted_at_key"
        const val UPDATED_AT_KEY = "updated_at_key"
        const val CREATED_AT_KEY = "created_at_key"
        const val TEAM_ID_KEY = "team_id_key"
        const val STORAGE_PATH_KEY = "storage_path_key"

        const val PRO_KEY = "pro_key"
        const val TEAM_KEY = "team_key"
        const val FLY_PROJECT_KEY = "fly_project_key"
        const val GROUPS_MAX_KEY = "groups_max_key"
        const val GROUP_PROJECTS_MAX_KEY = "group_projects_max_key"
        const val PROJECTS_SPACE_MAX_KEY = "projects_space_max_key"
    }

    /**
     * A null userData still writes every key, filling each one with its sentinel, so the old user
     * is overwritten rather than removed. A later getUser then returns id -1 and empty strings.
     * The edit is queued with apply, so it may not be on disk when this returns. In-memory reads
     * through getUser see it at once.
     */
    suspend fun saveUser(userData: UserData?) {
        withContext(Dispatchers.IO) {
            return@withContext authSharedPreferences.edit {
                putLong(USER_ID_KEY, userData?.id ?: -1)
                putString(NAME_KEY, userData?.name ?: "")
                putLong(ROLE_ID_KEY, userData?.roleId ?: -1)
                putString(TELEGRAM_ID_KEY, userData?.telegramId ?: "")
                putLong(STORAGE_ID_KEY, userData?.storageId ?: -1)
                putString(STORAGE_KEY, userData?.storage ?: "")
                putLong(SPACE_QUOTA_KEY, userData?.spaceQuota ?: -1)
                putLong(SPACE_USE_KEY, userData?.spaceUse ?: -1)
                putString(BAN_AT_KEY, userData?.banAt ?: "")
                putString(SYNC_AT_KEY, userData?.syncAt ?: "")
                putString(DELETED_AT_KEY, userData?.deletedAt ?: "")
                putString(CREATED_AT_KEY, userData?.createdAt ?: "")
                putString(UPDATED_AT_KEY, userData?.updatedAt ?: "")
                putLong(TEAM_ID_KEY, userData?.teamId ?: -1)
                putString(STORAGE_PATH_KEY, userData?.storagePath ?: "")

                // The limits are stored as Int, while ids and space values are stored as Long. A
                // null limits object, or a null userData, gives -1 for all six limits.
                putInt(PRO_KEY, userData?.limits?.pro ?: -1)
                putInt(TEAM_KEY, userData?.limits?.team ?: -1)
                putInt(FLY_PROJECT_KEY, userData?.limits?.flyProject ?: -1)
                putInt(GROUPS_MAX_KEY, userData?.limits?.groupsMax ?: -1)
                putInt(GROUP_PROJECTS_MAX_KEY, userData?.limits?.groupProjectsMax ?: -1)
                putInt(PROJECTS_SPACE_MAX_KEY, userData?.limits?.projectsSpaceMax ?: -1)
                apply()
            }
        }
    }

    /**
     * Reads happen on the caller's thread. The first SharedPreferences read waits until the
     * preferences file has loaded. The defaults match saveUser's sentinels, so before any save
     * this returns id -1, spaceQuota -1 and empty strings instead of null.
     */
    fun getUser() : UserData {
        val userLimits = UserLimits(
            pro = authSharedPreferences.getInt(PRO_KEY, -1),
            team = authSharedPreferences.getInt(TEAM_KEY, -1),
            flyProject = authSharedPreferences.getInt(FLY_PROJECT_KEY, -1),
            groupsMax = authSharedPreferences.getInt(GROUPS_MAX_KEY, -1),
            groupProjectsMax = authSharedPreferences.getInt(GROUP_PROJECTS_MAX_KEY, -1),
            projectsSpaceMax = authSharedPreferences.getInt(PROJECTS_SPACE_MAX_KEY, -1),
        )
        // saveUser never writes "pidt_key". pidtKey is therefore "" unless that entry is set
        // somewhere outside this class.
        return UserData(
            id = authSharedPreferences.getLong(USER_ID_KEY, -1),
            name = authSharedPreferences.getString(NAME_KEY, ""),
            roleId = authSharedPreferences.getLong(ROLE_ID_KEY, -1),
            telegramId = authSharedPreferences.getString(TELEGRAM_ID_KEY, ""),
            banAt = authSharedPreferences.getString(BAN_AT_KEY, ""),
            syncAt = authSharedPreferences.getString(SYNC_AT_KEY, ""),
            deletedAt = authSharedPreferences.getString(DELETED_AT_KEY, ""),
            updatedAt = authSharedPreferences.getString(UPDATED_AT_KEY, ""),
            createdAt = authSharedPreferences.getString(CREATED_AT_KEY, ""),
            storage = authSharedPreferences.getString(STORAGE_KEY, ""),
            storageId = authSharedPreferences.getLong(STORAGE_ID_KEY, -1),
            spaceQuota = authSharedPreferences.getLong(SPACE_QUOTA_KEY, -1),
            spaceUse = authSharedPreferences.getLong(SPACE_USE_KEY, -1),
            teamId = authSharedPreferences.getLong(TEAM_ID_KEY, -1),
            storagePath = authSharedPreferences.getString(STORAGE_PATH_KEY, ""),
            pidtKey = authSharedPreferences.getString("pidt_key", ""),
            limits = userLimits
            )
    }

    /**
     * Only checks that both tokens are present, not whether they are valid or expired. For
     * example, a stored access token with a missing or empty refresh token gives false.
     */
    fun checkAuth(): Boolean {
        val accessToken = authSharedPreferences.getString("access_token_key", "")
        val refreshToken = authSharedPreferences.getString("refresh_token_key", "")
        return if (accessToken.isNullOrEmpty() || refreshToken.isNullOrEmpty()) false
        else true
    }
}
