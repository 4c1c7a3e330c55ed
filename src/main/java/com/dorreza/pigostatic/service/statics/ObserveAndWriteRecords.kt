/*
 * Streams byte chunks from the manager's main parser into its static file writer, one write per
 * emission.
 */
package com.dorreza.pigostatic.service.statics

import kotlinx.coroutines.flow.collectLatest

suspend fun observeAndWriteRecords(
    manager: StaticManager
) {
    // collectLatest cancels a write that is still suspended when the next chunk is emitted.
    manager.mainParser
        .observeParserData()
        .collectLatest { bytes ->
            writeRecordedBytes(
                manager,
                bytes
            )
        }
}
