/*
 * Runs a bound Android service through which a client controls static recording via StaticBinder.
 * Client events arrive through handleRecorderUiEvent and are filtered down to RecordState events
 * with mode CNB. Those are handled on backScope by handleCNB, which toggles StaticManager between
 * recording and stopped. Clients read recording status from staticManager.statusFlow through the
 * same binder.
 */
package com.dorreza.pigostatic.service.services

import android.content.Intent
import android.os.IBinder
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.ui.main.WorkingMode
import com.dorreza.pigostatic.service.base.NewBaseService
import com.dorreza.pigostatic.service.events.RecordUIEvent
import com.dorreza.pigostatic.service.states.RecordModeState
import com.dorreza.pigostatic.service.statics.StaticManager
import com.dorreza.pigostatic.service.utils.createNotification
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewStaticService : Hilt_NewStaticService() {

    @Inject
    lateinit var staticManager: StaticManager

    /**
     * Created once per service instance and returned from every onBind, so all clients share this
     * one StaticBinder.
     */
    override var binder: BaseBinder = StaticBinder()

    override fun onConnected() {
        staticManager.setup()
    }

    override fun onDisconnected() {
    }

    override fun onCreate() {
        super.onCreate()
        mainScope.launch {

        }
    }

    override fun onBind(intent: Intent?): IBinder = binder

    /**
     * START_STICKY asks the system to recreate the service if it is killed while started.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    inner class StaticBinder : BaseBinder() {
        fun handleRecorderUiEvent(recordUIEvent: RecordUIEvent) {
            handleRecordUiEvent(recordUIEvent)
        }

        fun observeRecordUistate(): SharedFlow<StaticManager.StaticRecordStatus> =
            staticManager.statusFlow
    }

    private fun handleRecordUiEvent(recordUIEvent: RecordUIEvent) {
        // Event types other than RecordState are ignored silently.
        when (recordUIEvent) {
            is RecordUIEvent.RecordState -> handleRecordEvent(recordUIEvent)
            else -> {}
        }
    }

    private fun handleRecordEvent(recordState: RecordUIEvent.RecordState) {
        // The toggle is launched in backScope because handleCNB is a suspend function.
        backScope.launch {
            when (recordState.recordModeState) {
                RecordModeState.CNB -> handleCNB()
                else -> {}
            }
        }
    }

    // Toggles static recording: stops and releases the device if recording, otherwise starts in the foreground.
    internal suspend fun handleCNB() {
        if (staticManager.isRecording) {
            staticManager.stop()
            unregister()
            deviceBinder?.restartReadJob()
            resetDeviceState()
            stopForeground(1)
        } else {
            // If there is no deviceBinder or it provides no parser, nothing starts and the working
            // mode is left unchanged.
            val parser = deviceBinder?.provideParser() ?: return
            // Starting itself makes the service started as well as bound, so it can keep running
            // in the foreground after clients unbind.
            startService(Intent(this, NewStaticService::class.java))
            val notification =
                createNotification(
                    this, "PiGO Connected", "STATIC RECORD", true, R.id.homeFragment
                )
            setMode(WorkingMode.STATIC)
            // Uses notification id 444, and the stop branch passes 1, which is
            // STOP_FOREGROUND_REMOVE, so the notification is removed on stop.
            startForeground(444, notification)
            staticManager.startRecord(parser)
        }
    }
}
