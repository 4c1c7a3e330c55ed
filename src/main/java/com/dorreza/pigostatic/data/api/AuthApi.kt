/*
 * Declares the Retrofit authentication endpoints: login, two-step login, token refresh and user
 * info. The suspend calls return Response, so HTTP errors arrive as a non-successful Response
 * rather than an exception. refreshSync hits the same refresh path but returns a Call, which
 * AuthManager executes blocking from inside the OkHttp interceptor, where a suspend call could not
 * be awaited.
 */
package com.dorreza.pigostatic.data.api

import com.dorreza.pigostatic.data.models.auth.Auth2wRequest
import com.dorreza.pigostatic.data.models.auth.Auth2wResponse
import com.dorreza.pigostatic.data.models.auth.AuthRequest
import com.dorreza.pigostatic.data.models.auth.AuthResponse
import com.dorreza.pigostatic.data.models.auth.RefreshRequest
import com.dorreza.pigostatic.data.models.auth.RefreshResponse

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthApi {

    @POST("/api/auth/login")
    suspend fun login( @Body authRequest: AuthRequest): Response<AuthResponse>

    @POST("/api/auth/login2w")
    suspend fun login2w(@Body auth2wRequest: Auth2wRequest): Response<Auth2wResponse>

    @POST("/api/auth/refresh")
    suspend fun refresh( @Body refreshRequest: RefreshRequest): Response<RefreshResponse>

    @POST("/api/auth/refresh")
    fun refreshSync( @Body refreshRequest: RefreshRequest): Call<RefreshResponse>

    @POST("/api/user/info")
    suspend fun getUserInfo( @Header("Authorization") token: String): Response<Auth2wResponse>
}
