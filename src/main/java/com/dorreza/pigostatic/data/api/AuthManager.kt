/*
 * Keeps the access token, refresh token, expiry time and pidt cookie value in the auth
 * SharedPreferences and renews them through a blocking refresh call. AuthInterceptor reads
 * getAccessToken for every request and calls refreshTokenSync after a 403. refreshTokenSync first
 * rechecks isNeedToRefreshToken inside the lock, so threads that waited while another thread
 * refreshed see a future expiry and return true without a second network call. logout and a 403
 * from the refresh endpoint both clear every stored key and emit logoutEvent on the main
 * dispatcher.
 */
package com.dorreza.pigostatic.data.api

import android.content.SharedPreferences
import android.util.Log

import com.dorreza.pigostatic.data.di.AuthSharedPreferences
import com.dorreza.pigostatic.data.models.auth.RefreshRequest
import com.dorreza.pigostatic.ui.common.createEventFlow

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@Singleton
class AuthManager(
    private val authApi: AuthApi,
    @AuthSharedPreferences private val authSharedPreferences: SharedPreferences
) {

    val logoutEvent: MutableSharedFlow<Unit> = createEventFlow()


    fun getAccessToken(): String? = authSharedPreferences.getString("access_token_key", null)

    fun isNeedToRefreshToken(): Boolean {
        val accessToken = authSharedPreferences.getString("access_token_key", "")
        val refreshToken = authSharedPreferences.getString("refresh_token_key", "")
        val expiresAt = authSharedPreferences.getString("expires_at_key", "")

        // Without a refresh token or an expiry there is nothing to renew, so false is returned;
        // refreshTokenSync then reports true and the interceptor retries with the unchanged token.
        if (refreshToken.isNullOrEmpty() || expiresAt.isNullOrEmpty()) return false

        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var isExpired = true
        // The expiry is parsed in the device's default time zone; a string not matching yyyy-MM-dd
        // HH:mm:ss leaves isExpired true, so the token is treated as expired and refreshed.
        try {
            val expirationDate = formatter.parse(expiresAt)
            isExpired = Date().after(expirationDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isExpired
    }

    fun logout() {
        authSharedPreferences.edit().clear().apply()
        // Эмитим в главном потоке
        CoroutineScope(Dispatchers.Main.immediate).launch {
            logoutEvent.tryEmit(Unit)
        }
    }

    private val refreshLock = Object() // ← Синхронизация

    fun refreshTokenSync(): Boolean {
            // Блок synchronized заставляет потоки выстраиваться в очередь
            synchronized(refreshLock) {
                if (!isNeedToRefreshToken()) {
                    return true
                }

                val refreshToken = authSharedPreferences.getString("refresh_token_key", "") ?: return false

                return try {
                    // Запрос к API
                    val response = authApi.refreshSync(RefreshRequest(refreshToken)).execute()

                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            authSharedPreferences.edit().apply {
                                putString("access_token_key", body.accessToken)
                                putString("refresh_token_key", body.refreshToken)
                                putString("expires_at_key", body.expiresIn)
                                // The pidt value comes from the first Set-Cookie header: for
                                // example, pidt=abc; Path=/ splits into pidt=abc, and the text
                                // after = gives abc.
                                val cookie = response.headers().values("Set-Cookie").firstOrNull()
                                val pidtUid = cookie?.split(";")
                                    ?.firstOrNull { it.contains("pidt") }
                                    ?.substringAfter("=")
                                if (pidtUid != null) {
                                    putString("pidt_key", pidtUid)
                                }
                                commit()
                                apply()
                            }
                            true
                        } else false
                    } else {
                        // Обработка ошибок
                        if (response.code() == 403) { // Forbidden
                            authSharedPreferences.edit().clear().apply()
                            CoroutineScope(Dispatchers.Main.immediate).launch {
                                logoutEvent.tryEmit(Unit)
                            }
                        }
                        false
                    }
                } catch (e: Exception) {
                    // Ошибка сети или разбора ответа
                    Log.e("AuthManager", "Token refresh failed", e)
                    // Network or parsing exceptions are logged and reported as false, so the
                    // interceptor hands back the original 403 response.
                    false
                }
            }

    }
}
