/*
 * Stores one projection as a Room row whose data column holds a ProjectionModel serialized as
 * JSON, next to nullable sync fields such as version, syncAt and remoteId. The computed properties
 * parse that JSON with Gson on every read to get the geoid and fitting flags or named transverse
 * Mercator parameters. Parceling writes the fields in declaration order, and createFromParcel must
 * read them back in exactly that order.
 */
package com.dorreza.pigostatic.data.models.entities.projections

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorreza.pigostatic.data.models.projections.ProjectionModel
import com.google.gson.Gson

@Entity(tableName = "projections_table")
data class ProjectionEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0,

    @ColumnInfo(name = "name")
    var name: String,

    @ColumnInfo(name = "data")
    var data: String,

    @ColumnInfo(name = "deletedAt")
    val deletedAt: String? = null,

    @ColumnInfo(name = "createdAt")
    var createdAt: String? = null,

    @ColumnInfo(name = "updatedAt")
    val updatedAt: String? = null,

    @ColumnInfo(name = "device")
    var device: String? = null,

    @ColumnInfo(name = "version")
    var version: Int? = null,

    @ColumnInfo(name = "editAt")
    var editAt: String? = null,

    @ColumnInfo(name = "syncAt")
    var syncAt: String? = null,

    @ColumnInfo(name = "remoteId")
    val remoteId: Long? = null,
) : Parcelable {
    /**
     * Heights stay ellipsoidal: the projection uses neither a geoid model nor a vertical fitting.
     */
    val isEllipsoidal: Boolean
        get() = Gson().fromJson(data, ProjectionModel::class.java).let {
            // Each read parses the whole data string again; the result is true only when the geoid
            // model flag and the fitting flag are both false.
            !it.egmModel.useModel && !it.fittingParameter.use
        }

    /**
     * The transverse Mercator values of the local coordinate system, read from the projection's
     * parameters by the names TransmerkatorParams reads; null where the projection lacks one.
     */
    private fun parameter(name: String): Double? = Gson().fromJson(data, ProjectionModel::class.java)
        .projection.parameters?.find { it.name == name }?.value
    /**
     * Each getter parses data once per access and takes the first parameter whose name matches.
     */
    val tm_meridian: Double? get() = parameter("longitude_of_origin")
    val tm_shift: Double? get() = parameter("false_easting")
    val scale: Double? get() = parameter("scale_factor")
    /**
     * Any nonzero false_northing gives true, exactly 0.0 gives false, and a missing parameter
     * gives null; for example, 500.0 yields true.
     */
    val southYCrd: Boolean? get() = parameter("false_northing")?.let { it != 0.0 }

    companion object CREATOR : Parcelable.Creator<ProjectionEntity> {
        override fun createFromParcel(parcel: Parcel): ProjectionEntity {
            // Reads follow writeToParcel order; for version and remoteId a flag int comes first,
            // and the value is read only when the flag is nonzero. Name and data are asserted
            // non-null with !!, so a null in either position throws.
            return ProjectionEntity(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(), // createdAt
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ProjectionEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero, because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(data)
        parcel.writeString(deletedAt)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(device)
        // A 0 flag marks null and no value follows it, so the reader must not consume a value in
        // that case.
        parcel.writeInt(if (version == null) 0 else 1)
        version?.let { parcel.writeInt(it) }
        parcel.writeString(editAt)
        parcel.writeString(syncAt)
        parcel.writeInt(if (remoteId == null) 0 else 1)
        remoteId?.let { parcel.writeLong(it) }
    }

}
