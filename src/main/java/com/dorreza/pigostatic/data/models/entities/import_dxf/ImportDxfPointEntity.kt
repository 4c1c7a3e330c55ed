/*
 * Room row in import_dxf_layer_point for one imported DXF point, tied to its project, import,
 * layer and object ids and holding lat/lon/alt plus x/y/z values.
 */
package com.dorreza.pigostatic.data.models.entities.import_dxf

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "import_dxf_layer_point")
data class ImportDxfPointEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val projectId: Long,
    val importId: Long,
    val layerId: Long,
    val objectId: Long,
    val lat: Double,
    val lon: Double,
    val alt: Double,
    val x: Double,
    val y: Double,
    val z: Double
)
