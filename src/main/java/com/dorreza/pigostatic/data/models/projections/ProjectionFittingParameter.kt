/*
 * Holds six optional fitting coefficients plus a method code, an on/off flag and an origin, and
 * parcels them. Each nullable coefficient is written as a presence marker followed by its value
 * only when present, so the reader must consume the marker before deciding whether a Double
 * follows.
 */
package com.dorreza.pigostatic.data.models.projections

import android.os.Parcel
import android.os.Parcelable

data class ProjectionFittingParameter(
    val a0: Double?,
    val a1: Double?,
    val a2: Double?,
    val a3: Double?,
    val a4: Double?,
    val a5: Double?,
    val method: Int,
    val use: Boolean,
    val x0: Double,
    val y0: Double
) : Parcelable {
    /**
     * Each let reads the marker first: 0 yields null without reading further, and any other value
     * reads the Double. For example, a0 = null and a1 = 2.5 are written as Int 0, Int 1, Double
     * 2.5, and read back as 0 → null, then 1 → 2.5.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readDouble()
    )

    /**
     * The six coefficient blocks must stay in a0 to a5 order and use the same marker convention as
     * the constructor; dropping a marker would make the reader interpret the following bytes as
     * the wrong type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (a0 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeDouble(a0)
        }
        if (a1 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeDouble(a1)
        }
        if (a2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeDouble(a2)
        }
        if (a3 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeDouble(a3)
        }
        if (a4 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeDouble(a4)
        }
        if (a5 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeDouble(a5)
        }
        parcel.writeInt(method)
        parcel.writeInt(if (use) 1 else 0)
        parcel.writeDouble(x0)
        parcel.writeDouble(y0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProjectionFittingParameter> {
        override fun createFromParcel(parcel: Parcel): ProjectionFittingParameter {
            return ProjectionFittingParameter(parcel)
        }

        override fun newArray(size: Int): Array<ProjectionFittingParameter?> {
            return arrayOfNulls(size)
        }
    }
}
