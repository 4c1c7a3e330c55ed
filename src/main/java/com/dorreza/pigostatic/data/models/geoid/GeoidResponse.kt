package com.dorreza.pigostatic.data.models.geoid

import com.google.gson.annotations.SerializedName

/**
 * The geoids.json list of the update server (keys as in K803FW.json). Every field may be absent.
 */
data class GeoidResponse(
    val geoids: List<GeoidItem>?
) {
    data class GeoidItem(
        val name: String?,
        @SerializedName("file_link") val fileLink: String?,
        val description: String?
    )
}
