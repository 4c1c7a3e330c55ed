/*
 * Lists the three kinds an imported DXF object can be.
 */
package com.dorreza.pigostatic.data.models.entities.import_dxf

enum class ImportDxfLayerType {
    POINT, LWPOLYLINE, TEXT
}
