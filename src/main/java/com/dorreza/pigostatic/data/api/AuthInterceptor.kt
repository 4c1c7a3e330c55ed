/*
 * Attaches the stored access token as a Bearer Authorization header to each outgoing request. When
 * the server answers 403, it asks AuthManager for a blocking token refresh and replays the request
 * once with the new token. Whatever the replay returns, even another 403, goes back to the caller.
 * The refresh runs on the OkHttp calling thread, so AuthManager's lock makes concurrent 403s queue
 * behind a single refresh.
 */
package com.dorreza.pigostatic.data.api

import android.content.SharedPreferences

import com.dorreza.pigostatic.data.di.AuthSharedPreferences

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class AuthInterceptor @Inject constructor(
    @AuthSharedPreferences private val authSharedPreferences: SharedPreferences,
    private val authManager: AuthManager,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // 1. Добавляем текущий токен ко всем запросам

        val token = authManager.getAccessToken()
        val requestWithToken = if (token != null) {
            originalRequest.newBuilder()
                .header("Authorization", "Bearer $token")
                .build()
        } else {
            // With no stored token the request goes out unchanged, without an Authorization
            // header.
            originalRequest
        }

        val response = chain.proceed(requestWithToken)

        // 2. Если вернулся 403, то вызываем  синхронный refresh
        if (response.code == 403) {
            val refreshed = authManager.refreshTokenSync()

            if (refreshed) {
                // Токен обновился. Берем НОВЫЙ токен и повторяем запрос
                val newToken = authManager.getAccessToken()
                val newRequest = chain.request().newBuilder()
                    .header("Authorization", "Bearer $newToken")
                    .build()
                // The 403 response must be closed before proceeding again, or OkHttp keeps its
                // connection tied up.
                response.close()
                return chain.proceed(newRequest)
            }
        }

        return response
    }

}
