/*
 * Holds one base entry that Gson fills from JSON through the SerializedName keys and that Android
 * can pass between components in a Parcel. writeToParcel and the Parcel constructor walk the
 * fields in the same order. The nested position and rtcm objects are written inline by their own
 * writeToParcel and read back through their Parcel constructors, so all three classes share one
 * flat layout.
 */
package com.dorreza.pigostatic.data.models.pidt_base

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PidtBaseItem(
    @SerializedName("cid")
    val cid: Long?,
    @SerializedName("clients")
    val clients: Long?,
    @SerializedName("connect_time")
    val connectTime: Long?,
    @SerializedName("mountpoint")
    val mountpoint: String?,
    @SerializedName("pos")
    val pos: PidtBasePos?,
    @SerializedName("rtcm")
    val rtcm: PidtBaseRtcm?
): Parcelable {
    /**
     * Each leading readInt is the presence flag that writeToParcel wrote: 0 gives null, any other
     * value means the value follows.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else PidtBasePos(parcel),
        if (parcel.readInt() == 0) null else PidtBaseRtcm(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable primitive gets a flag int first, so cid=5 with clients=null writes 1, then
        // 5L, then 0 and nothing more for clients.
        if (cid == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(cid)
        }

        if (clients == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(clients)
        }

        if (connectTime == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(connectTime)
        }

        // writeString records null itself, so mountpoint needs no flag.
        parcel.writeString(mountpoint)

        if (pos == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            pos.writeToParcel(parcel, flags)
        }

        if (rtcm == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            rtcm.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild items, and newArray hands back empty slots for the
     * caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<PidtBaseItem> {
        override fun createFromParcel(parcel: Parcel): PidtBaseItem {
            return PidtBaseItem(parcel)
        }

        override fun newArray(size: Int): Array<PidtBaseItem?> {
            return arrayOfNulls(size)
        }
    }
}
