/*
 * Holds a shape type and three levels of nested coordinate lists, and moves them through an
 * Android Parcel. writeToParcel writes the type, then a 0/1 presence flag for the coordinates,
 * then each list level as its size followed by its items. createFromParcel reads them back in
 * exactly that order.
 */
package com.dorreza.pigostatic.data.models.pidt

import android.os.Parcel
import android.os.Parcelable

data class OrtoProjectScope(
    val type: String?,
    val coordinates: List<List<List<Double>>>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        if (coordinates == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, [[[1.0, 2.0]]] is written after the presence flag as 1, 1, 2, 1.0, 2.0.
            dest.writeInt(coordinates.size)
            coordinates.forEach {
                dest.writeInt(it.size)
                it.forEach { thirdIt ->
                    dest.writeInt(thirdIt.size)
                    thirdIt.forEach { fourthIt ->
                        dest.writeDouble(fourthIt)
                    }
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<OrtoProjectScope> {
        override fun createFromParcel(parcel: Parcel): OrtoProjectScope {
            val type = parcel.readString()
            // A 0 flag gives null coordinates, which is not the same as an empty outer list,
            // written as flag 1 followed by size 0.
            val coordinates = if (parcel.readInt() == 0) {
                null
            } else {
                // Each level is preceded by its element count
                ArrayList<ArrayList<ArrayList<Double>>>().apply {
                    repeat(parcel.readInt()) {
                        add(
                            ArrayList<ArrayList<Double>>().apply {
                                repeat(parcel.readInt()) {
                                    add(
                                        ArrayList<Double>().apply {
                                            repeat(parcel.readInt()) {
                                                add(parcel.readDouble())
                                            }
                                        }
                                    )
                                }
                            })
                    }
                }
            }

            // The rebuilt lists are ArrayLists, and List equality compares contents, so the
            // data-class equals still matches the scope that was written.
            return OrtoProjectScope(
                type = type,
                coordinates = coordinates
            )
        }

        override fun newArray(size: Int): Array<OrtoProjectScope?> {
            return arrayOfNulls(size)
        }
    }
}
