/*
 * Stand-in for kabeja's DXFLWPolyline, which no registry serves (README.md, "Library stand-ins").
 * The project's own small replacement, written from its caller (ImportDxfVM): an LWPOLYLINE entity, its vertices
 * in order.
 */
package org.kabeja.dxf

class DXFLWPolyline internal constructor(private val vertices: List<DXFPoint>) : DXFEntity() {
    val vertexIterator: Iterator<DXFPoint>
        get() = vertices.iterator()
}
