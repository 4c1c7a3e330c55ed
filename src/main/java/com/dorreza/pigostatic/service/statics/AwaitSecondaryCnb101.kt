/*
 * Suspends until the manager returns a CnbMessage101, handing the supplied parser to waitForCnb101
 * and returning its result unchanged.
 */
package com.dorreza.pigostatic.service.statics

import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage101
import com.dorreza.pigostatic.service.parser.MainParser

suspend fun awaitSecondaryCnb101(
    manager: StaticManager,
    parser: MainParser
): CnbMessage101 {
    return manager.waitForCnb101(parser)
}
