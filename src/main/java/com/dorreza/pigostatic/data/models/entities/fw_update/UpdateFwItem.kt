/*
 * Holds a firmware update entry that Gson parses, reading fileLink from "file_link". It also
 * carries runtime download fields that are kept out of the parcel.
 */
package com.dorreza.pigostatic.data.models.entities.fw_update

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dorreza.pigostatic.data.models.files.FileItem
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateFwItem(
    val id: Long? = null,
    val name: String?,
    @SerializedName("file_link") val fileLink: String?,
    val description: String?,
    val hw: String?
): Parcelable {

    /**
     * Being outside the constructor, this is ignored by equals, hashCode and copy, and it is null
     * again after unparcelling.
     */
    @IgnoredOnParcel var fileData: FileItem? = null

    /**
     * Starts at IDLE and is reset to IDLE whenever the item is rebuilt from a Parcel.
     */
    @IgnoredOnParcel var state = UpdateFwItemState.IDLE

}
