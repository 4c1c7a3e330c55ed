/*
 * Streams byte chunks from the supplied parser, rather than the manager's main parser, into the
 * manager's static file writer.
 */
package com.dorreza.pigostatic.service.statics

import com.dorreza.pigostatic.service.parser.MainParser

import kotlinx.coroutines.flow.collectLatest

suspend fun observeAndWriteSecondaryRecords(
    parser: MainParser,
    manager: StaticManager
) {
    // As with any collectLatest, a write still suspended when a newer chunk arrives is cancelled
    // and the new chunk is handled instead.
    parser.observeParserData()
        .collectLatest { bytes ->
            writeSecondaryRecordedBytes(
                manager,
                bytes
            )
        }
}
