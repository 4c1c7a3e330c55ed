/*
 * Sealed firmware-update events in which only StartUpdate carries data, an UpdateFwItem, while
 * Version and Stop are singletons.
 */
package com.dorreza.pigostatic.service.events

import com.dorreza.pigostatic.data.models.entities.fw_update.UpdateFwItem

sealed class UpdateFirmwareUIEvent {
    object Version: UpdateFirmwareUIEvent()
    class StartUpdate(val updateFwItem: UpdateFwItem): UpdateFirmwareUIEvent()
    object Stop: UpdateFirmwareUIEvent()
}
