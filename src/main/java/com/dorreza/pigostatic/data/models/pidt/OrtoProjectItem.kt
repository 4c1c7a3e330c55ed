/*
 * Project record that Gson fills from JSON, with SerializedName mapping snake_case keys, and that
 * is passed between Android components as a Parcelable. Each nullable number or nested object is
 * preceded by an int flag, 1 when present and 0 when null, while strings are written directly
 * because Parcel's writeString and readString carry null themselves. The Parcel constructor must
 * read fields in exactly the order writeToParcel writes them. Adding, removing or reordering a
 * field in only one of the two shifts every later read and yields corrupt values.
 */
package com.dorreza.pigostatic.data.models.pidt

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrtoProjectItem(
    val id: Long?,
    val name: String?,
    @SerializedName("hashid")
    val hashId: String?,
    @SerializedName("user_id")
    val userId: Long?,
    @SerializedName("folder_id")
    val folderId: Long?,
    val type: Int?,
    val icon: String?,
    val space: Long?,
    val scope: OrtoProjectScope?,
    val params: OrtoProjectParams?,
    val folder: String?,
    @SerializedName("center_point")
    val centerPoint: OrtoProjectCenterPoint?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("updated_at")
    val updatedAt: String?
) : Parcelable {
    /**
     * Read order: id, name, hashId, userId, folderId, type, icon, space, scope, params, folder,
     * centerPoint, createdAt, updatedAt, matching the writes below.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readLong()
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readLong()
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readLong()
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readLong()
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            // A nested object's bytes sit inline in the same parcel right after its flag, so its
            // own CREATOR continues reading from the current position.
            OrtoProjectScope.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            OrtoProjectParams.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // Resolves through the companion object named CREATOR.
            OrtoProjectCenterPoint.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readString()
    )

    /**
     * For example, id = null followed by name = "a" writes 0 and then the string, while id = 5
     * writes 1 and then 5L. The reader relies on this flag to decide whether a long follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(name)
        parcel.writeString(hashId)
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userId)
        }
        if (folderId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(folderId)
        }
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(icon)
        if (space == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(space)
        }
        if (scope == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object appends its fields inline, and the flag written before it tells
            // the reader whether to call its createFromParcel.
            scope.writeToParcel(parcel, flags)
        }
        if (params == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            params.writeToParcel(parcel, flags)
        }
        parcel.writeString(folder)
        if (centerPoint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            centerPoint.writeToParcel(parcel, flags)
        }
        // The two timestamps are kept as raw strings, and they are the last two values read.
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrtoProjectItem> {
        override fun createFromParcel(parcel: Parcel): OrtoProjectItem {
            return OrtoProjectItem(parcel)
        }

        override fun newArray(size: Int): Array<OrtoProjectItem?> {
            return arrayOfNulls(size)
        }
    }
}
