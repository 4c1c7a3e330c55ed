/*
 * Carries a latitude, a longitude and a height that Gson reads from JSON and that travels inside a
 * PidtBaseItem parcel. Each of its three nullable doubles uses the same layout: a flag int, then
 * the value.
 */
package com.dorreza.pigostatic.data.models.pidt_base

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PidtBasePos(
    @SerializedName("lat")
    val lat: Double?,
    @SerializedName("lng")
    val lon: Double?,
    @SerializedName("height")
    val height: Double?
): Parcelable {
    /**
     * Reads flags and doubles in write order: lat, lon, height. A parcel holding only lat contains
     * 1, lat, 0, 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (lat == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        }

        if (lon == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(lon)
        }

        if (height == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(height)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PidtBasePos> {
        override fun createFromParcel(parcel: Parcel): PidtBasePos {
            return PidtBasePos(parcel)
        }

        override fun newArray(size: Int): Array<PidtBasePos?> {
            return arrayOfNulls(size)
        }
    }
}
