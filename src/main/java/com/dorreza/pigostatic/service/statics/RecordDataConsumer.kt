/*
 * Callable that feeds incoming byte arrays into the manager's main parser buffer.
 */
package com.dorreza.pigostatic.service.statics

internal class RecordDataConsumer(
    private val manager: StaticManager
) : (ByteArray?) -> Unit {
    override fun invoke(data: ByteArray?) {
        // Null input is ignored, and non-null arrays are appended as given.
        data?.let { manager.mainParser.appendBuffer(it) }
    }
}
