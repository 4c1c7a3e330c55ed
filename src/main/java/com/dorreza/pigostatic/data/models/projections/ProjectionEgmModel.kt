/*
 * Carries an EGM file path, a fallback height anomaly and a flag choosing whether to use the
 * model, and round-trips all three through a Parcel.
 */
package com.dorreza.pigostatic.data.models.projections

import android.os.Parcel
import android.os.Parcelable

data class ProjectionEgmModel(
    val egmFullFile: String?,
    val heightAnomaly: Double,
    var useModel: Boolean
) : Parcelable {
    /**
     * The file path may come back null; any nonzero Int becomes true, which matches the 1 or 0
     * written below.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readDouble(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(egmFullFile)
        parcel.writeDouble(heightAnomaly)
        parcel.writeInt(if (useModel) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProjectionEgmModel> {
        override fun createFromParcel(parcel: Parcel): ProjectionEgmModel {
            return ProjectionEgmModel(parcel)
        }

        override fun newArray(size: Int): Array<ProjectionEgmModel?> {
            return arrayOfNulls(size)
        }
    }
}
