/*
 * Declares the Retrofit endpoints for cloud sync of points and projections, for deleting
 * projections and for ortho project lookup. getPoints, syncProjections and deleteProjection return
 * the body type directly, so Retrofit throws HttpException on a non-2xx status. The ortho calls
 * return Response instead, leaving the status check to the caller.
 */
package com.dorreza.pigostatic.data.api

import com.dorreza.pigostatic.data.models.pidt.OrtoProjectRequest
import com.dorreza.pigostatic.data.models.pidt.OrtoProjectResponse
import com.dorreza.pigostatic.data.models.points.PointsRequest
import com.dorreza.pigostatic.data.models.points.PointsResponse
import com.dorreza.pigostatic.data.models.projections_sync.DeleteRequest
import com.dorreza.pigostatic.data.models.projections_sync.DeleteResponse
import com.dorreza.pigostatic.data.models.projections_sync.SyncRequest
import com.dorreza.pigostatic.data.models.projections_sync.SyncResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CloudApi {
    @POST("/api/cloud/gpoint/sync")
    suspend fun getPoints(@Body request: PointsRequest): PointsResponse

    @POST("/api/cloud/projection/sync")
    suspend fun syncProjections(@Body request: SyncRequest): SyncResponse

    @POST("/api/project/orto/list")
    suspend fun getUserOrto(): Response<OrtoProjectResponse>

    /**
     * Without a leading slash this path resolves under the base URL's path, while the others
     * resolve from the host root; the caller supplies the Cookie header value.
     */
    @POST("api/project/orto/get")
    suspend fun getOrtoById(@Body request: OrtoProjectRequest, @Header("Cookie")  pidtUid: String): Response<OrtoProjectResponse>

    @POST("/api/cloud/projection/delete")
    suspend fun deleteProjection(@Body request: DeleteRequest): DeleteResponse
}
