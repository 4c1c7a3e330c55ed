/*
 * Declares a Retrofit GET of updates.json, resolved against the base URL, returning UpdateItem
 * wrapped in a Response.
 */
package com.dorreza.pigostatic.data.api

import com.dorreza.pigostatic.data.models.ui.updates.UpdateItem

import retrofit2.Response
import retrofit2.http.GET

interface AppUpdateApi {
    @GET("updates.json")
    suspend fun getUpdates(): Response<UpdateItem>
}
