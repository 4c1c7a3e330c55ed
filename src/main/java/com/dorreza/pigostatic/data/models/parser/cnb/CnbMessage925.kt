/*
 * Same fields as CnbMessage911; satList starts as an empty list, not null.
 */
package com.dorreza.pigostatic.data.models.parser.cnb

data class CnbMessage925(
    var satNumber: Int? = null,
    var freqFlag: Int? = null,
    var satList: MutableList<SatDataUnit>? = mutableListOf()
)
