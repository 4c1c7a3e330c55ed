package com.dorreza.pigostatic.data.models.entities.points

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * One surveyed point of points_table. The columns follow the table in MainDb_Impl, in order.
 * Coordinates are WGS84 (lat, lon, alt) and, where a projection is set, projected (east, north,
 * height); the base fields hold the correction base's position when the point was fixed.
 */
@Parcelize
@Entity(tableName = "points_table")
data class PointEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var uuid: String? = null,
    var indexCount: Long = 0,
    var name: String? = null,
    var fromWgs: Boolean = true,
    var gpsTime: Long? = null,
    var posType: Int? = null,
    var posTypeName: String? = null,
    var lat: Double,
    var lon: Double,
    var alt: Double,
    var east: Double? = null,
    var north: Double? = null,
    var height: Double? = null,
    var projectionId: Long? = null,
    var projectId: Long? = null,
    var baseLat: Double? = null,
    var baseLon: Double? = null,
    var baseAlt: Double? = null,
    var baseNorth: Double? = null,
    var baseEast: Double? = null,
    var baseHeight: Double? = null,
    var prefixId: Long? = null,
    var heightOffset: Float? = null,
    var deletedAt: String? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null,
    var device: String? = null,
    var version: Int? = null,
    var editAt: String? = null,
    var syncAt: String? = null,
    var remoteId: Int? = null,
    var surveyCodeId: Long? = null,
    var surveyObjectId: Long? = null,
    var phoneTime: Long? = null
) : Parcelable
