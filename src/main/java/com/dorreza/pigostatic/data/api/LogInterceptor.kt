package com.dorreza.pigostatic.data.api

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request's method and url and the response's status code.
 */
class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Log.d("HTTP", "${request.method} ${request.url}")
        val response = chain.proceed(request)
        Log.d("HTTP", "${response.code} ${request.url}")
        return response
    }
}
