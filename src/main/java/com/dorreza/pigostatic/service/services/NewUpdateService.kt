/*
 * Runs firmware updates on the connected device and reports their state. When a connection
 * arrives, it sends two setup commands, reads the firmware version and marks the updater READY. A
 * disconnect marks it DISCONNECTED and stops any update. UI events arrive through UpdateBinder. A
 * start request passes a connection check and two guards; then a fresh K803Updater runs on the
 * background scope, after which the version is re-read and the device state reset. The binder
 * exposes the version, progress, result and UI-state flows to clients.
 */
package com.dorreza.pigostatic.service.services

import com.dorreza.pigostatic.data.models.entities.fw_update.UpdateFwItem
import com.dorreza.pigostatic.data.models.ui.main.WorkingMode
import com.dorreza.pigostatic.service.base.NewBaseService
import com.dorreza.pigostatic.service.events.UpdateFirmwareUIEvent
import com.dorreza.pigostatic.service.updater.DebugRecorder
import com.dorreza.pigostatic.service.updater.FwUpdaterResultState
import com.dorreza.pigostatic.service.updater.FwUpdaterState
import com.dorreza.pigostatic.service.updater.K803Updater
import com.dorreza.pigostatic.ui.common.createStateFlow

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

@AndroidEntryPoint
class NewUpdateService : Hilt_NewUpdateService() {
    override var binder: BaseBinder = UpdateBinder()

    val debugRecorder = DebugRecorder(this)

    val progressFlow = createStateFlow<Int>()

    val resultFlow = createStateFlow<FwUpdaterResultState>()

    /**
     * Built once at construction, then replaced by a new instance on each accepted start, so
     * stop() and isRunning refer to the most recently created updater.
     */
    private var updater = K803Updater(this,
        deviceBinder?.providePiGOManager(),
        debugRecorder,
        progressFlow,
        resultFlow)
    /**
     * Starts as BUSY, so clients see BUSY until onConnected finishes its setup.
     */
    private val updaterUIStateFlow = MutableStateFlow(FwUpdaterState.BUSY)

    /** Set while an update coroutine is pending or running. */
    private val updateStarting = AtomicBoolean(false)

    /**
     * A replay of one gives late subscribers the last version, and the extra buffer slot lets
     * tryEmit succeed without suspending.
     */
    private val fwStringStateFlow = MutableSharedFlow<String?>(replay = 1, extraBufferCapacity = 1)


    override fun onConnected() {
        mainScope.launch {
            applyCommand("interfacemode compass compass on\r\n")
            applyCommand("unlogall\r\n")
            getVersion()
            updaterUIStateFlow.value = FwUpdaterState.READY
        }
    }

    override fun onDisconnected() {
        updaterUIStateFlow.value = FwUpdaterState.DISCONNECTED
        updater.stop()
    }


    suspend fun getVersion(){
        val version = deviceBinder?.provideVersion()
        // The version is emitted from the Main dispatcher even when getVersion is called from the
        // background scope in startUpdate.
        withContext(Dispatchers.Main) {
            fwStringStateFlow.tryEmit(version?.fwVersion)
        }
    }

    private fun startUpdate(updateFwItem: UpdateFwItem) {
        // A null deviceBinder yields null, not false, so this check lets the start proceed.
        if (deviceBinder?.isConnected() == false) {
            return
        }
        // compareAndSet lets only one caller launch the coroutine when two start events race. The
        // flag is cleared in invokeOnCompletion, which runs on normal finish, failure or
        // cancellation.
        if (updater.isRunning || !updateStarting.compareAndSet(false, true)) {
            return
        }

        backScope.launch {
            updaterUIStateFlow.value = FwUpdaterState.BUSY
            setMode(WorkingMode.UPDATE)
            updater = K803Updater(
                this@NewUpdateService,
                deviceBinder?.providePiGOManager(),
                debugRecorder,
                progressFlow,
                resultFlow
            )

            updater.update(updateFwItem)

            delay(3000)
            getVersion()
            updaterUIStateFlow.value = FwUpdaterState.READY
            unregister()
            resetDeviceState()
        }.invokeOnCompletion { updateStarting.set(false) }
    }

    private fun handleStopUpdateEvent() {
        updater.stop()
    }

    private fun handleUIEvent(event: UpdateFirmwareUIEvent) {
        when (event) {
            is UpdateFirmwareUIEvent.StartUpdate -> startUpdate(event.updateFwItem)
            is UpdateFirmwareUIEvent.Stop -> handleStopUpdateEvent()
            is UpdateFirmwareUIEvent.Version -> {

            }
        }
    }

    inner class UpdateBinder : BaseBinder() {

        fun handleUIEvents(event: UpdateFirmwareUIEvent) {
            handleUIEvent(event)
        }

        fun isUpdateRunning(): Boolean {
            return updater.isRunning
        }

        fun isDeviceConnected(): Boolean {
            return true
        }

        fun observeFwVersion(): MutableSharedFlow<String?> {
            return fwStringStateFlow
        }

        fun observeFwUpdateResultFlow(): MutableSharedFlow<FwUpdaterResultState> {
            return resultFlow
        }

        fun observeProgressFlow(): MutableSharedFlow<Int> {
            return progressFlow
        }

        fun observeUiStateFlow(): MutableStateFlow<FwUpdaterState> {
            return updaterUIStateFlow
        }


    }

}
