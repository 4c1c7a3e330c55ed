/*
 * Runs kinematic recording as an Android service around an injected KinematicManager. Clients
 * bind, get a NewKinematicBinder, and either send KinematicsUIEvents or observe the manager's
 * statusFlow. A HandleRecord event launches handleCNB on backScope, which toggles on the manager's
 * isRecording flag. Stopping halts the manager, then restarts the device read job, resets device
 * state, unregisters and leaves the foreground. Starting makes the service a started service,
 * promotes it to the foreground, sets KINEMATIC mode and then begins recording.
 */
package com.dorreza.pigostatic.service.services

import android.content.Intent

import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.ui.main.WorkingMode
import com.dorreza.pigostatic.service.base.NewBaseService
import com.dorreza.pigostatic.service.events.KinematicsUIEvent
import com.dorreza.pigostatic.service.events.RecordUIEvent
import com.dorreza.pigostatic.service.kinematics.KinematicManager
import com.dorreza.pigostatic.service.states.RecordModeState
import com.dorreza.pigostatic.service.utils.createNotification

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewKinematicService : Hilt_NewKinematicService() {

    /**
     * Clients that bind receive this binder, giving them handleUIEvent and observeRecordUistate.
     */
    override var binder: BaseBinder = NewKinematicBinder()

    @Inject lateinit var staticManager: KinematicManager
    override fun onConnected() {
        staticManager.setup()
    }

    override fun onDisconnected() {

    }

    /**
     * Returns at once; the speed change runs later on backScope and is skipped unless the device
     * binder reports a connection.
     */
    fun close() {
        backScope.launch{
            if (deviceBinder?.isConnected() == true) {
                deviceBinder?.providePiGOManager()?.setSpeed(115200)
            }
        }
    }

    /**
     * Only RecordState events are acted on; every other RecordUIEvent is ignored.
     */
    private fun handleRecordUiEvent(recordUIEvent: RecordUIEvent){
        when(recordUIEvent){
            is RecordUIEvent.RecordState -> {
                handleRecordEvent(recordUIEvent)
            }
            else -> {}
        }
    }

    /**
     * Only the CNB mode toggles recording; other modes launch a coroutine that does nothing.
     */
    private fun handleRecordEvent(recordState: RecordUIEvent.RecordState){
        backScope.launch {
            when(recordState.recordModeState) {
                RecordModeState.CNB -> {handleCNB()}
                else -> {}
            }
        }
    }

    /**
     * Suspends, so callers run it inside backScope; the branch is chosen by isRecording when the
     * call starts.
     */
    suspend fun handleCNB(){
        if(staticManager.isRecording) {
            staticManager.stop()
            // Recording stopped: release the device and leave the foreground
            deviceBinder?.restartReadJob()
            resetDeviceState()
            unregister()
            stopForeground(STOP_FOREGROUND_REMOVE)
        } else {
            // An explicit start keeps the service alive apart from its bindings before it is
            // promoted to the foreground.
            startService(Intent(this@NewKinematicService, NewKinematicService::class.java))
            val notification = this@NewKinematicService.createNotification(
                "PiGO Connected",
                "KINEMATIC RECORD",
                true,
                R.id.homeFragment
            )

            // stopForeground(STOP_FOREGROUND_REMOVE) in the other branch removes this
            // notification.
            startForeground(444, notification)
            setMode(WorkingMode.KINEMATIC)
            staticManager.startRecord()
        }
    }

    inner class NewKinematicBinder : BaseBinder() {
        fun handleUIEvent(event: KinematicsUIEvent) {
            handleUIEvents(event)
        }

        fun observeRecordUistate(): SharedFlow<KinematicManager.KinematicRecordStatus> = staticManager.statusFlow
    }

    /**
     * The when is used as an expression, so it must cover each KinematicsUIEvent subtype;
     * ConnectDevice is a no-op.
     */
    private fun handleUIEvents(event: KinematicsUIEvent) = when (event) {
        is KinematicsUIEvent.HandleRecord -> {
            handleRecordEvent()
        }
        is KinematicsUIEvent.ConnectDevice -> {}
    }

    /**
     * Each HandleRecord event starts its own coroutine, so every event flips the recording state
     * once.
     */
    private fun handleRecordEvent() {
        backScope.launch{ handleCNB() }
    }


}
