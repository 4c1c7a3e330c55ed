/*
 * Holds one source-table entry; toString shows the name and the distance formatted by
 * toFormatString(1).
 */
package com.dorreza.pigostatic.service.ntrip

import com.dorreza.pigostatic.base.toFormatString

data class SourceTableItem(val name: String?, val distance: Double, val lat: Double? = null, val lon: Double? = null) {
    override fun toString(): String {
        return "$name [${distance.toFormatString(1)}]"
    }
}
