/*
 * Android bound service that configures a receiver's radio link, either to transmit RTCM messages
 * at a chosen interval from a fixed or auto position, or to switch to receive mode. UI events
 * arrive through RadioBinder and mutate shared state objects in place: RTCM version and systems,
 * interval, and fix position. Handlers then re-emit those same instances on the flows the UI
 * observes. setupProject must run first. It loads saved RTCM and interval settings, the project's
 * selected point and projection, and resets both transmit and receive progress to IDLE. Saving or
 * starting receive sends text commands through deviceBinder in a fixed order and reports RUNNING,
 * then SUCCESS or ERROR, then IDLE.
 */
package com.dorreza.pigostatic.service.services

import com.dorreza.pigostatic.base.Logger
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import com.dorreza.pigostatic.data.repository.PointsRepository
import com.dorreza.pigostatic.data.repository.ProjectsRepository
import com.dorreza.pigostatic.data.repository.RadioRepository
import com.dorreza.pigostatic.data.repository.SettingsRepository
import com.dorreza.pigostatic.service.base.NewBaseService
import com.dorreza.pigostatic.service.device.transport.ModelType
import com.dorreza.pigostatic.service.events.RadioReceiveUiEvent
import com.dorreza.pigostatic.service.events.RadioTransmitUiEvent
import com.dorreza.pigostatic.service.radio.RadioConfigResultState
import com.dorreza.pigostatic.service.radio.RadioConfigState
import com.dorreza.pigostatic.service.states.NtripUIState
import com.dorreza.pigostatic.service.states.RadioTransmitUiState
import com.dorreza.pigostatic.ui.common.createEventFlow
import com.dorreza.pigostatic.ui.common.createStateFlow
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates.observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.CoordinateSystems

@AndroidEntryPoint
class NewRadioService : Hilt_NewRadioService() {

    /**
     * Left empty: commands reach the device only through deviceBinder when a save or receive runs.
     */
    override fun onConnected() {

    }

    override fun onDisconnected() {

    }

    /**
     * Binder handed to clients. Every method delegates to the service, so the flows returned are
     * the very instances the service emits on, and handlers run on the caller's thread unless they
     * launch in backScope.
     */
    inner class RadioBinder : NewBaseService.BaseBinder() {

        fun handleTransmitUiEvent(transmitUiEvent: RadioTransmitUiEvent) {
            handleTransmitUIEvents(transmitUiEvent)
        }

        /**
         * Handlers mutate one state instance and re-emit that same reference on these flows.
         */
        fun observeRadioTransmitRtcmFlow() = transmitRtcmStateFlow

        fun observeRadioTransmitFreqFlow() = transmitFreqStateFlow

        fun observeRadioTransmitFixFlow() = transmitFixStateFlow

        fun observeRadioTransmitUiStateFlow() = transmitUiStateFlow

        fun observeRadioTransmitUiResultFlow() = transmitUiResultFlow

        fun observeRadioTransmitUiModemFreqFlow() = transmitModemFreqFlow

        fun observeRadioErrorFlow() = errorFlow

        fun handleReceiveUiEvent(receiveUiEvent: RadioReceiveUiEvent) {
            handleReceiveUiEvents(receiveUiEvent)
        }

        /**
         * Returns the Job so a caller can wait until saved settings and the selected point are
         * loaded before sending events that read them.
         */
        fun setupProject(projectId: Long?): Job = this@NewRadioService.setupProject(projectId)

        fun observeRadioReceiveUiStateFlow() = receiveUiStateFlow

        fun observeRadioReceiveUiResultFlow() = receiveUiResultFlow
    }

    @Inject
    lateinit var radioRepository: RadioRepository

    @Inject
    lateinit var projectsRepository: ProjectsRepository

    @Inject
    lateinit var pointsRepository: PointsRepository

    @Inject
    lateinit var settingsRepository: SettingsRepository

    /**
     * Replaces the base binder with RadioBinder, so the radio methods are reachable from the bound
     * client.
     */
    override var binder: NewBaseService.BaseBinder = RadioBinder()

    /**
     * Set only by setupProject. handleUpdateEvent reads selectedPointId and projection from it, so
     * an update before setup looks up point id -1.
     */
    private var projectEntity: ProjectEntity? = null

    /**
     * Initialised from the project's projection in setupProject. Fix handlers use it to convert
     * the selected point's WGS84 coordinates to TM east, north and height.
     */
    val coordinateSystems = CoordinateSystems()

    var selectedPoint: PointEntity? = null

    /**
     * A null id returns at once, leaving every state at its default and both progress states
     * unset.
     */
    private fun setupProject(projectId: Long?): Job = backScope.launch {
        if (projectId == null) return@launch

        transmitRtcmState = radioRepository.getRtcmState()
        transmitFreqState = radioRepository.getFreq()
        // The modem rate follows from the loaded version and interval, e.g. RTCM32 with freq 5
        // gives 4800. Assigning it pushes the value to transmitModemFreqFlow through its
        // observable delegate.
        transmitModemFreq = getModemFreq(transmitRtcmState, transmitFreqState)
        transmitRtcmStateFlow.tryEmit(transmitRtcmState)
        transmitFreqStateFlow.tryEmit(transmitFreqState)

        projectEntity = projectsRepository.getProject(projectId)
        // -1 is passed when the project is missing or has no selected point.
        selectedPoint = pointsRepository.getById(projectEntity?.selectedPointId ?: -1)
        projectEntity?.projection?.let { coordinateSystems.init(it) }

        // Without a selected point this converts (0.0, 0.0, 0.0).
        val enh = coordinateSystems.fromWgs84ToTm(
            selectedPoint?.lat ?: 0.0,
            selectedPoint?.lon ?: 0.0,
            selectedPoint?.alt ?: 0.0
        )

        transmitNtripFixState.isAuto = settingsRepository.isNtripAutoPoint()
        transmitNtripFixState.pointName = selectedPoint?.name
        // In auto mode the stored coordinates are left untouched, so the state keeps whatever
        // values it already held.
        if (!transmitNtripFixState.isAuto) {
            transmitNtripFixState.latitude = selectedPoint?.lat ?: 0.0
            transmitNtripFixState.longtitude = selectedPoint?.lon ?: 0.0
            transmitNtripFixState.altitude = selectedPoint?.alt ?: 0.0
            transmitNtripFixState.east = enh.east
            transmitNtripFixState.north = enh.north
            transmitNtripFixState.height = enh.height
        }
        transmitFixStateFlow.tryEmit(transmitNtripFixState)

        // These assignments go through observable delegates, so both the transmit and receive
        // flows receive IDLE and DEFAULT here.
        transmitUiState = RadioConfigState.IDLE
        transmitResultState = RadioConfigResultState.DEFAULT
        receiveUiState = RadioConfigState.IDLE
        receiveResultState = RadioConfigResultState.DEFAULT
    }

    /*
    Transmit
     */

    var transmitRtcmState = RadioTransmitUiState.MainRTCMState(
        isGPS = true,
        isGlonass = false,
        isGallileo = true,
        isBeidou = true,
        isRTCM30 = false,
        isRTCM32 = false,
        isMSM3 = true
    )

    /**
     * Default interval 2; with RTCM32 selected this maps to modem rate 9600.
     */
    var transmitFreqState = RadioTransmitUiState.MainFreqState(freq = 2)

    /**
     * Starts in auto mode with null coordinates. If manual mode is saved before a point is loaded,
     * checkFixCoordinates rejects the nulls.
     */
    var transmitNtripFixState = NtripUIState.NtripFixState(
        isProjection = null,
        isAuto = true,
        pointName = null,
        latitude = null,
        longtitude = null,
        altitude = null,
        east = null,
        north = null,
        height = null
    )

    val transmitRtcmStateFlow = createStateFlow<RadioTransmitUiState.MainRTCMState>()

    val transmitFreqStateFlow = createStateFlow<RadioTransmitUiState.MainFreqState>()

    val transmitFixStateFlow = createStateFlow<NtripUIState.NtripFixState>()

    /**
     * Carries validation messages from checkFixCoordinates to observeRadioErrorFlow.
     */
    private val errorFlow = createEventFlow<String>()

    /**
     * Maps version and interval to a modem rate; isRTCM30 is checked first. -1 means no mapping:
     * neither flag set (the default), or RTCM32 with an interval other than 2 or 5.
     */
    fun getModemFreq(
        rtcmState: RadioTransmitUiState.MainRTCMState,
        transmitFreqState: RadioTransmitUiState.MainFreqState
    ): Int {
        return when {
            rtcmState.isRTCM30 -> 4800
            rtcmState.isRTCM32 && transmitFreqState.freq == 2 -> 9600
            rtcmState.isRTCM32 && transmitFreqState.freq == 5 -> 4800
            else -> -1
        }
    }

    val transmitUiStateFlow = createStateFlow<RadioConfigState>()

    /**
     * Kotlin's observable calls back only on assignment, so the initial SUSPEND is never emitted.
     * The flow first gets a value when setupProject or a save assigns one.
     */
    private var transmitUiState by observable(RadioConfigState.SUSPEND) { _, _, newValue ->
        transmitUiStateFlow.tryEmit(newValue)
    }

    val transmitUiResultFlow = createEventFlow<RadioConfigResultState>()

    private var transmitResultState by observable(RadioConfigResultState.DEFAULT) { _, _, newValue ->
        transmitUiResultFlow.tryEmit(newValue)
    }

    val transmitModemFreqFlow = createStateFlow<Int>()

    private var transmitModemFreq by observable(-1) { _, _, newValue ->
        transmitModemFreqFlow.tryEmit(newValue)
    }

    /**
     * Each branch maps one UI event to one handler; only FreqEvent carries data.
     */
    private fun handleTransmitUIEvents(transmitUiEvent: RadioTransmitUiEvent) {
        when (transmitUiEvent) {
            is RadioTransmitUiEvent.RTCM30Event -> {
                handleRtcm30Event()
            }
            is RadioTransmitUiEvent.RTCM32Event -> {
                handleRtcm32Event()
            }
            is RadioTransmitUiEvent.GpsEvent -> {
                handleGpsEvent()
            }
            is RadioTransmitUiEvent.GloEvent -> {
                handleGloEvent()
            }
            is RadioTransmitUiEvent.GalEvent -> {
                handleGalEvent()
            }
            is RadioTransmitUiEvent.BeiEvent -> {
                handleBeiEvent()
            }
            is RadioTransmitUiEvent.FreqEvent -> {
                handleFreqEvent(transmitUiEvent.freq)
            }
            is RadioTransmitUiEvent.FixAutoEvent -> {
                handleFixAutoEvent()
            }
            is RadioTransmitUiEvent.SaveEvent -> {
                handleTransmitSaveEvent()
            }
            is RadioTransmitUiEvent.UpdateEvent -> {
                handleUpdateEvent()
            }
        }
    }

    /**
     * Runs in backScope, so the refreshed fix state is emitted after the point lookup finishes,
     * not before this returns.
     */
    private fun handleUpdateEvent() = backScope.launch {
        selectedPoint = pointsRepository.getById(projectEntity?.selectedPointId ?: -1)
        // isProjection is refreshed here from the project loaded in setupProject.
        transmitNtripFixState.isProjection = projectEntity?.projection != null
        val enh = coordinateSystems.fromWgs84ToTm(
            selectedPoint?.lat ?: 0.0,
            selectedPoint?.lon ?: 0.0,
            selectedPoint?.alt ?: 0.0
        )
        transmitNtripFixState.isAuto = settingsRepository.isNtripAutoPoint()
        transmitNtripFixState.pointName = selectedPoint?.name
        if (!transmitNtripFixState.isAuto) {
            transmitNtripFixState.latitude = selectedPoint?.lat ?: 0.0
            transmitNtripFixState.longtitude = selectedPoint?.lon ?: 0.0
            transmitNtripFixState.altitude = selectedPoint?.alt ?: 0.0
            transmitNtripFixState.east = enh.east
            transmitNtripFixState.north = enh.north
            transmitNtripFixState.height = enh.height
        }
        transmitFixStateFlow.tryEmit(transmitNtripFixState)
    }

    private fun handleRtcm30Event() {
        // Flips both flags together. From the default (false, false) both become true, and
        // getModemFreq then returns 4800 because isRTCM30 wins. With exactly one flag set, the
        // selection swaps versions.
        transmitRtcmState.isRTCM30 = !transmitRtcmState.isRTCM30
        transmitRtcmState.isRTCM32 = !transmitRtcmState.isRTCM32
        // RTCM 3.0 clears Galileo and BeiDou, matching saveTransmit, which sends only GPS and
        // Glonass messages for that version.
        if (transmitRtcmState.isRTCM30) {
            transmitRtcmState.isGallileo = false
            transmitRtcmState.isBeidou = false
        }
        transmitModemFreq = getModemFreq(transmitRtcmState, transmitFreqState)
        transmitRtcmStateFlow.tryEmit(transmitRtcmState)
    }

    /**
     * Same toggle as handleRtcm30Event: the resulting version depends only on the current flags,
     * not on which event arrived.
     */
    private fun handleRtcm32Event() {
        transmitRtcmState.isRTCM30 = !transmitRtcmState.isRTCM30
        transmitRtcmState.isRTCM32 = !transmitRtcmState.isRTCM32
        if (transmitRtcmState.isRTCM30) {
            transmitRtcmState.isGallileo = false
            transmitRtcmState.isBeidou = false
        }
        transmitModemFreq = getModemFreq(transmitRtcmState, transmitFreqState)
        transmitRtcmStateFlow.tryEmit(transmitRtcmState)
    }

    private fun handleGpsEvent() {
        // Sets rather than toggles, so this event can turn GPS on but never off.
        transmitRtcmState.isGPS = true
        transmitRtcmStateFlow.tryEmit(transmitRtcmState)
    }

    private fun handleGloEvent() {
        transmitRtcmState.isGlonass = !transmitRtcmState.isGlonass
        transmitRtcmStateFlow.tryEmit(transmitRtcmState)
    }

    private fun handleGalEvent() {
        transmitRtcmState.isGallileo = !transmitRtcmState.isGallileo
        transmitRtcmStateFlow.tryEmit(transmitRtcmState)
    }

    private fun handleBeiEvent() {
        transmitRtcmState.isBeidou = !transmitRtcmState.isBeidou
        transmitRtcmStateFlow.tryEmit(transmitRtcmState)
    }

    private fun handleFreqEvent(freq: Int?) {
        // A null freq throws here, before the modem rate or the flow is touched.
        transmitFreqState.freq = freq!!
        transmitModemFreq = getModemFreq(transmitRtcmState, transmitFreqState)
        transmitFreqStateFlow.tryEmit(transmitFreqState)
    }

    private fun handleFixAutoEvent() {
        // Switching to auto zeroes latitude, longitude and altitude but keeps the last east, north
        // and height. Switching to manual fills all six from the selected point.
        transmitNtripFixState.isAuto = !transmitNtripFixState.isAuto
        if (transmitNtripFixState.isAuto) {
            transmitNtripFixState.latitude = 0.0
            transmitNtripFixState.longtitude = 0.0
            transmitNtripFixState.altitude = 0.0
        } else {
            val enh = coordinateSystems.fromWgs84ToTm(
                selectedPoint?.lat ?: 0.0,
                selectedPoint?.lon ?: 0.0,
                selectedPoint?.alt ?: 0.0
            )
            transmitNtripFixState.latitude = selectedPoint?.lat ?: 0.0
            transmitNtripFixState.longtitude = selectedPoint?.lon ?: 0.0
            transmitNtripFixState.altitude = selectedPoint?.alt ?: 0.0
            transmitNtripFixState.east = enh.east
            transmitNtripFixState.north = enh.north
            transmitNtripFixState.height = enh.height
        }
        // Blocks the calling thread until the new auto flag is stored, so a later setupProject or
        // UpdateEvent reads the same value back.
        runBlocking {
            settingsRepository.setNtripAutoPoint(transmitNtripFixState.isAuto)
        }
        transmitFixStateFlow.tryEmit(transmitNtripFixState)
    }

    private fun handleTransmitSaveEvent() {
        saveTransmit()
    }

    /**
     * Runs on Dispatchers.IO; the delays between commands suspend this coroutine, not the caller.
     */
    private fun saveTransmit(): Job = backScope.launch(Dispatchers.IO) {

        transmitUiState = RadioConfigState.RUNNING

        // Settings are stored before any device command, so they persist even if sending fails.
        radioRepository.setRtcmState(transmitRtcmState)
        radioRepository.setFreq(transmitFreqState)

        // Messages 1006 and 1033 go at fixed intervals 6 and 10, then per-system messages at the
        // chosen interval. Example: RTCM 3.0 with GPS and Glonass at freq 2 adds rtcm1004b and
        // rtcm1012b with ontime 2.
        val preCommand = arrayListOf<String>()
        preCommand.add("rtcm1006b ontime 6\r\n")
        preCommand.add("rtcm1033b ontime 10\r\n")
        if (transmitRtcmState.isRTCM30) {
            if (transmitRtcmState.isGPS) {
                preCommand.add("rtcm1004b ontime ${transmitFreqState.freq}\r\n")
            }
            if (transmitRtcmState.isGlonass) {
                preCommand.add("rtcm1012b ontime ${transmitFreqState.freq}\r\n")
            }
        } else {
            // Any state without isRTCM30, including both flags false, takes this MSM branch.
            if (transmitRtcmState.isGPS) {
                // MSM messages use the chosen freq as their interval, as RTCM 3.0 does.
                val time = transmitFreqState.freq
                preCommand.add("rtcm1074b ontime $time\r\n")
            }
            if (transmitRtcmState.isGlonass) {
                val time = transmitFreqState.freq
                preCommand.add("rtcm1084b ontime $time\r\n")
                // Glonass also adds 1230 at a fixed interval of 12.
                preCommand.add("rtcm1230b ontime 12\r\n")
            }
            if (transmitRtcmState.isGallileo) {
                val time = transmitFreqState.freq
                preCommand.add("rtcm1094b ontime $time\r\n")
            }
            if (transmitRtcmState.isBeidou) {
                val time = transmitFreqState.freq
                preCommand.add("rtcm1124b ontime $time\r\n")
            }
        }


        val commandList = arrayListOf<String>()
        commandList.add("set anthigh 0.0\r\n")
        commandList.add("UNDULATION user 0.0000\r\n")
        // The fix line is queued after antenna height and undulation are zeroed and before every
        // log command.
        if (transmitNtripFixState.isAuto) {
            commandList.add("fix auto\r\n")
        } else {
            if (checkFixCoordinates()) {
                commandList.add(
                    "fix position ${
                        transmitNtripFixState.latitude
                    } ${transmitNtripFixState.longtitude} ${transmitNtripFixState.altitude}\r\n"
                )
            } else {
                // Invalid manual coordinates fall back to auto in memory only; checkFixCoordinates
                // has already emitted the reason on errorFlow.
                transmitNtripFixState.isAuto = true
                commandList.add("fix auto\r\n")
            }
        }
        // Each message becomes a log command on com3 for PiHATEL and com1 otherwise. With no
        // deviceBinder the model is null, so com1 is used. Example: on PiHATEL the 1006 entry
        // becomes log com3 rtcm1006b ontime 6.
        for (command in preCommand) {
            if (deviceBinder?.model == ModelType.PiHATEL) {
                commandList.add("log com3 $command")
            } else {
                commandList.add("log com1 $command")
            }
        }
        // saveconfig is queued last, after every fix and log command above.
        commandList.add("saveconfig\r\n")

        // Clears logging on all three ports first. These results are not checked and never set
        // error.
        deviceBinder?.applyCommand("UNLOCKOUTALL\r\n")
        deviceBinder?.applyCommand("unlogall com1\r\n")
        deviceBinder?.applyCommand("unlogall com2\r\n")
        deviceBinder?.applyCommand("unlogall com3\r\n")
        delay(300)
        var error = false
        // Commands go one at a time, 200 ms apart. Any result other than true, including null when
        // deviceBinder is absent, marks ERROR, but sending continues to the end of the list.
        commandList.forEach { command ->
            val b = deviceBinder?.applyCommand(command)
            Logger.d("RADIO_DEBUG", "COMMAND $command  Result $b")
            if (b != true) {
                error = true
            }
            delay(200)
        }
        // The result is published before the state returns to IDLE, 100 ms later.
        transmitResultState = if (error) RadioConfigResultState.ERROR else RadioConfigResultState.SUCCESS
        delay(100)
        transmitUiState = RadioConfigState.IDLE

    }

    /**
     * Checks latitude, longitude, then altitude; the first missing or out-of-range value emits one
     * message and stops. Example: latitude 91.0 emits Wrong latitude coordinate and returns false
     * without checking longitude. Bounds are inclusive, so 90.0 and -180.0 pass.
     */
    private fun checkFixCoordinates(): Boolean {
        if (transmitNtripFixState.latitude == null) {
            errorFlow.tryEmit("Empty latitude coordinate")
            return false
        }
        if (transmitNtripFixState.latitude!! !in -90.0..90.0) {
            errorFlow.tryEmit("Wrong latitude coordinate")
            return false
        }

        if (transmitNtripFixState.longtitude == null) {
            errorFlow.tryEmit("Empty longtitude coordinate")
            return false
        }
        if (transmitNtripFixState.longtitude!! !in -180.0..180.0) {
            errorFlow.tryEmit("Wrong longtitude coordinate")
            return false
        }

        if (transmitNtripFixState.altitude == null) {
            errorFlow.tryEmit("Empty altitude coordinate")
            return false
        }
        // Altitude must lie within plus or minus 9000.
        if (transmitNtripFixState.altitude!! !in -9000.0..9000.0) {
            errorFlow.tryEmit("Wrong altitude coordinate")
            return false
        }
        return true
    }

    /*
    Receive
     */

    val receiveUiStateFlow = createStateFlow<RadioConfigState>()

    /**
     * As with transmitUiState, only assignments reach receiveUiStateFlow.
     */
    private var receiveUiState by observable(RadioConfigState.SUSPEND) { _, _, newValue ->
        receiveUiStateFlow.tryEmit(newValue)
    }

    val receiveUiResultFlow = createEventFlow<RadioConfigResultState>()

    private var receiveResultState by observable(RadioConfigResultState.DEFAULT) { _, _, newValue ->
        receiveUiResultFlow.tryEmit(newValue)
    }

    /**
     * StartReceive is the only receive event handled.
     */
    fun handleReceiveUiEvents(receiveUiEvent: RadioReceiveUiEvent) {
        when (receiveUiEvent) {
            is RadioReceiveUiEvent.StartReceive -> {
                setReceiveMode()
            }
        }
    }

    fun setReceiveMode() {
        backScope.launch {
            receiveUiState = RadioConfigState.RUNNING

            val commandList = arrayListOf<String>()
            // Sent outside the checked list, so its result never counts toward ERROR.
            deviceBinder?.applyCommand("unlogall\r\n")
            commandList.add("UNDULATION USER 0.000\r\n")
            commandList.add("fix none\r\n")
            commandList.add("saveconfig\r\n")
            commandList.add("interfacemode auto auto\r\n")

            var error = false
            // Same loop as saveTransmit but 250 ms apart, launched in backScope without an
            // explicit dispatcher.
            commandList.forEach { command ->
                val b = deviceBinder?.applyCommand(command)
                Logger.d("RADIO_DEBUG", "COMMAND $command  Result $b")
                if (b != true) {
                    error = true
                }
                delay(250)
            }
            receiveResultState = if (error) RadioConfigResultState.ERROR else RadioConfigResultState.SUCCESS
            delay(100)
            receiveUiState = RadioConfigState.IDLE
        }
    }
}
