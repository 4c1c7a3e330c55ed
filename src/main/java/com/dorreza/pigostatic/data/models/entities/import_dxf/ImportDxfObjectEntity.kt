/*
 * Stores one imported DXF object, linked to its project, import and layer by id. Its text, both
 * coordinate sets and the closed flag are nullable and default to null.
 */
package com.dorreza.pigostatic.data.models.entities.import_dxf

data class ImportDxfObjectEntity(
    val id: Long = 0L,
    val projectId: Long,
    val dxfImportId: Long,
    val layerId: Long,
    val color: Int,
    val text: String? = null,
    val alignX: Double? = null,
    val alignY: Double? = null,
    val alignZ: Double? = null,
    val alignXwgs: Double? = null,
    val alignYwgs: Double? = null,
    val alignZwgs: Double? = null,
    val closed: Boolean? = null,
    val type: ImportDxfLayerType,
)
