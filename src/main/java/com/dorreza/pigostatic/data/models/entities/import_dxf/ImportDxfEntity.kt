/*
 * Describes one DXF import of a project, with its layer and point counts. It is Parcelable so it
 * can be passed between Android components.
 */
package com.dorreza.pigostatic.data.models.entities.import_dxf

import android.os.Parcel
import android.os.Parcelable

data class ImportDxfEntity(
    var id: Long = 0L,
    val fileName: String,
    val projectId: Long,
    var layers: Int,
    var points: Long
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImportDxfEntity> =
            object : Parcelable.Creator<ImportDxfEntity> {
                // The read order must mirror writeToParcel: id, fileName, projectId, layers as an
                // Int, then points as a Long. A mismatched type here would shift every later
                // field.
                override fun createFromParcel(parcel: Parcel) = ImportDxfEntity(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readLong()
                )

                override fun newArray(size: Int): Array<ImportDxfEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(id)
            writeString(fileName)
            writeLong(projectId)
            writeInt(layers)
            writeLong(points)
        }
    }
}
