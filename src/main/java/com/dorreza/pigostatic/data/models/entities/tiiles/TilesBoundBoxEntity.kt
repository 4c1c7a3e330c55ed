package com.dorreza.pigostatic.data.models.entities.tiiles

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting a tiles row also deletes its bound-box rows; the ortoId index serves that foreign-key
 * lookup.
 */
@Entity(
    tableName = "tile_boundbox_table",
    indices = [Index(value = ["ortoId"])],
    foreignKeys = [ForeignKey(
        entity = TilesEntity::class,
        parentColumns = ["id"],
        childColumns = ["ortoId"],
        onDelete = ForeignKey.CASCADE
    )]
)
data class TilesBoundBoxEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "ortoId") val ortoId: Long?,
    @ColumnInfo(name = "lat") val lat: Double?,
    @ColumnInfo(name = "lon") val lon: Double?,
)
