/*
 * Reattaches the device data callback so non-null chunks reach the parser again.
 */
package com.dorreza.pigostatic.service.device

internal fun DeviceService.restartReadJob() {
    piGoManager.onData = {
        it?.let { data -> dataParser.appendBuffer(data) }
    }
}
