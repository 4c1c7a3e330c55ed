/*
 * Writes one chunk through the manager's staticFileWriter, just as writeRecordedBytes does.
 */
package com.dorreza.pigostatic.service.statics

suspend fun writeSecondaryRecordedBytes(
    manager: StaticManager,
    bytes: ByteArray
) {
    manager.staticFileWriter.writeToFile(bytes)
}
