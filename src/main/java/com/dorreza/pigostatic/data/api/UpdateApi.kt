/*
 * Retrofit endpoints that fetch the UpdateItem, UpdateFwResponse and GeoidResponse payloads as
 * JSON files under the client's base URL. Each returns the raw Response, so callers check for
 * success and handle a nullable body themselves.
 */
package com.dorreza.pigostatic.data.api

import com.dorreza.pigostatic.data.models.entities.fw_update.UpdateFwResponse
import com.dorreza.pigostatic.data.models.geoid.GeoidResponse
import com.dorreza.pigostatic.data.models.ui.updates.UpdateItem
import retrofit2.Response
import retrofit2.http.GET

interface UpdateApi {
    @GET("updates.json")
    suspend fun getUpdates(): Response<UpdateItem>

    @GET("K803FW.json")
    suspend fun getFWUpdates(): Response<UpdateFwResponse>

    @GET("geoids.json")
    suspend fun getGeoids(): Response<GeoidResponse>
}
