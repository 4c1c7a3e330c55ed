/*
 * Holds a datum's azimuth value, orientation integer, target and source ellipsoids and WGS84
 * conversion, and writes them into a Parcel in one fixed field order that the Parcel constructor
 * reads back in the same order.
 */
package com.dorreza.pigostatic.data.models.projections

import android.os.Parcel
import android.os.Parcelable

data class ProjectionDatum(
    val azimuthZero: Double,
    var ellipsoid: ProjectionEllipsoid,
    val posDir: Int,
    var sourceEllipsoid: ProjectionEllipsoid,
    var toWgs84: ProjectionToWgs84
) : Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel writes them; reordering either side
     * shifts every later read and corrupts the object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        ProjectionEllipsoid.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        ProjectionEllipsoid.CREATOR.createFromParcel(parcel),
        ProjectionToWgs84.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nested values are written inline, without their class names
        parcel.writeDouble(azimuthZero)
        ellipsoid.writeToParcel(parcel, flags)
        parcel.writeInt(posDir)
        sourceEllipsoid.writeToParcel(parcel, flags)
        toWgs84.writeToParcel(parcel, flags)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProjectionDatum> {
        override fun createFromParcel(parcel: Parcel): ProjectionDatum {
            return ProjectionDatum(parcel)
        }

        override fun newArray(size: Int): Array<ProjectionDatum?> {
            return arrayOfNulls(size)
        }


    }

}
