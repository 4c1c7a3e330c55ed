/*
 * Carries a type string and an optional list of doubles, and is sent through an Android Parcel.
 * The Parcel constructor reads back exactly the sequence writeToParcel writes: the string, a
 * presence flag, the count, then each value. CREATOR is what Android uses to rebuild instances.
 */
package com.dorreza.pigostatic.data.models.pidt

import android.os.Parcel
import android.os.Parcelable

data class OrtoProjectCenterPoint(
    val type: String?,
    val coordinates: List<Double>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0){
            null
        } else {
            ArrayList<Double>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readDouble())
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        if (coordinates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coordinates.size)
            coordinates.forEach { coordinate ->
                parcel.writeDouble(coordinate)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrtoProjectCenterPoint> {
        override fun createFromParcel(parcel: Parcel): OrtoProjectCenterPoint {
            return OrtoProjectCenterPoint(parcel)
        }

        override fun newArray(size: Int): Array<OrtoProjectCenterPoint?> {
            return arrayOfNulls(size)
        }
    }
}
