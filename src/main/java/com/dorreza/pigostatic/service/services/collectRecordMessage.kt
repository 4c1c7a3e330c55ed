/*
 * Appends each received position message to the caller's buffer list, unchanged and unfiltered.
 */
package com.dorreza.pigostatic.service.services

import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage42

suspend fun collectRecordMessage(
    it: CnbMessage42,
    tempList: MutableList<CnbMessage42>,
) {
    tempList.add(it)
}
