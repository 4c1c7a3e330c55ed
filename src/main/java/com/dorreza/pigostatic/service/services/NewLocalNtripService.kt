/*
 * Runs a local NTRIP base on top of a connected GNSS receiver and exposes it to bound clients
 * through LocalNtripBinder. A start request sends the fix command: auto, or a validated manual
 * position. Unless recording is running, it also sends the receiver log configuration, then starts
 * LocalNtripServer. A collector feeds every RTCM message from the device parser into that server
 * and reports the bit rate. status moves from SUSPEND (initial) to IDLE in onConnected, back to
 * SUSPEND while starting, then RUNNING; stopping returns it to IDLE. ntripFixState is shared by
 * the UI event handlers, setupProject and the position collector, and each change is published on
 * uiFixStateFlow.
 */
package com.dorreza.pigostatic.service.services

import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.base.Logger
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.models.ui.main.WorkingMode
import com.dorreza.pigostatic.data.models.ui.points.PointPosition
import com.dorreza.pigostatic.data.repository.PointsRepository
import com.dorreza.pigostatic.data.repository.ProjectsRepository
import com.dorreza.pigostatic.data.repository.SettingsRepository
import com.dorreza.pigostatic.service.base.NewBaseService
import com.dorreza.pigostatic.service.events.LocalNtripUIEvent
import com.dorreza.pigostatic.service.local_ntrip.LocalNtripRunningStatus
import com.dorreza.pigostatic.service.local_ntrip.LocalNtripServer
import com.dorreza.pigostatic.service.states.NtripUIState
import com.dorreza.pigostatic.service.states.local_ntrip.LocalNtripErrorState
import com.dorreza.pigostatic.service.states.local_ntrip.LocalNtripRunningState
import com.dorreza.pigostatic.service.statics.StaticManager
import com.dorreza.pigostatic.service.utils.createNotification

import dagger.hilt.android.AndroidEntryPoint

import java.net.Inet4Address
import java.net.NetworkInterface

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest

import unnamed.CoordinateSystems

@AndroidEntryPoint
class NewLocalNtripService : Hilt_NewLocalNtripService() {

    /**
     * Clients reach the event dispatcher, project setup and every state flow through this binder.
     */
    override var binder: NewBaseService.BaseBinder = LocalNtripBinder()

    @Inject
    lateinit var pointsRepository: PointsRepository

    @Inject
    lateinit var projectsRepository: ProjectsRepository

    @Inject
    lateinit var settingsRepository: SettingsRepository

    @Inject
    lateinit var staticManager: StaticManager

    /**
     * SupervisorJob keeps a failing child, such as the RTCM collector, from cancelling the scope
     * itself.
     */
    private val serverScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private var recordScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * RTCM forwarding loop; it runs in serverScope rather than under serverJob, so stopNtripServer
     * must cancel it on its own.
     */
    private var collectJob: Job? = null
    /**
     * Startup coroutine; the auto-position collector is its child, so cancelling this also stops
     * position updates.
     */
    private var serverJob: Job? = null
    private var dataJob: Job? = null
    private var recordingJob: Job? = null
    /**
     * Job of the latest record start/stop toggle.
     */
    private var startStopJob: Job? = null

    /**
     * Latest receiver position, refreshed on every position update whether or not auto mode is on;
     * clients read it through the binder.
     */
    private var positionBuffer: PointPosition? = null

    internal val coordinateSystems = CoordinateSystems()

    internal var selectedPoint: PointEntity? = null

    /**
     * Starts as SUSPEND so startNtripServer refuses to run until onConnected has set IDLE.
     */
    private var status = LocalNtripRunningStatus.SUSPEND
    private var recordStatus = LocalNtripRunningStatus.IDLE

    /**
     * Stamped into every buffered PointPosition.
     */
    private var projectionId = -1L

    internal val localNtripServer = LocalNtripServer()

    /**
     * Bit rate in bits per second; replay of one gives a new collector the latest value at once.
     */
    val bytesStreamFlow = MutableSharedFlow<Float>(1, 1)
    val statusFlow = MutableSharedFlow<LocalNtripRunningState>(1, 1)

    /**
     * Mutated in place by setupProject and the UI handlers, but replaced by copies in
     * initAutoFixCoordinates; snapshots are emitted as copy() where a later in-place change must
     * not leak to collectors.
     */
    internal var ntripFixState =
        NtripUIState.NtripFixState(
            null, true, null, null, null, null, null, null, null
        )
    /**
     * Replays the two most recent fix states to new collectors, so tryEmit succeeds even with no
     * collector.
     */
    internal val uiFixStateFlow = MutableSharedFlow<NtripUIState.NtripFixState>(2, 0)
    /**
     * Holds only the most recent validation or precondition error; null means none has occurred
     * yet.
     */
    private val errorFlow = MutableStateFlow<LocalNtripErrorState?>(null)

    override fun onCreate() {
        super.onCreate()
    }

    override fun onConnected() {
        status = LocalNtripRunningStatus.IDLE
    }

    override fun onDisconnected() {
    }

    /**
     * A null projectId ends the job without emitting. When no point is found, auto mode is forced.
     * The projection is computed even then, from 0.0, 0.0, 0.0, but it is used only when a point
     * exists.
     */
    private fun setupProject(projectId: Long?) = backScope.launch {
        projectId ?: return@launch
        val project = projectsRepository.getProject(projectId)
        val pointId = project?.selectedPointId ?: -1L

        selectedPoint = pointsRepository.getById(pointId)
        val transformed = coordinateSystems.fromWgs84ToTm(selectedPoint?.lat
            ?: 0.0, selectedPoint?.lon ?: 0.0, selectedPoint?.alt ?: 0.0)

        // In auto mode the stored coordinates are left as they were, and only the point name is
        // taken from the selected point.
        ntripFixState.isAuto = settingsRepository.isLocalNtripAutoPoint()
        if (selectedPoint != null) {
            ntripFixState.pointName = selectedPoint?.name
            if (!ntripFixState.isAuto) {
                ntripFixState.latitude = selectedPoint?.lat ?: 0.0
                ntripFixState.longtitude = selectedPoint?.lon ?: 0.0
                ntripFixState.altitude = selectedPoint?.alt ?: 0.0

                ntripFixState.east = transformed.east
                ntripFixState.north = transformed.north
                ntripFixState.height = transformed.height
            }
        } else {
            ntripFixState.isAuto = true
        }

        // Emits the live instance, not a copy.
        uiFixStateFlow.tryEmit(ntripFixState)
    }

    // Configures the receiver outputs (ephemerides, observations, positions and RTCM messages) for base operation
    private suspend fun applyCommands() {
        applyCommand("UNLOCKOUTALL\r\n")
        applyCommand("rtkrefmode 0\r\n")
        applyCommand("ECUTOFF 0.0\r\n")
        applyCommand("BD2ECUTOFF 0\r\n")
        applyCommand("log rawephemb ontime 10\r\n")
        applyCommand("log glorawephemb ontime 10\r\n")
        applyCommand("log bd2rawephemb ontime 10\r\n")
        applyCommand("log galephemerisb ontime 10\r\n")
        applyCommand("log rangecmpb ontime 1\r\n")
        applyCommand("log satmsgb ontime 1\r\n")
        applyCommand("log ionutcb ontime 1\r\n")
        applyCommand("log bestxyzb ontime 1\r\n")
        applyCommand("log bestposb ontime 1\r\n")
        applyCommand("log timeb ontime 1\r\n")
        applyCommand("UNDULATION USER 0.000\r\n")
        applyCommand("log rtcm1006b ontime 5\r\n")
        applyCommand("log rtcm1033b ontime 10\r\n")
        applyCommand("log rtcm1075b ontime 1\r\n")
        applyCommand("log rtcm1085b ontime 1\r\n")
        applyCommand("log rtcm1095b ontime 1\r\n")
        applyCommand("log rtcm1125b ontime 1\r\n")
        applyCommand("log rtcm1230b ontime 10\r\n")
    }

    private fun startNtripServer() {
        // Only an IDLE service may start; the SUSPEND set below marks startup as in progress.
        if (status != LocalNtripRunningStatus.IDLE)
            return

        serverJob = backScope.launch {
            status = LocalNtripRunningStatus.SUSPEND

            if (ntripFixState.isAuto)
                applyCommand("fix auto\r\n")
            else
                if (checkFixCoordinates())
                    // Coordinates are written with Kotlin's default Double formatting.
                    applyCommand("fix position ${ntripFixState.latitude} ${ntripFixState.longtitude} ${ntripFixState.altitude}\r\n")
                else {
                    ntripFixState.isAuto = true
                    uiFixStateFlow.tryEmit(ntripFixState)
                    applyCommand("fix auto\r\n")
                }

            // A separate child coroutine is needed because collectLatest suspends until the
            // position flow ends, which would block the steps below.
            launch {
                initAutoFixCoordinates()
            }
            // While recording is RUNNING the log configuration is not resent.
            if (recordStatus != LocalNtripRunningStatus.RUNNING)
                applyCommands()

            localNtripServer.startServer()

            collectJob = serverScope.launch {
                // Bits are summed until at least 1000 ms have passed, then divided by the elapsed
                // seconds. Example: 3000 bytes over 1500 ms gives 24000 / 1.5 = 16000 bits per
                // second. A rate is emitted only when a message arrives.
                var initTime = System.currentTimeMillis()
                var count = 0f

                // With no device binder or parser the chain yields null, and the job ends without
                // forwarding anything.
                deviceBinder?.provideParser()?.observeRtcmFlow()?.collectLatest { rtcm ->
                    rtcm ?: return@collectLatest

                    count += rtcm.size * 8

                    localNtripServer.setRTCMData(rtcm)

                    val deltaTime = System.currentTimeMillis() - initTime
                    if (deltaTime >= 1000) {
                        bytesStreamFlow.tryEmit(count / (deltaTime / 1000f))
                        count = 0f
                        initTime = System.currentTimeMillis()
                    }
                }

            }

            // RUNNING is reached right after the collector is launched, without waiting for data;
            // handleStartStopRecordEvent requires this status.
            status = LocalNtripRunningStatus.RUNNING
            statusFlow.tryEmit(LocalNtripRunningState(status, recordStatus, getIp()))
        }
    }

    /**
     * Works from any status and leaves recording and the foreground notification alone;
     * handleStartStopEvent takes care of those.
     */
    private fun stopNtripServer() {
        localNtripServer.stopServer()
        dataJob?.cancel()
        collectJob?.cancel()
        serverJob?.cancel()

        status = LocalNtripRunningStatus.IDLE
        // IPs are sent as null while stopped.
        statusFlow.tryEmit(LocalNtripRunningState(status, recordStatus, null))
    }

    /**
     * The three ecef components are used directly as latitude, longitude and altitude for both the
     * projection and the stored values; a missing array gives 0.0 for each.
     */
    internal suspend fun initAutoFixCoordinates() {

        deviceBinder?.provideParser()?.observePositionFlow()?.collectLatest {

            val meters =
                coordinateSystems.fromWgs84ToTm(it.ecef?.get(0) ?: 0.0, it.ecef?.get(1) ?: 0.0, it.ecef?.get(2) ?: 0.0)

            positionBuffer =
                PointPosition(
                    lat = it.ecef?.get(0) ?: 0.0,
                    lon = it.ecef?.get(1) ?: 0.0,
                    alt = it.ecef?.get(2) ?: 0.0,

                    east = meters.east,
                    north = meters.north,
                    height = meters.height,

                    projId = projectionId
                )

            // Manual mode keeps its user-entered fix, so only the buffer is updated.
            if (!ntripFixState.isAuto) return@collectLatest

            ntripFixState = ntripFixState.copy(
                latitude = it.ecef?.get(0) ?: 0.0,
                longtitude = it.ecef?.get(1) ?: 0.0,
                altitude = it.ecef?.get(2) ?: 0.0,
                east = meters.east,
                north = meters.north,
                height = meters.height
            )


            // Uses suspending emit rather than tryEmit, so a slow collector delays this loop
            // instead of losing the update.
            uiFixStateFlow.emit(ntripFixState)


        }
    }

    /**
     * Checks latitude, longitude and altitude in that order with inclusive ranges of -90..90,
     * -180..180 and -9000..9000. The first failure stores its message in errorFlow and returns
     * false. Example: latitude 35 with longitude 200 emits one snapshot after the latitude check,
     * then fails with "Wrong longtitude coordinate".
     */
    private fun checkFixCoordinates(): Boolean {

        ntripFixState.latitude ?: run {
            Logger.d("asdCheckNtrip", "lat null")
            errorFlow.value = LocalNtripErrorState("Empty latitude coordinate")
            return false
        }

        if (ntripFixState.latitude!! !in -90.0..90.0) {
            Logger.d("asdCheckNtrip", "lat wrong")
            errorFlow.value = LocalNtripErrorState("Wrong latitude coordinate")
            return false
        }

        uiFixStateFlow.tryEmit(ntripFixState.copy())

        ntripFixState.longtitude ?: run {
            Logger.d("asdCheckNtrip", "lon null")
            errorFlow.value = LocalNtripErrorState("Empty longtitude coordinate")
            return false
        }

        if (ntripFixState.longtitude!! !in -180.0..180.0) {
            Logger.d("asdCheckNtrip", "lon wrong")
            errorFlow.value = LocalNtripErrorState("Wrong longtitude coordinate")
            return false
        }

        uiFixStateFlow.tryEmit(ntripFixState.copy())

        ntripFixState.altitude ?: run {
            Logger.d("asdCheckNtrip", "alt null")
            errorFlow.value = LocalNtripErrorState("Empty altitude coordinate")
            return false
        }

        if (ntripFixState.altitude!! !in -9000.0..9000.0) {
            errorFlow.value = LocalNtripErrorState("Wrong altitude coordinate")
            return false
        }

        uiFixStateFlow.tryEmit(ntripFixState.copy())
        return true
    }

    private fun stopRecording() {
        // The status changes at once, while the recorder stop and the device read restart run
        // later on backScope.
        recordStatus = LocalNtripRunningStatus.IDLE
        statusFlow.tryEmit(LocalNtripRunningState(status, recordStatus, null))

        backScope.launch {
            staticManager.stop()
            deviceBinder?.restartReadJob()
        }
    }

    /**
     * Interfaces are sorted by the last character of their name, then non-wlan before wlan. Each
     * one that has addresses adds its first non-loopback IPv4 address. Example: wlan0 sorts before
     * rmnet1 because '0' < '1'. An interface with only IPv6 adds nothing, and a null enumeration
     * gives an empty list.
     */
    private fun getIp(): List<String> {
        val tempInfo = ArrayList<String>()
        val interfaces = NetworkInterface.getNetworkInterfaces()

        interfaces?.toList()
            ?.sortedWith(compareBy<NetworkInterface> { it.name.last() }.thenBy { it.name.contains("wlan") })
            ?.filter { it.inetAddresses?.toList()?.isNotEmpty() ?: false }
            ?.forEach {
                it.inetAddresses?.toList()
                    ?.firstOrNull { addr ->
                        (!addr.isLoopbackAddress && addr is Inet4Address)
                    }
                    ?.hostAddress
                    ?.let { ip ->
                        tempInfo.add(ip)
                    }
            }
        return tempInfo
    }

    private fun handleFixLatEvent(event: LocalNtripUIEvent.NtripFixLatEvent) {
        // A null value leaves the stored coordinate unchanged; the range is checked only when the
        // server starts.
        ntripFixState.latitude = event.latitude ?: return
    }

    private fun handleFixLongEvent(event: LocalNtripUIEvent.NtripFixLongEvent) {
        ntripFixState.longtitude = event.longtitude ?: return
    }

    private fun handleFixAltEvent(event: LocalNtripUIEvent.NtripFixAltEvent) {
        ntripFixState.altitude = event.altitude ?: return
    }

    /**
     * Turning auto on zeroes latitude, longitude and altitude but keeps the previous
     * east/north/height. Turning it off reloads everything from selectedPoint, or zeros when none
     * is loaded.
     */
    private fun handleFixAutoEvent() {
        ntripFixState.isAuto = !ntripFixState.isAuto

        if (ntripFixState.isAuto) {
            ntripFixState.latitude = 0.0
            ntripFixState.longtitude = 0.0
            ntripFixState.altitude = 0.0
        } else {
            val transformed = coordinateSystems.fromWgs84ToTm(selectedPoint?.lat
                ?: 0.0, selectedPoint?.lon ?: 0.0, selectedPoint?.alt ?: 0.0)
            ntripFixState.latitude = selectedPoint?.lat ?: 0.0
            ntripFixState.longtitude = selectedPoint?.lon ?: 0.0
            ntripFixState.altitude = selectedPoint?.alt ?: 0.0

            ntripFixState.east = transformed.east
            ntripFixState.north = transformed.north
            ntripFixState.height = transformed.height
        }

        // Blocks the calling thread until the preference is saved.
        runBlocking {
            settingsRepository.setLocalNtripAutoPoint(ntripFixState.isAuto)
        }

        uiFixStateFlow.tryEmit(ntripFixState.copy())
    }

    private fun handleStartStopEvent() {
        // Before onConnected the status is still SUSPEND, so this event takes the stop branch.
        if (status == LocalNtripRunningStatus.IDLE) {
            val notification = createNotification(
                this,
                "PiGO Connected",
                "LOCAL NTRIP RECORD",
                isSilent = true,
                R.id.local_ntrip_graph
            )
            // The service is promoted to the foreground before the server starts.
            startForeground(444, notification)

            startNtripServer()
            setMode(WorkingMode.LOCAL_NTRIP)
        } else if (status != LocalNtripRunningStatus.IDLE) {
            stopNtripServer()
            unregister()
            stopForeground(STOP_FOREGROUND_REMOVE)

            // Recording is ended and the device reset only if a recording was RUNNING or SUSPEND.
            if (recordStatus == LocalNtripRunningStatus.RUNNING || recordStatus == LocalNtripRunningStatus.SUSPEND) {
                stopRecording()
                resetDeviceState()
            }
        }
    }

    private fun handleStartStopRecordEvent() {
        if (status != LocalNtripRunningStatus.RUNNING) {
            errorFlow.value = LocalNtripErrorState("Local ntrip is not running")
            return
        }

        startStopJob = backScope.launch {
            if (recordStatus != LocalNtripRunningStatus.IDLE) {
                stopRecording()
            } else {
                // Without a parser the launch ends here, and recordStatus stays IDLE.
                staticManager.startRecord(deviceBinder?.provideParser() ?: return@launch, false)
                recordStatus = LocalNtripRunningStatus.RUNNING
            }
        }

    }

    fun handleUIEvents(uiEvents: LocalNtripUIEvent) {

        when (uiEvents) {
            is LocalNtripUIEvent.StartStopLocalNtripServer -> handleStartStopEvent()
            is LocalNtripUIEvent.StopLocalNtripServer -> stopNtripServer()
            is LocalNtripUIEvent.NtripFixLatEvent -> handleFixLatEvent(uiEvents)
            is LocalNtripUIEvent.NtripFixLongEvent -> handleFixLongEvent(uiEvents)
            is LocalNtripUIEvent.NtripFixAltEvent -> handleFixAltEvent(uiEvents)
            is LocalNtripUIEvent.NtripFixAutoEvent -> handleFixAutoEvent()
            is LocalNtripUIEvent.NtripStartStopRecordEvent -> handleStartStopRecordEvent()
        }
    }

    inner class LocalNtripBinder : BaseBinder() {

        fun handleUIEvent(event: LocalNtripUIEvent) = handleUIEvents(event)

        fun setupProject(projectId: Long?): Job = this@NewLocalNtripService.setupProject(projectId)

        /**
         * Read fresh from the service on every access.
         */
        val positionBuffer get() = this@NewLocalNtripService.positionBuffer

        fun observeRunningUIState() = statusFlow

        fun observeBytesStreamUIState() = bytesStreamFlow

        fun observeFixState() = uiFixStateFlow

        fun observeErrorState() = errorFlow

        /**
         * Returns the live instance rather than a copy.
         */
        fun getFixState() = ntripFixState

        fun getIps() = getIp()

        /**
         * Recording status comes straight from staticManager, not from recordStatus.
         */
        fun observeRecordUistate(): SharedFlow<StaticManager.StaticRecordStatus> = staticManager.statusFlow
    }
}
