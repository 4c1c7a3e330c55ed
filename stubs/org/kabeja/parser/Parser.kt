/*
 * Stand-in for kabeja's DXF parser, which no registry serves (README.md, "Library stand-ins").
 * The project's own small replacement, written from its caller (ImportDxfVM): it reads an ASCII DXF file (pairs of
 * lines, group code then value), takes the layers of the LAYER table and the entities of the ENTITIES section, and
 * puts each entity on its layer (group 8) under its type: POINT, TEXT and LWPOLYLINE with their coordinates and
 * text, any other type as a plain DXFEntity.
 */
package org.kabeja.parser

import org.kabeja.dxf.DXFDocument
import org.kabeja.dxf.DXFEntity
import org.kabeja.dxf.DXFLWPolyline
import org.kabeja.dxf.DXFPoint
import org.kabeja.dxf.DXFText
import java.io.File

class Parser {
    var document = DXFDocument()
        private set

    fun parse(fileName: String) {
        val lines = File(fileName).readLines()
        val pairs = (0 until lines.size / 2).map { lines[2 * it].trim().toInt() to lines[2 * it + 1] }
        val doc = DXFDocument()
        var section = ""
        var i = 0
        while (i < pairs.size) {
            val (code, value) = pairs[i]
            if (code != 0) { i++; continue }
            // a record: this 0 group up to the next one
            var end = i + 1
            while (end < pairs.size && pairs[end].first != 0) end++
            val groups = pairs.subList(i + 1, end)
            when (val type = value.trim()) {
                "SECTION" -> section = groups.firstOrNull { it.first == 2 }?.second?.trim().orEmpty()
                "ENDSEC" -> section = ""
                "LAYER" -> if (section == "TABLES") groups.firstOrNull { it.first == 2 }?.let { doc.layer(it.second.trim()) }
                else -> if (section == "ENTITIES") {
                    val layer = groups.firstOrNull { it.first == 8 }?.second?.trim() ?: "0"
                    doc.layer(layer).add(type, entity(type, groups))
                }
            }
            i = end
        }
        document = doc
    }

    private fun entity(type: String, groups: List<Pair<Int, String>>): DXFEntity {
        fun number(code: Int) = groups.firstOrNull { it.first == code }?.second?.trim()?.toDouble() ?: 0.0
        return when (type) {
            "POINT" -> DXFPoint(number(10), number(20), number(30))
            "TEXT" -> DXFText(groups.firstOrNull { it.first == 1 }?.second.orEmpty(), DXFPoint(number(10), number(20), number(30)))
            "LWPOLYLINE" -> {
                // each 10 group starts a vertex, its 20 group follows; 38 is the elevation of all of them
                val elevation = number(38)
                val vertices = mutableListOf<DXFPoint>()
                var x = 0.0
                for ((code, value) in groups) {
                    if (code == 10) x = value.trim().toDouble()
                    if (code == 20) vertices += DXFPoint(x, value.trim().toDouble(), elevation)
                }
                DXFLWPolyline(vertices)
            }
            else -> DXFEntity()
        }
    }
}
