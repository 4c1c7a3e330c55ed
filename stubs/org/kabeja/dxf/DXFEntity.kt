/*
 * Stand-in for kabeja's DXF entity base class, which no registry serves (README.md, "Library stand-ins").
 * The project's own small replacement: an entity of a type that the app does not read.
 */
package org.kabeja.dxf

open class DXFEntity internal constructor()
