/*
 * Hands one chunk of recorded bytes to the manager's static file writer.
 */
package com.dorreza.pigostatic.service.statics

suspend fun writeRecordedBytes(
    manager: StaticManager,
    bytes: ByteArray
) {
    manager.staticFileWriter.writeToFile(bytes)
}
