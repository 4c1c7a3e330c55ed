/*
 * Holds a project's parameters, mapped from JSON field names through Gson, and lets them pass
 * through an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order: sourceFile first, then minZoom, maxZoom and isFinished, each nullable value
 * preceded by a 0/1 presence flag.
 */
package com.dorreza.pigostatic.data.models.pidt

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrtoProjectParams(
    @SerializedName("source_file") val sourceFile: String?,
    @SerializedName("zoom_min") val minZoom: Int?,
    @SerializedName("zoom_max") val maxZoom: Int?,

    @SerializedName("finished") val isFinished: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sourceFile)

        // A 0 flag alone marks null, while a 1 flag is followed by the value, so a zoom of 0 stays
        // distinct from a missing one.
        if (minZoom == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(minZoom)
        }

        if (maxZoom == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxZoom)
        }

        if (isFinished == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean travels as an int and is read back as true for any non-zero value.
            dest.writeInt((if (isFinished) 1 else 0))
        }
    }

    companion object CREATOR : Parcelable.Creator<OrtoProjectParams> {
        override fun createFromParcel(parcel: Parcel): OrtoProjectParams {
            return OrtoProjectParams(
                sourceFile = parcel.readString(),
                minZoom = if (parcel.readInt() == 0) null else parcel.readInt(),
                maxZoom = if (parcel.readInt() == 0) null else parcel.readInt(),
                isFinished = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OrtoProjectParams?> {
            return arrayOfNulls(size)
        }
    }
}
