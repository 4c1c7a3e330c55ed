/*
 * Describes one update entry; Gson reads the JSON key package_url into packageUrl, and every field
 * may be null.
 */
package com.dorreza.pigostatic.data.models.ui.updates

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateItem(
    val version: Int?,
    val name: String?,
    val description: String?,
    @SerializedName("package_url") val packageUrl: String?
) : Parcelable
