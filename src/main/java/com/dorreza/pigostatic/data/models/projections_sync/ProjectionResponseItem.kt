/*
 * Describes one projection record within a ListResponse, with every field nullable so that a key
 * missing from the JSON yields null.
 */
package com.dorreza.pigostatic.data.models.projections_sync

import com.google.gson.annotations.SerializedName
import com.dorreza.pigostatic.data.models.entities.projections.ProjectionEntity

data class ProjectionResponseItem(
    val id: Long?,
    val name: String?,
    val data: ProjectionEntity?,
    @SerializedName("deleted_at")
    val deletedAt: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    val uuid: String?,
    val device: String?,
    val version: Long?,
    @SerializedName("edit_at")
    val editAt: String?,
    @SerializedName("sync_at")
    val syncAt: String?
)
