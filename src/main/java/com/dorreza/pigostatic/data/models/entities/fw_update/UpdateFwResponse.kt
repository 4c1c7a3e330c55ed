/*
 * Gives the shape of the firmware update response, with its items read from the "K803FW" key.
 */
package com.dorreza.pigostatic.data.models.entities.fw_update

import com.google.gson.annotations.SerializedName

data class UpdateFwResponse(
    val id: Int?,
    @SerializedName("K803FW") val data: List<UpdateFwItem>?
)
