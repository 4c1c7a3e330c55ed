/*
 * Declares a Retrofit GET of the server root, returning PidtBaseModel wrapped in a Response.
 */
package com.dorreza.pigostatic.data.api

import com.dorreza.pigostatic.data.models.pidt_base.PidtBaseModel

import retrofit2.Response
import retrofit2.http.GET

interface PidtBaseApi  {

    @GET("/")
    suspend fun getPidtBases(): Response<PidtBaseModel>
}
