/*
 * Describes a reference ellipsoid by name, id, inverse flattening and both semi-axes, and writes
 * them to a Parcel field by field in declaration order so ProjectionDatum can embed it inline.
 */
package com.dorreza.pigostatic.data.models.projections

import android.os.Parcel
import android.os.Parcelable

data class ProjectionEllipsoid(
    var ellipsoidName: String,
    var id: Int,
    var invFlattening: Double,
    var semiMajorAxis: Double,
    val semiMinorAxis: Double
) : Parcelable {
    /**
     * The name is read with a non-null assertion, so a parcel holding a null string at this
     * position throws instead of building the object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ellipsoidName)
        parcel.writeInt(id)
        parcel.writeDouble(invFlattening)
        parcel.writeDouble(semiMajorAxis)
        parcel.writeDouble(semiMinorAxis)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProjectionEllipsoid> {
        override fun createFromParcel(parcel: Parcel): ProjectionEllipsoid {
            return ProjectionEllipsoid(parcel)
        }

        override fun newArray(size: Int): Array<ProjectionEllipsoid?> {
            return arrayOfNulls(size)
        }
    }
}
