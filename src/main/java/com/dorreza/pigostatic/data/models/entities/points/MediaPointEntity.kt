/*
 * Room row in point_media_table that links a uri string to a point through pointId, and is also
 * Parcelable by hand so it can be passed in a Parcel.
 */
package com.dorreza.pigostatic.data.models.entities.points

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "point_media_table")
data class MediaPointEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val uri: String,
    val pointId: Long
) : Parcelable {

    /**
     * Writes id, uri and pointId in this order; createFromParcel reads them back in the same
     * order, so the two must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(uri)
        parcel.writeLong(pointId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable lookup finds it as the class's static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<MediaPointEntity> {
        override fun createFromParcel(parcel: Parcel): MediaPointEntity {
            return MediaPointEntity(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<MediaPointEntity?> {
            return arrayOfNulls(size)
        }
    }
}
