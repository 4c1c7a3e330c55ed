/*
 * Records one named, colored layer that belongs to a DXF import and a project.
 */
package com.dorreza.pigostatic.data.models.entities.import_dxf

data class ImportDxfLayerEntity(
    val id: Long = 0L,
    val projectId: Long,
    val importId: Long,
    val layerName: String,
    val color: Int
)
