/*
 * Holds seven nullable Int values keyed by numeric JSON names and writes them into a Parcel as
 * part of a PidtBaseItem. Each field is written as a presence int, followed by its value when
 * present. The Parcel constructor reads them back in the same fixed order, from rtcm1006 through
 * rtcm1230.
 */
package com.dorreza.pigostatic.data.models.pidt_base

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PidtBaseRtcm(
    @SerializedName("1006")
    val rtcm1006: Int?,
    @SerializedName("1033")
    val rtcm1033: Int?,
    @SerializedName("1075")
    val rtcm1075: Int?,
    @SerializedName("1085")
    val rtcm1085: Int?,
    @SerializedName("1095")
    val rtcm1095: Int?,
    @SerializedName("1125")
    val rtcm1125: Int?,
    @SerializedName("1230")
    val rtcm1230: Int?
): Parcelable {
    /**
     * Each pair of readInt calls takes the flag, then the value. All seven present means 14 ints
     * are consumed; all null means 7.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * Reordering these blocks without the same change in the Parcel constructor would shift every
     * later field. It would also shift anything the enclosing item reads after this object.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (rtcm1006 == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(rtcm1006)
        }

        if (rtcm1033 == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(rtcm1033)
        }

        if (rtcm1075 == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(rtcm1075)
        }

        if (rtcm1085 == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(rtcm1085)
        }

        if (rtcm1095 == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(rtcm1095)
        }

        if (rtcm1125 == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(rtcm1125)
        }

        if (rtcm1230 == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(rtcm1230)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PidtBaseRtcm> {
        override fun createFromParcel(parcel: Parcel): PidtBaseRtcm {
            return PidtBaseRtcm(parcel)
        }

        override fun newArray(size: Int): Array<PidtBaseRtcm?> {
            return arrayOfNulls(size)
        }
    }
}
