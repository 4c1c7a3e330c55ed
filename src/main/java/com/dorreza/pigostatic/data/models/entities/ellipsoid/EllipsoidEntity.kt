/*
 * Stores a reference ellipsoid by code and name with nullable axis and inverse-flattening values,
 * so rows may hold only some of them. It is Parcelable so it can pass between components.
 */
package com.dorreza.pigostatic.data.models.entities.ellipsoid

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(
    tableName = "ellipsoids"
)
data class EllipsoidEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val code: String,
    val name: String,
    val semiMajorAxis: Double?,
    val semiMinorAxis: Double?,
    val invFlattening: Double?
) : Parcelable
