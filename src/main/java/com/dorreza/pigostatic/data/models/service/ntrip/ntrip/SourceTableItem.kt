/*
 * Pairs a nullable name with a distance; toString prints the name, then the distance via
 * toFormatString(1) in brackets.
 */
package com.dorreza.pigostatic.data.models.service.ntrip.ntrip

import com.dorreza.pigostatic.base.toFormatString

data class SourceTableItem(val name: String?, val distance: Double) {
    override fun toString(): String {
        return "$name [${distance.toFormatString(1)}]"
    }
}
