/*
 * Holds one point's coordinates for JSON through Gson: geographic lat, lon and height, grid north,
 * east and z, and an optional base position of the same shape.
 */
package com.dorreza.pigostatic.data.models.points

import com.google.gson.annotations.SerializedName

data class PointPosition(
    @SerializedName("lat") val lat: Double?,
    @SerializedName("lon") val lon: Double?,
    @SerializedName("height") val alt: Double?,
    @SerializedName("north") val north: Double?,
    @SerializedName("east") val east: Double?,
    @SerializedName("z") val z: Double?,
    @SerializedName("h_offset") val heightOffset: Float?,
    @SerializedName("is_from_wgs") val isFromWgs: Boolean?,
    @SerializedName("gps_time") val gpsTime: Long?,

    @SerializedName("base_lat") val baseLat: Double? = null,
    @SerializedName("base_lon") val baseLon: Double? = null,
    @SerializedName("base_height") val baseAlt: Double? = null,
    @SerializedName("base_north") val baseNorth: Double? = null,
    @SerializedName("base_east") val baseEast: Double? = null,
    @SerializedName("base_z") val baseHeight: Double? = null,

    @SerializedName("prefix_id") val prefixId: Long?,
    @SerializedName("index_count") val indexCount: Long?
)
