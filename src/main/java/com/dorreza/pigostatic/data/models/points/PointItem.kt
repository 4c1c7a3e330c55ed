/*
 * Holds one point record for JSON through Gson, mapping snake_case keys such as deleted_at to
 * camelCase properties and nesting the coordinates in a PointPosition under the data key.
 */
package com.dorreza.pigostatic.data.models.points

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON leaves that property null.
 */
data class PointItem(
    @SerializedName("id") val id: Long?,
    @SerializedName("name") val name: String?,
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("deleted_at") val deletedAt: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("device") val device: String?,
    @SerializedName("version") val version: Int?,
    @SerializedName("edit_at") val editAt: String?,
    @SerializedName("sync_at") val syncAt: String?,
    @SerializedName("data") val data: PointPosition?,
)
