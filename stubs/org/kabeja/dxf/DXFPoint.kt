/*
 * Stand-in for kabeja's DXFPoint, which no registry serves (README.md, "Library stand-ins").
 * The project's own small replacement, written from its caller (ImportDxfVM): a POINT entity, or a vertex of an
 * LWPOLYLINE, with its coordinates.
 */
package org.kabeja.dxf

class DXFPoint internal constructor(val x: Double, val y: Double, val z: Double) : DXFEntity()
