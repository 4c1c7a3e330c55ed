/*
 * Stand-in for kabeja's DXFDocument, which no registry serves (README.md, "Library stand-ins").
 * The project's own small replacement, written from its caller (ImportDxfVM): the layers that Parser read, in
 * file order.
 */
package org.kabeja.dxf

class DXFDocument internal constructor() {
    private val layers = LinkedHashMap<String, DXFLayer>()

    val dxfLayerIterator: Iterator<DXFLayer>
        get() = layers.values.iterator()

    internal fun layer(name: String) = layers.getOrPut(name) { DXFLayer() }
}
