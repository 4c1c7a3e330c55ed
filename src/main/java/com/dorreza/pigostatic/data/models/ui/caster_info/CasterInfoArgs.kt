/*
 * Carries a mountpoint name, distance, RTCM count and base coordinates between Android components
 * as a Parcelable. writeToParcel writes the nine fields in declaration order, and
 * Creator.createFromParcel reads them back in that same order, so the two methods must change
 * together. The companion CREATOR hands the Creator to the framework.
 */
package com.dorreza.pigostatic.data.models.ui.caster_info

import android.os.Parcel
import android.os.Parcelable

data class CasterInfoArgs(
    val mountpoint: String?,
    val distance: Double?,
    val rtcmCount: String?,
    val baseLat: Double?,
    val baseLon: Double?,
    val baseAlt: Double?,
    val baseNorth: Double?,
    val baseEast: Double?,
    val baseHeight: Double?
) : Parcelable {

    // Nullable doubles are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order is the parcel layout, and a write added, removed or moved without the
        // matching read shifts every later value.
        parcel.writeString(mountpoint)
        // Example: a null distance writes only the int 0, so the reader gets 0, skips readDouble,
        // and reads the next slot as rtcmCount.
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(distance)
        }
        parcel.writeString(rtcmCount)
        if (baseLat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(baseLat)
        }
        if (baseLon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(baseLon)
        }
        if (baseAlt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(baseAlt)
        }
        if (baseNorth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(baseNorth)
        }
        if (baseEast == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(baseEast)
        }
        if (baseHeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(baseHeight)
        }
    }

    /**
     * Zero means that no file descriptors or other special objects are included.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CasterInfoArgs> {
        override fun createFromParcel(parcel: Parcel): CasterInfoArgs {
            // Kotlin evaluates arguments left to right, so each readInt flag is read just before
            // its optional double.
            return CasterInfoArgs(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<CasterInfoArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CasterInfoArgs> = Creator()
    }
}
