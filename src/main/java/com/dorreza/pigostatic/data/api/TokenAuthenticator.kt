/*
 * Answers 401 challenges from OkHttp by trading the stored refresh token for new tokens and
 * rebuilding the failed request with the new access token. The suspend refresh call runs inside
 * runBlocking, so the OkHttp thread stays blocked until it finishes. The tokens are read from and
 * written back to the injected preferences under fixed keys. Returning null at any step makes
 * OkHttp stop retrying and hand the 401 response to the caller.
 */
package com.dorreza.pigostatic.data.api

import android.content.SharedPreferences
import com.dorreza.pigostatic.data.di.AuthSharedPreferences
import com.dorreza.pigostatic.data.models.auth.RefreshRequest
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class TokenAuthenticator(
    @AuthSharedPreferences private val authSharedPreferences: SharedPreferences,
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        return runBlocking {
            // Only requests sent with an empty Authorization header get a token refresh
            val auth = response.request.header("Authorization")
            // A request with no Authorization header also returns here, because a null header is
            // not equal to the empty string.
            if (auth != "") return@runBlocking null

            try {
                // Retrieve the refresh token and check if it's not null or empty
                val tokenSharePrefs = authSharedPreferences
                val refreshToken = tokenSharePrefs.getString("refresh_token_key", "")
                // The empty default makes a missing key and a stored empty token both end the
                // attempt without a network call.
                if (refreshToken.isNullOrEmpty()) return@runBlocking null

                // Create a simple retrofit instance without authentication interceptors
                val refreshApi = Retrofit.Builder()
                    .baseUrl("https://server.example/")
                    .client(
                        OkHttpClient.Builder()
                            .readTimeout(10, TimeUnit.SECONDS)
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .build()
                    )
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(AuthApi::class.java)

                // The client behind refreshApi has no authenticator, so a 401 here comes back as
                // an unsuccessful response and the next line ends the attempt.
                val refreshResponse = refreshApi.refresh(RefreshRequest(refreshToken))
                if (!refreshResponse.isSuccessful) return@runBlocking null

                // body() can be null even on success; the safe calls below then store null values,
                // and the retry carries an empty Authorization header.
                val result = refreshResponse.body()
                val editor = tokenSharePrefs.edit()
                editor.putString("access_token_key", result?.accessToken)
                editor.putString("refresh_token_key", result?.refreshToken)
                editor.putString("expires_at_key", result?.expiresIn)
                editor.commit()
                editor.apply()

                // Retry the request with the new access token
                return@runBlocking response.request.newBuilder()
                    .header("Authorization", result?.accessToken ?: "")
                    .build()
            } catch (error: Exception) {
                // Network or parsing failures thrown by the refresh call fall through to the null
                // return, so the caller sees the original 401.
                error.printStackTrace()
            }

            return@runBlocking null
        }
    }
}
