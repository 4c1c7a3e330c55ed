/*
 * Writes one parameter's id, name, unit and optional value to a Parcel, and createFromParcel reads
 * the same sequence back. The strings go in directly, while the value is prefixed by a 0/1
 * presence marker. ProjectionItem also writes and reads these inline inside its list.
 */
package com.dorreza.pigostatic.data.models.projections

import android.os.Parcel
import android.os.Parcelable

data class ProjectionItemParameter(
    val id: Int,
    val name: String?,
    val unit: String?,
    val value: Double?
): Parcelable {
    companion object CREATOR: Parcelable.Creator<ProjectionItemParameter> {
        override fun createFromParcel(parcel: Parcel): ProjectionItemParameter {
            return ProjectionItemParameter(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<ProjectionItemParameter?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(unit)
        // A null value writes only the 0 marker, so no double follows it.
        if (value == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(value)
        }
    }
}
