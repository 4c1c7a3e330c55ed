/*
 * Holds a satellite count, a frequency flag and per-satellite SatDataUnit entries.
 */
package com.dorreza.pigostatic.data.models.parser.cnb

data class CnbMessage911(
    var satNumber: Int? = null,
    var freqFlag: Int? = null,
    var satList: MutableList<SatDataUnit>? = mutableListOf()
)
