/*
 * Suspends until the manager delivers a CnbMessage101, then returns it unchanged.
 */
package com.dorreza.pigostatic.service.statics

import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage101

suspend fun awaitCnb101(
    manager: StaticManager
): CnbMessage101 {
    return manager.waitForCnb101()
}
