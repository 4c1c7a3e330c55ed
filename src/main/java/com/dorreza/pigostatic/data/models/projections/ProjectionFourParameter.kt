/*
 * Moves a set of nullable four-parameter values and a use flag between Android components by
 * flattening them into a Parcel. writeToParcel emits each field in declaration order, and
 * createFromParcel reads them back in that same order, so the two must always change together.
 * Each nullable Double is preceded by an int marker: 0 means null and no double follows, 1 means a
 * double follows.
 */
package com.dorreza.pigostatic.data.models.projections

import android.os.Parcel
import android.os.Parcelable

data class ProjectionFourParameter(
    val ro: Double?,
    val scale: Double?,
    val use: Boolean,
    val x0: Double?,
    val x1: Double?,
    val y0: Double?,
    val y1: Double?
): Parcelable {
    /**
     * The Parcelable machinery finds this object by the name CREATOR. The constructor arguments
     * are evaluated left to right, which keeps each read lined up with the matching write.
     */
    companion object CREATOR: Parcelable.Creator<ProjectionFourParameter> {
        override fun createFromParcel(parcel: Parcel): ProjectionFourParameter {
            return ProjectionFourParameter(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<ProjectionFourParameter?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (ro == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(ro)
        }
        if (scale == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(scale)
        }
        // The flag takes one int with no presence marker, and the reader decodes it with readInt()
        // != 0. For example, ro = 1.5 and scale = null are written as 1, 1.5, 0, and then this
        // flag.
        parcel.writeInt(if (use) 1 else 0)
        if (x0 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(x0)
        }
        if (x1 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(x1)
        }
        if (y0 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(y0)
        }
        if (y1 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(y1)
        }
    }
}
