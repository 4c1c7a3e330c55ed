package com.dorreza.pigostatic.data.models.entities.point_record

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A recorded point of point_record_table; the column order is the one PointRecordDao_Impl binds.
 */
@Entity(tableName = "point_record_table")
data class PointRecordEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val indexCount: Long,
    val name: String,
    val lat: Double,
    val lon: Double,
    val alt: Double,
    val gpsTime: Long,
    val north: Double?,
    val east: Double?,
    val height: Double?,
    val baseLat: Double?,
    val baseLon: Double?,
    val baseAlt: Double?,
    val baseNorth: Double?,
    val baseEast: Double?,
    val baseHeight: Double?,
    val prefixId: Long,
    val heightOffset: Float?
)
