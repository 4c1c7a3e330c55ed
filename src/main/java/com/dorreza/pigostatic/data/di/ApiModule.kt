/*
 * Hilt singleton module that builds five Retrofit instances, told apart by qualifier annotations,
 * and creates one service interface from each, plus an AuthManager. Update traffic goes through
 * two clients that log via LogInterceptor, the auth client carries no interceptor, and the GIS and
 * PidtBase clients attach the shared AuthInterceptor. Every client uses 10-second read and connect
 * timeouts and Gson conversion. AuthManager is assembled from AuthApi and the SharedPreferences
 * marked AuthSharedPreferences.
 */
package com.dorreza.pigostatic.data.di

import android.content.SharedPreferences
import com.dorreza.pigostatic.data.api.AppUpdateApi
import com.dorreza.pigostatic.data.api.AuthApi
import com.dorreza.pigostatic.data.api.AuthInterceptor
import com.dorreza.pigostatic.data.api.AuthManager
import com.dorreza.pigostatic.data.api.CloudApi
import com.dorreza.pigostatic.data.api.LogInterceptor
import com.dorreza.pigostatic.data.api.PidtBaseApi
import com.dorreza.pigostatic.data.api.UpdateApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object ApiModule {

    /**
     * Unqualified, so any plain Retrofit injection gets this instance; the other four need
     * qualifiers, since Dagger refuses two unqualified bindings of one type.
     */
    @Provides
    @Singleton
    fun providesRetrofit(): Retrofit {
        // Retrofit rejects a base URL whose path lacks a trailing slash, so whatever serverUrl
        // returns must keep it.
        return Retrofit.Builder()
            .baseUrl(serverUrl("https://upd.devsite.example/vdpigo/"))
            .client(
                OkHttpClient.Builder()
                    .readTimeout(10, TimeUnit.SECONDS)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .addInterceptor(LogInterceptor())
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun provideDataApi(retrofit: Retrofit): UpdateApi {
        return retrofit.create(UpdateApi::class.java)
    }

    /**
     * Same setup as the unqualified instance but with a different path, bound under
     * AppUpdateRetrofit and consumed only by provideAppUpdateApi.
     */
    @AppUpdateRetrofit
    @Provides
    @Singleton
    fun providesAppUpdateRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(serverUrl("https://upd.devsite.example/pisatel/"))
            .client(
                OkHttpClient.Builder()
                    .readTimeout(10, TimeUnit.SECONDS)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .addInterceptor(LogInterceptor())
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun provideAppUpdateApi(@AppUpdateRetrofit retrofit: Retrofit): AppUpdateApi {
        return retrofit.create(AppUpdateApi::class.java)
    }


    /**
     * No AuthInterceptor here, so AuthApi calls go out without whatever that interceptor adds,
     * unlike the other client on the same host.
     */
    @GisAuthRetrofit
    @Provides
    @Singleton
    fun providesGisAuthRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(serverUrl("https://gis.devsite.example/"))
            .client(
                OkHttpClient.Builder()
                    .readTimeout(10, TimeUnit.SECONDS)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Same host as the auth client, but requests pass through AuthInterceptor; feeds CloudApi.
     */
    @GisRetrofit
    @Provides
    @Singleton
    fun providesGisRetrofit(authInterceptor: AuthInterceptor): Retrofit {
        return Retrofit.Builder()
            .baseUrl(serverUrl("https://gis.devsite.example/"))
            .client(
                OkHttpClient.Builder()
                    .readTimeout(10, TimeUnit.SECONDS)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .addInterceptor(authInterceptor)
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Separate host and port, also behind AuthInterceptor; feeds PidtBaseApi.
     */
    @PidtBaseRetrofit
    @Provides
    @Singleton
    fun providesPidtBaseRetrofit(authInterceptor: AuthInterceptor): Retrofit {
        return Retrofit.Builder()
            .baseUrl(serverUrl("https://devsite.example:1234/"))
            .client(
                OkHttpClient.Builder()
                    .readTimeout(10, TimeUnit.SECONDS)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .addInterceptor(authInterceptor)
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun provideAuthApi(@GisAuthRetrofit retrofit: Retrofit): AuthApi {
        return retrofit.create(AuthApi::class.java)
    }

    @Provides
    @Singleton
    fun provideCloudApi(@GisRetrofit retrofit: Retrofit): CloudApi {
        return retrofit.create(CloudApi::class.java)
    }

    @Provides
    @Singleton
    fun providePidtBaseApi(@PidtBaseRetrofit retrofit: Retrofit): PidtBaseApi {
        return retrofit.create(PidtBaseApi::class.java)
    }

    /**
     * Built by hand from AuthApi and the auth preferences, so AuthManager needs no injectable
     * constructor.
     */
    @Provides
    @Singleton
    fun provideAuthManager(
        authApi: AuthApi,
        @AuthSharedPreferences authSharedPreferences: SharedPreferences,
    ): AuthManager {
        return AuthManager(
            authApi = authApi,
            authSharedPreferences = authSharedPreferences
        )
    }
}
