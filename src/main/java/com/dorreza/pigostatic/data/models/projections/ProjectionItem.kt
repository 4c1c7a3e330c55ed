/*
 * Flattens a projection entry with an optional parameter list into a Parcel and rebuilds it. The
 * layout is id, name, a 0/1 null marker, then the list size followed by each
 * ProjectionItemParameter written back to back.
 */
package com.dorreza.pigostatic.data.models.projections

import android.os.Parcel
import android.os.Parcelable

data class ProjectionItem(
    val id: Int,
    val name: String?,
    val parameters: List<ProjectionItemParameter>?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<ProjectionItem> {
        override fun createFromParcel(parcel: Parcel): ProjectionItem {
            return ProjectionItem(
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val list = mutableListOf<ProjectionItemParameter>()
                    val size = parcel.readInt()
                    // A size of 0 gives the empty range 0..-1, so an empty list comes back empty
                    // rather than null. Only the marker tells null apart from empty.
                    for (i in 0..(size-1)) {
                        list.add(ProjectionItemParameter.createFromParcel(parcel))
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<ProjectionItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        if (parameters == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(parameters.size)
            for (item in parameters) {
                // Each element writes its own fields inline, with no separator, so the reader must
                // consume exactly one element per loop pass.
                item.writeToParcel(parcel, flags)
            }
        }
    }
}
