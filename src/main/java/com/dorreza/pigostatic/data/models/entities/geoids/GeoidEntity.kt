/*
 * Holds one geoid record and makes it Parcelable so Android can pass it between components.
 * writeToParcel and CREATOR must handle the same five fields in the same order.
 */
package com.dorreza.pigostatic.data.models.entities.geoids

import android.os.Parcel
import android.os.Parcelable

data class GeoidEntity(
    val id: Long = 0,
    val name: String,
    val fileLink: String,
    val description: String,
    val fileName: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeoidEntity> = object : Parcelable.Creator<GeoidEntity> {
            // Reads the fields back in the order writeToParcel wrote them. name, fileLink and
            // description throw if a null string comes back, while fileName may stay null.
            override fun createFromParcel(parcel: Parcel) = GeoidEntity(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )

            override fun newArray(size: Int): Array<GeoidEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(id)
            writeString(name)
            writeString(fileLink)
            writeString(description)
            writeString(fileName)
        }
    }
}
