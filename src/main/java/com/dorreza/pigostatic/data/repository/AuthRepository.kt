/*
 * Handles sign-in through AuthApi on the IO dispatcher: login, two-step login and token refresh,
 * each throwing ApiException on an unsuccessful response. Two-step login and refresh store the
 * returned tokens and expiry in the injected SharedPreferences, and two-step login also stores a
 * pidt cookie value. checkAuth and isNeedToRefreshToken later read those stored values to decide
 * whether the user is signed in and whether a refresh is due, and logout wipes them.
 * fetchUserInfoIfNeeded uses the stored access token to load the user at most once per calendar
 * day and hands it to UserRepository.
 */
package com.dorreza.pigostatic.data.repository

import android.content.SharedPreferences
import android.util.Log
import com.dorreza.pigostatic.data.api.AuthApi
import com.dorreza.pigostatic.data.di.AuthSharedPreferences
import com.dorreza.pigostatic.data.exceptions.ApiException
import com.dorreza.pigostatic.data.models.auth.Auth2wRequest
import com.dorreza.pigostatic.data.models.auth.Auth2wResponse
import com.dorreza.pigostatic.data.models.auth.AuthRequest
import com.dorreza.pigostatic.data.models.auth.AuthResponse
import com.dorreza.pigostatic.data.models.auth.RefreshRequest
import com.dorreza.pigostatic.data.models.auth.RefreshResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthRepository @Inject constructor(
    private val authApi: AuthApi,
    @AuthSharedPreferences private val authSharedPreferences: SharedPreferences,
) {

    companion object {
        const val ACCESS_TOKEN_KEY = "access_token_key"
        const val REFRESH_TOKEN_KEY = "refresh_token_key"
        const val PIDT_KEY = "pidt_key"
        /**
         * Holds the raw expiresIn string from the server, which isNeedToRefreshToken later parses
         * as a yyyy-MM-dd'T'HH:mm:ss timestamp.
         */
        const val EXPIRES_AT_KEY = "expires_at_key"
        /** Дата останнього завантаження інформації про юзера (формат yyyy-MM-dd). */
        const val LAST_USER_INFO_FETCH_DATE_KEY = "last_user_info_fetch_date_key"
    }

    /**
     * Unlike request2wAuth, stores nothing and only returns the body, which may be null.
     */
    suspend fun requestAuth(authRequest: AuthRequest): AuthResponse? {
        return withContext(Dispatchers.IO) {
            val response = authApi.login(authRequest)
            if (!response.isSuccessful) throw ApiException()
            return@withContext response.body()
        }
    }

    suspend fun request2wAuth(auth2wRequest: Auth2wRequest): Auth2wResponse? {
        return withContext(Dispatchers.IO) {
            val response = authApi.login2w(auth2wRequest)
            if (!response.isSuccessful) throw ApiException()

            val res = response.body()

            // Отримуємо cookies з заголовку
            val pidt = response.headers().values("Set-Cookie").firstOrNull()?.split(";")
                ?.firstOrNull { it.contains("pidt") }
                ?.substringAfter("=")

            // pidt comes from the first Set-Cookie header only. It is split on ";", the first
            // segment containing "pidt" is kept, and the text after its first "=" is taken, so
            // "pidt=abc; Path=/" yields "abc".
            val editor = authSharedPreferences.edit()
            // A null body writes null strings, which later read back as empty or null, so
            // checkAuth returns false.
            editor.putString(ACCESS_TOKEN_KEY, res?.accessToken)
            editor.putString(REFRESH_TOKEN_KEY, res?.refreshToken)
            editor.putString(EXPIRES_AT_KEY, res?.expiresIn)
            // When no pidt cookie is found, the previously stored value is left in place.
            pidt?.let { editor.putString(PIDT_KEY, it) }
            // commit writes synchronously, so code reading the tokens right after this call sees
            // them.
            editor.commit()
            editor.apply()

            return@withContext response.body()
        }
    }

    /**
     * Replaces the access token, refresh token and expiry, but leaves PIDT_KEY untouched.
     */
    suspend fun refreshToken(refreshRequest: RefreshRequest): RefreshResponse? {
        return withContext(Dispatchers.IO) {
            val response = authApi.refresh(
                refreshRequest = refreshRequest
            )
            if (!response.isSuccessful) throw ApiException()

            val res = response.body()
            val editor = authSharedPreferences.edit()
            editor.putString(ACCESS_TOKEN_KEY, res?.accessToken)
            editor.putString(REFRESH_TOKEN_KEY, res?.refreshToken)
            editor.putString(EXPIRES_AT_KEY, res?.expiresIn)
            editor.commit()
            editor.apply()
            return@withContext response.body()
        }
    }

    suspend fun isNeedToRefreshToken(): Boolean {
        val accessToken = authSharedPreferences.getString(ACCESS_TOKEN_KEY, "")
        val refreshToken = authSharedPreferences.getString(REFRESH_TOKEN_KEY, "")
        val expiresAt = authSharedPreferences.getString(EXPIRES_AT_KEY, "")

        // With no refresh token or no expiry there is nothing to refresh with, so the result is
        // false.
        if (refreshToken.isNullOrEmpty() || expiresAt.isNullOrEmpty()) return false
        else {
            // No time zone is set, so the stored time is read in the device's default zone.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

            // Starts as true, so an expiry string that fails to parse is treated as expired and
            // forces a refresh.
            var expired = true
            try {
                val date = dateFormat.parse(expiresAt)
                expired = Date().after(date)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return expired
        }
    }

    suspend fun logout() {
        // Clears every key in this preferences file, including pidt and the last fetch date, so
        // the next sign-in fetches the user info again.
        authSharedPreferences.edit().clear().apply()
    }

    fun checkAuth(): Boolean {
        val accessToken = authSharedPreferences.getString(ACCESS_TOKEN_KEY, "")
        val refreshToken = authSharedPreferences.getString(REFRESH_TOKEN_KEY, "")
        // True only when both tokens are non-empty.
        return !(accessToken.isNullOrEmpty() || refreshToken.isNullOrEmpty())
    }

    /**
     * Завантажує інформацію про авторизованого юзера з API і зберігає її в UserRepository.
     * Викликає не частіше ніж один раз на день (по даті в налаштуваннях).
     * Не кидає винятків — помилки запиту лише логуються.
     */
    suspend fun fetchUserInfoIfNeeded(userRepository: UserRepository) {
        withContext(Dispatchers.IO) {
            try {
                if (!checkAuth()) return@withContext

                val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                val lastFetch = authSharedPreferences.getString(LAST_USER_INFO_FETCH_DATE_KEY, "")
                // Compares the formatted day strings, so a second call on the same calendar day
                // does nothing.
                if (lastFetch == today) return@withContext // уже був сьогодні — пропускаємо

                val accessToken = authSharedPreferences.getString(ACCESS_TOKEN_KEY, "")
                if (accessToken.isNullOrEmpty()) return@withContext

                val response = authApi.getUserInfo("Bearer $accessToken")
                if (!response.isSuccessful) {
                    Log.e("AuthRepository", "getUserInfo failed with code: ${response.code()}")
                    return@withContext
                }

                // The day is recorded only after a successful response, so a failed request is
                // retried on the next call. A response without a user still marks the day as
                // fetched.
                response.body()?.user?.let { userRepository.saveUser(it) }

                // Запам'ятовуємо дату, щоб не ходити на API частіше одного разу на день
                authSharedPreferences.edit().putString(LAST_USER_INFO_FETCH_DATE_KEY, today).apply()
            } catch (e: Exception) {
                // Any failure, including a network error, is logged and swallowed, and the date
                // stays unrecorded.
                Log.e("AuthRepository", "Error fetching user info", e)
            }
        }
    }

}
