package com.dorreza.pigostatic.data.models.entities.tiiles

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "tile_server_table"
)
data class TilesEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "externalId") val externalId: Long?,
    @ColumnInfo(name = "zoomMax") val zoomMax: Int?,
    @ColumnInfo(name = "folder") var folder: String?,
    @ColumnInfo(name = "centerPointLat") val centerPointLat: Double?,
    @ColumnInfo(name = "centerPointLon") val centerPointLon: Double?,
    @ColumnInfo(name = "name") val name: String?,
    @ColumnInfo(name = "tileFolder") var tileFolder: String? = null,


) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TilesEntity> {
        override fun createFromParcel(parcel: Parcel): TilesEntity {
            // Each flag int is read before its value; 0 means null and that no value was written,
            // so reading a value anyway would shift every later field.
            return TilesEntity(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),  // Nullable Long
                if (parcel.readInt() == 0) null else parcel.readInt(),   // Nullable Int
                parcel.readString(),                                     // folder
                if (parcel.readInt() == 0) null else parcel.readDouble(), // Nullable Double
                if (parcel.readInt() == 0) null else parcel.readDouble(), // Nullable Double
                parcel.readString(),  // Nullable String
                parcel.readString()   // Nullable String
            )
        }

        override fun newArray(size: Int): Array<TilesEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)

        // Writes 1 and then the value, or only 0, which matches the nullable Long read in
        // createFromParcel.
        if (externalId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(externalId)
        }

        if (zoomMax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(zoomMax)
        }

        // Strings go straight to writeString, which accepts null, so they need no presence flag.
        parcel.writeString(folder)

        if (centerPointLat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(centerPointLat)
        }

        if (centerPointLon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(centerPointLon)
        }

        parcel.writeString(name)
        parcel.writeString(tileFolder)
    }

}
