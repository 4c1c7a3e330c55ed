/*
 * Gives callers a suspend extension that runs the service's internal device-state reset.
 */
package com.dorreza.pigostatic.service.device

internal suspend fun DeviceService.runResetDeviceState() {
    this.internalResetDeviceState()
}
