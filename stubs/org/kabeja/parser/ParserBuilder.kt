/*
 * Stand-in for kabeja's ParserBuilder, which no registry serves (README.md, "Library stand-ins").
 * The project's own small replacement, written from its caller (ImportDxfVM): it gives the DXF parser.
 */
package org.kabeja.parser

object ParserBuilder {
    @JvmStatic
    fun createDefaultParser() = Parser()
}
