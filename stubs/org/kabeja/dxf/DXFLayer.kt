/*
 * Stand-in for kabeja's DXFLayer, which no registry serves (README.md, "Library stand-ins").
 * The project's own small replacement, written from its caller (ImportDxfVM): a layer's entities by type name.
 */
package org.kabeja.dxf

class DXFLayer internal constructor() {
    private val entities = LinkedHashMap<String, MutableList<DXFEntity>>()

    val dxfEntityTypeIterator: Iterator<String>
        get() = entities.keys.iterator()

    fun getDXFEntities(type: String): List<DXFEntity> = entities[type].orEmpty()

    internal fun add(type: String, entity: DXFEntity) {
        entities.getOrPut(type) { mutableListOf() } += entity
    }
}
