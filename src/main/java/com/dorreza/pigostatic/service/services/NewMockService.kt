/*
 * Mirrors positions from the device binder's parser into mock location providers while mock mode
 * runs, and reports progress to the UI through a binder. A mock UI event toggles the mode.
 * Starting makes the service a foreground service, emits the current caster's connection details
 * and launches a collector that feeds each position to the mock manager. Stopping cancels those
 * jobs, resets the device and clears the fix state. Each change of `mockMode` is published to
 * observers, and when height compensation is on, the stored offset is subtracted from altitudes.
 */
package com.dorreza.pigostatic.service.services

import android.content.Intent
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.parser.cnb.PosType
import com.dorreza.pigostatic.data.models.service.mock.MockMode
import com.dorreza.pigostatic.data.models.ui.main.WorkingMode
import com.dorreza.pigostatic.data.repository.SettingsRepository
import com.dorreza.pigostatic.service.base.NewBaseService
import com.dorreza.pigostatic.service.events.MockUIEvent
import com.dorreza.pigostatic.service.mock.AccuracyMapper
import com.dorreza.pigostatic.service.mock.MockManager
import com.dorreza.pigostatic.service.states.MockUIState
import com.dorreza.pigostatic.service.utils.createNotification
import com.dorreza.pigostatic.ui.common.createStateFlow
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

@AndroidEntryPoint
class NewMockService : Hilt_NewMockService() {

    override var binder: NewBaseService.BaseBinder = MockBinder()

    /**
     * This scope has its own Job and is separate from `backScope`, so cancelling `mainJob` leaves
     * it able to launch the next collector.
     */
    private val mockCoroutineScope = CoroutineScope(Dispatchers.IO + Job())

    private var mainJob: Job? = null
    private var mockJob: Job? = null
    var uiJob: Job? = null

    @Inject
    lateinit var settingsRepository: SettingsRepository

    private val mockManager by lazy {
        MockManager(this)
    }
    /**
     * The field is loaded from settings in `onCreate` and replaced by UI events. With a raw height
     * of 100.0 and a stored offset of 1.5, the altitude is 98.5 when compensation is enabled and
     * 100.0 when it is off.
     */
    internal var globalHeightOffset = 0f
        // The stored offset applies only while height compensation is switched on.
        get() = if (settingsRepository.getHeightOffsetEnabled()) field else 0f

    private val uiStatesFlow: MutableSharedFlow<MockUIState> = createStateFlow<MockUIState>()
    private val uiModeStateFlow: MutableSharedFlow<MockMode> = createStateFlow<MockMode>()

    /**
     * Every assignment emits the new value, so observers see the PENDING step inside both start
     * and stop, not only the end states.
     */
    private var mockMode: MockMode by Delegates.observable(MockMode.PENDING) { _, _, newValue ->
        uiModeStateFlow.tryEmit(newValue)
    }

    override fun onCreate() {
        super.onCreate()
        // The delegate fires only on assignment, so the initial PENDING value is emitted here by
        // hand.
        uiModeStateFlow.tryEmit(mockMode)
        backScope.launch {
            globalHeightOffset = settingsRepository.getHeightOffset()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }

    override fun onConnected() {
        mockMode = MockMode.IDLE
    }

    override fun onDisconnected() {
        // Losing the connection runs the full stop sequence, whatever the current mode is.
        initStopMock()
    }
    fun start() {
        // The previous collector is cancelled first, so calling `start` again never leaves two
        // collectors feeding the providers.
        mainJob?.cancel()
        mockManager.initializeMockProviders()
        mainJob = mockCoroutineScope.launch {
            // The buffer keeps the 10 newest positions and drops older ones. `collectLatest`
            // abandons an update still in progress when a newer one arrives. A missing `ecef`
            // array yields 0.0 coordinates, and a null `posType` is mapped as NONE.
            deviceBinder?.provideParser()?.observePositionFlow()
                ?.buffer(10, BufferOverflow.DROP_OLDEST)
                ?.collectLatest {
                    val lat = it.ecef?.get(0) ?: 0.0
                    val lon = it.ecef?.get(1) ?: 0.0
                    val altitude = it.ecef?.get(2)?.minus(globalHeightOffset) ?: 0.0
                    mockManager.setFakeLocation(
                        longitude = lon,
                        latitude = lat,
                        altitude = altitude,
                        accuracy = AccuracyMapper.getAccuracy(it.posType ?: PosType.NONE)
                    )
                }
        }
    }

    private fun initStartMock() {
        // `startService` is called before `startForeground`; together with `START_STICKY`, this
        // lets the service outlive its bound clients.
        startService(Intent(this, NewMockService::class.java))
        createNotification(this, "MOCK", "MOCK RUNNING", true, R.id.mockFragment).also {
            startForeground(444, it)
        }
        setMode(WorkingMode.MOCK)

        // `start` only launches the collector and returns, so RUNNING is set before any position
        // has reached the providers.
        mockJob = backScope.launch {
            deviceBinder?.getCurrentCaster()?.apply {
                uiStatesFlow.tryEmit(
                    MockUIState.ConnectionState(this.host, this.port, this.login, this.password, this.mountPoint)
                )
            }

            mockMode = MockMode.PENDING

            start()

            mockMode = MockMode.RUNNING
        }
    }

    private fun initStopMock() {
        // The collector is cancelled before the device state is reset, so no positions arrive
        // during teardown.
        mockMode = MockMode.PENDING
        mainJob?.cancel()
        stopForeground(STOP_FOREGROUND_REMOVE)
        unregisterRTK()
        resetDeviceState()
        mockJob?.cancelChildren()
        mockJob?.cancel()
        mockMode = MockMode.IDLE
        // A fix state with every field null clears the values the UI shows.
        uiStatesFlow.tryEmit(MockUIState.FixState(null, null, null, null, null))
    }

    /**
     * Each command is awaited before the next one is sent, so the device receives them in exactly
     * this order.
     */
    suspend fun setInitCommands() {
        applyCommand("unlogall\r\n")
        applyCommand("set pvtfreq 5\r\n")
        applyCommand("set rtkfreq 5\r\n")
        applyCommand("UNDULATION USER 0.000\r\n")
        applyCommand("log bestposb ontime 0.5\r\n")
    }

    private fun handleMockEvent() {
        // Only IDLE starts mocking. PENDING and RUNNING both trigger a stop, so a second event
        // sent during startup cancels it.
        if (mockMode == MockMode.IDLE) {
            initStartMock()
        } else {
            initStopMock()
        }
    }

    fun handleHeightOffsetEvent(event: MockUIEvent.UpdateHeightOffsetEvent) {
        globalHeightOffset = event.offset
    }

    fun handleUIEvent(event: MockUIEvent) {
        when (event) {
            is MockUIEvent.MockEvent -> {
                handleMockEvent()
            }

            is MockUIEvent.UpdateHeightOffsetEvent -> {
                handleHeightOffsetEvent(event)
            }
            else -> {}
        }
    }

    inner class MockBinder : NewBaseService.BaseBinder() {

        fun handleUIEvents(event: MockUIEvent) {
            this@NewMockService.handleUIEvent(event)
        }

        /**
         * Returns null when there is no device binder. Each call builds a new shared flow that
         * replays the latest fix and stops collecting upstream when it has no subscribers. The
         * altitude is adjusted the same way as the mocked altitude.
         */
        fun observeFixState(): Flow<MockUIState.FixState>? = deviceBinder?.observeFixData()
            ?.map {
                val lat = it.ecef?.get(0) ?: 0.0
                val lon = it.ecef?.get(1) ?: 0.0
                val altitude = (it.ecef?.get(2) ?: 0.0) - globalHeightOffset
                MockUIState.FixState(
                    longtitude = lon,
                    latitude = lat,
                    altitude = altitude,
                    posType = it.posType,
                    heightOffset = settingsRepository.heightOffsetValue
                )
            }
            ?.shareIn(mockCoroutineScope, SharingStarted.WhileSubscribed(), 1)

        fun observeUIStates(): Flow<MockUIState> = uiStatesFlow
        fun observeModeUIState(): Flow<MockMode> = uiModeStateFlow
    }
}
