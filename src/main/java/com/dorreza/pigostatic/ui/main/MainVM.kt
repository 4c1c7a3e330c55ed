/*
 * Drives the main menu. It decides which tiles appear for the current device connection and
 * publishes that list on itemsFlow. It also answers the screen's questions about modes, navigation
 * and login. The disconnected list is sent once at construction, and a new list is sent on each
 * provideItems call with a device state. Every list marks as active the tile whose type equals
 * ModeRepository's current mode. activeMode passes ModeManager's flow through unchanged.
 * Navigation permission comes from ModeManager, while rebinding and the active mark come from
 * ModeRepository.
 */
package com.dorreza.pigostatic.ui.main

import androidx.lifecycle.ViewModel
import com.dorreza.pigostatic.app.ModeManager
import com.dorreza.pigostatic.data.models.ui.main.MainScreenItem
import com.dorreza.pigostatic.data.models.ui.main.WorkingMode
import com.dorreza.pigostatic.data.repository.AuthRepository
import com.dorreza.pigostatic.data.repository.ModeRepository
import com.dorreza.pigostatic.service.device.models.device.PiGoDevice
import com.dorreza.pigostatic.service.device.transport.AbstractDeviceManager
import com.dorreza.pigostatic.service.device.transport.DeviceType
import com.dorreza.pigostatic.ui.common.createStateFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

class MainVM @Inject constructor(
    private val modeRepository: ModeRepository,
    private val authRepository: AuthRepository,
    private val modeManager: ModeManager,
) : ViewModel() {

    /**
     * Written only through tryEmit from plain functions, so no coroutine is needed. Its Boolean
     * result is never checked.
     */
    val itemsFlow: MutableSharedFlow<List<MainScreenItem>> = createStateFlow<List<MainScreenItem>>()
    val activeMode: StateFlow<WorkingMode> = modeManager.activeMode

    init {
        // Seeds the menu before any device state arrives, so the screen has tiles to show at once.
        itemsFlow.tryEmit(getDisconnectedItems())
    }

    fun provideItems(connectionType: PiGoDevice) {
        // Only CONNECTED counts as connected; every other state shows the disconnected set. A
        // connected device whose transport is neither USB nor BLE emits nothing, so the previous
        // list stays on screen.
        if (connectionType.connection == AbstractDeviceManager.ConnectionState.CONNECTED) {
            when (connectionType.transport) {
                DeviceType.USB -> itemsFlow.tryEmit(getUSBConnectedItems())
                DeviceType.BLE -> itemsFlow.tryEmit(getBLEConnectedItems())
                else -> {}
            }
        } else {
            itemsFlow.tryEmit(getDisconnectedItems())
        }
    }

    /**
     * The offline menu holds only tiles that need no device: there are no survey modes, no
     * Firmware and no Factory Reset.
     */
    fun getDisconnectedItems(): List<MainScreenItem> {
        val items = listOf(
            MainScreenItem("Projects", WorkingMode.PROJECTS),
            MainScreenItem("Points", WorkingMode.POINTS),

            MainScreenItem("Files", WorkingMode.MAIN_FILES),
            MainScreenItem("Settings", WorkingMode.SETTINGS),
            MainScreenItem("Connections", WorkingMode.CONNECTIONS),
            MainScreenItem("Datum", WorkingMode.PROJECTIONS),
            MainScreenItem("Codes", WorkingMode.CODES),
            MainScreenItem("User", WorkingMode.USER),
            MainScreenItem("DeshePiGO Scanner", WorkingMode.DESHESCANNER),
            MainScreenItem("About us", WorkingMode.ABOUT),
        )
        // active is a snapshot taken when the list is built. A later mode change shows only after
        // a new list is built and emitted.
        items.forEach {
            it.active = isActive(it.type)
        }
        return items
    }

    /**
     * Compared with the offline menu, USB adds Static, Kinematic, Mock, PPP, Firmware and Factory
     * Reset.
     */
    fun getUSBConnectedItems(): List<MainScreenItem> {
        val items = listOf(
            MainScreenItem("Projects", WorkingMode.PROJECTS),
            MainScreenItem("Points", WorkingMode.POINTS),

            MainScreenItem("Static", WorkingMode.STATIC),
            MainScreenItem("Kinematic", WorkingMode.KINEMATIC),
            MainScreenItem("Mock", WorkingMode.MOCK),
            MainScreenItem("PPP", WorkingMode.PPP),

            MainScreenItem("Firmware", WorkingMode.UPDATE),
            MainScreenItem("Factory Reset", WorkingMode.RESET),

            MainScreenItem("Files", WorkingMode.MAIN_FILES),
            MainScreenItem("Settings", WorkingMode.SETTINGS),
            MainScreenItem("Connections", WorkingMode.CONNECTIONS),
            MainScreenItem("Datum", WorkingMode.PROJECTIONS),
            MainScreenItem("Codes", WorkingMode.CODES),
            MainScreenItem("User", WorkingMode.USER),
            MainScreenItem("DeshePiGO Scanner", WorkingMode.DESHESCANNER),
            MainScreenItem("About us", WorkingMode.ABOUT),
        )
        items.forEach {
            it.active = isActive(it.type)
        }
        return items
    }

    /**
     * The BLE set is the USB set without Static and Kinematic. Factory Reset comes before Firmware
     * here, the reverse of the USB order.
     */
    fun getBLEConnectedItems(): List<MainScreenItem> {
        val items = listOf(
            MainScreenItem("Projects", WorkingMode.PROJECTS),
            MainScreenItem("Points", WorkingMode.POINTS),

            MainScreenItem("Mock", WorkingMode.MOCK),
            MainScreenItem("PPP", WorkingMode.PPP),

            MainScreenItem("Factory Reset", WorkingMode.RESET),
            MainScreenItem("Firmware", WorkingMode.UPDATE),
            MainScreenItem("Files", WorkingMode.MAIN_FILES),
            MainScreenItem("Settings", WorkingMode.SETTINGS),
            MainScreenItem("Connections", WorkingMode.CONNECTIONS),
            MainScreenItem("Datum", WorkingMode.PROJECTIONS),
            MainScreenItem("Codes", WorkingMode.CODES),
            MainScreenItem("User", WorkingMode.USER),
            MainScreenItem("DeshePiGO Scanner", WorkingMode.DESHESCANNER),
            MainScreenItem("About us", WorkingMode.ABOUT),
        )
        items.forEach { it.active = isActive(it.type) }
        return items
    }

    /**
     * The decision is left entirely to ModeManager.canNavigateTo.
     */
    fun check(appMode: WorkingMode): Boolean = modeManager.canNavigateTo(appMode)

    /**
     * Reads modeRepository.mode at call time, not a cached value.
     */
    fun isActive(mode: WorkingMode) = mode == modeRepository.mode

    /**
     * Returns true when the repository allows rebinding at all, or when the asked mode is already
     * current. The current mode therefore always passes.
     */
    fun canRebind(mode: WorkingMode) = modeRepository.isCanRebind() || mode == modeRepository.mode

    fun isAuth(): Boolean = authRepository.checkAuth()
}
