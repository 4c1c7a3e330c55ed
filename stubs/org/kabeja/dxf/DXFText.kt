/*
 * Stand-in for kabeja's DXFText, which no registry serves (README.md, "Library stand-ins").
 * The project's own small replacement, written from its caller (ImportDxfVM): a TEXT entity, its text and its
 * insertion point.
 */
package org.kabeja.dxf

class DXFText internal constructor(val text: String, val insertPoint: DXFPoint) : DXFEntity()
