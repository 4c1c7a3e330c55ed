package com.dorreza.pigostatic.data.models.entities.tiiles

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting a tiles row also deletes its bound-box rows; the orto_id index serves that foreign-key
 * lookup.
 */
@Entity(
    tableName = "tiles_bound_box",
    indices = [Index(value = ["orto_id"])],
    foreignKeys = [ForeignKey(
        entity = TilesEntity::class,
        parentColumns = ["id"],
        childColumns = ["orto_id"],
        onDelete = ForeignKey.CASCADE
    )]
)
data class TilesBoundBoxEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "orto_id") val ortoId: Long?,
    @ColumnInfo(name = "lat") val lat: Double?,
    @ColumnInfo(name = "lon") val lon: Double?,
)
