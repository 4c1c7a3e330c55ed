/*
 * Runs a bound and started Android service that manages two jobs against a connected receiver:
 * streaming its correction output to an NTRIP caster, and recording static data through
 * StaticManager. UI actions arrive as NtripUIEvent values through NtripBinder.handleUIEvents and
 * are routed by handleUIEvent. The results go back to the UI through several shared flows. Both
 * jobs share the ntripMode pair (staticMode and ntripMode). Each stop path checks the other half
 * of that pair and calls fullStop only when the other job is not RUNNING. Casting follows a fixed
 * order: send receiver commands, set a manual or automatic fix, open the socket, publish host and
 * mountpoint, then start the host block.
 */
package com.dorreza.pigostatic.service.services

import android.app.Service
import android.content.Intent
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.models.entities.projections.ProjectionEntity
import com.dorreza.pigostatic.data.models.service.ntrip.ntrip.NtripMode
import com.dorreza.pigostatic.data.models.service.rtcm.RtcmMode
import com.dorreza.pigostatic.data.models.ui.main.WorkingMode
import com.dorreza.pigostatic.data.models.ui.points.PointPosition
import com.dorreza.pigostatic.data.repository.PointsRepository
import com.dorreza.pigostatic.data.repository.ProjectsRepository
import com.dorreza.pigostatic.data.repository.SettingsRepository
import com.dorreza.pigostatic.service.base.NewBaseService
import com.dorreza.pigostatic.service.events.NtripUIEvent
import com.dorreza.pigostatic.service.ntrip.NtripConnection
import com.dorreza.pigostatic.service.ntrip.NtripConnectionState
import com.dorreza.pigostatic.service.states.NtripUIState
import com.dorreza.pigostatic.service.statics.StaticManager
import com.dorreza.pigostatic.service.storage.NtripStorage
import com.dorreza.pigostatic.service.utils.createNotification
import com.dorreza.pigostatic.ui.common.createStateFlow
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlin.properties.Delegates
import unnamed.CoordinateSystems

@AndroidEntryPoint
class NewNtripService : Hilt_NewNtripService() {

    /**
     * SupervisorJob keeps one failing recording coroutine from cancelling its siblings in this
     * scope.
     */
    private val recordScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Has no SupervisorJob, so a child that fails with an exception cancels the whole scope and
     * later launches in it will not run.
     */
    private val castingScope = CoroutineScope(Dispatchers.IO)
    /**
     * Only the latest launch is kept here, so each start cancels the previous job before it
     * replaces it.
     */
    private var recordingJob: Job? = null
    private var castingJob: Job? = null

    @Inject
    lateinit var staticManager: StaticManager

    @Inject
    lateinit var pointsRepository: PointsRepository

    @Inject
    lateinit var projectsRepository: ProjectsRepository

    @Inject
    lateinit var settingsRepository: SettingsRepository

    @Inject
    lateinit var ntripStorage: NtripStorage

    val coordinateSystems = CoordinateSystems()
    val ntripConnection = NtripConnection()

    val uiModeStateFlow: MutableSharedFlow<NtripUIState.NtripModeState> = createStateFlow()
    /**
     * The handlers mutate this instance in place. Observers only see a change when a copy, or the
     * instance itself, is emitted on uiFixStateFlow.
     */
    var ntripFixState = NtripUIState.NtripFixState(null, true, null, null, null, null, null, null, null)
    /**
     * Every assignment, even to an equal value, is pushed to uiModeStateFlow by the observable
     * delegate. Because of this, code updates the pair only through copy and reassignment.
     */
    var ntripMode by
    Delegates.observable(NtripUIState.NtripModeState(NtripMode.PENDING, NtripMode.PENDING)) { _, _, newValue ->
        uiModeStateFlow.tryEmit(newValue)
    }
    /**
     * Holds the caster settings that the UI has entered, and the pre-start checks validate these.
     * The casting socket itself reads from ntripStorage, so the handlers keep the two in step.
     */
    private var uiConnectionState: NtripUIState.CasterState? = null
    val uiStatesFlow: MutableSharedFlow<NtripUIState> = createStateFlow()
    private val uiDataStateFlow: MutableSharedFlow<NtripUIState.CasterState?> = createStateFlow()
    val uiFixStateFlow: MutableSharedFlow<NtripUIState.NtripFixState> = createStateFlow()
    private val ntripHostMountpointFlow: MutableSharedFlow<HostMountpointItem> = createStateFlow()
    val rtcmModeFlow: MutableSharedFlow<RtcmMode> = createStateFlow()
    /**
     * A null assignment is not forwarded, so rtcmModeFlow only ever carries concrete modes.
     */
    private var rtcmMode: RtcmMode? by Delegates.observable<RtcmMode?>(null) { _, _, newValue ->
        newValue?.let { rtcmModeFlow.tryEmit(it) }
    }

    /**
     * -1 means no local coordinate system is set yet. initAutoFixCoordinates stamps this value
     * into every buffered PointPosition.
     */
    private var projectionId: Long = -1
    var selectedPoint: PointEntity? = null
    private var positionBuffer: PointPosition? = null
    var projectionEntity: ProjectionEntity? = null

    override var binder: BaseBinder = NtripBinder()

    data class HostMountpointItem(
        val host: String?,
        val mountPoint: String?
    )


    /**
     * Plain IO scope with no SupervisorJob, used by onConnected and setupProject.
     */
    val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()

        uiConnectionState = NtripUIState.CasterState(
            host = ntripStorage.host,
            port = ntripStorage.port,
            login = ntripStorage.login,
            password = ntripStorage.password
        )
        // The stored setting is an ordinal index into RtcmMode.values(). An index outside that
        // range throws here and aborts onCreate.
        rtcmMode = RtcmMode.values()[settingsRepository.getRtcmMode()]
        // Both halves start as PENDING, so the start handlers do nothing until onConnected moves
        // them to IDLE.
        uiModeStateFlow.tryEmit(NtripUIState.NtripModeState(NtripMode.PENDING, NtripMode.PENDING))
        uiFixStateFlow.tryEmit(ntripFixState)

        // collectLatest cancels the previous collector call whenever a newer connection state
        // arrives.
        backScope.launch(Dispatchers.IO) {
            ntripConnection.ntripConnectionFlow.collectLatest(onCreateCollector(this@NewNtripService))
        }

    }


    /**
     * START_STICKY asks the system to recreate the service after it is killed. startRecording and
     * startCasting start it explicitly so it keeps running while they are active.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }

    /**
     * Runs when the receiver link comes up. It takes the device serial number (or "Test" if it is
     * unavailable) as the caster login, in both storage and the UI state. It then unlocks both
     * modes by setting them to IDLE.
     */
    override fun onConnected() {
        coroutineScope.launch {
            ntripStorage.login = deviceBinder?.provideSn()?.serialNumber ?: "Test"

            uiConnectionState = uiConnectionState?.copy(
                login = ntripStorage.login
            )

            ntripMode = ntripMode.copy(staticMode = NtripMode.IDLE, ntripMode = NtripMode.IDLE)
        }
    }


    override fun onDisconnected() {
    }

    /**
     * Runs ProjectSetup first, then loads the project; a null projectId stops after ProjectSetup.
     * It then copies the project id, its projection and a LocalCoordinateSystem into
     * pointsRepository, and mirrors the ids into ntripFixState on the main thread.
     */
    private fun setupProject(projectId: Long?) = coroutineScope.launch {
        ProjectSetup(projectId, this@NewNtripService)()

        val resultProject = projectsRepository.getProject(projectId ?: return@launch)

        resultProject?.let {
            pointsRepository.projectId = it.id
            val listProjection = projectsRepository.getProjections()

            // Picks the projection whose id equals the project's projectionId; if none matches,
            // this stays null and the local system below becomes null.
            pointsRepository.projectionEntity = listProjection.find { projection ->
                projection.id == it.projectionId
            }

            pointsRepository.projectionEntity?.let { projection ->
                projectionEntity = projection
                withContext(Dispatchers.Main) {
                    ntripFixState =
                        ntripFixState.copy(projectionId = projection.id)
                }
            }

            // When this branch runs, the projectionId set just above from projection.id is
            // overwritten by the LocalCoordinateSystem id, or by -1 if that system is null.
            if (pointsRepository.projectId != -1L) {
                // Missing projection fields fall back to defaults: an empty name, meridian 45.0,
                // shift 0.0, scale 0.9996 and no southern Y coordinate.
                pointsRepository.localCoordinateSystem =
                    pointsRepository.projectionEntity?.let { projection ->
                        CoordinateSystems.LocalCoordinateSystem(
                            projection.name ?: "",
                            projection.tm_meridian ?: 45.0,
                            projection.tm_shift ?: 0.0,
                            projection.scale ?: 0.9996,
                            projection.southYCrd ?: false
                        )
                    }
                withContext(Dispatchers.Main) {
                    projectionId = pointsRepository.localCoordinateSystem?.id ?: -1
                    ntripFixState = ntripFixState.copy(
                        projectionId = pointsRepository.localCoordinateSystem?.id ?: -1
                    )
                    // Emitting a copy keeps later in-place edits of ntripFixState from changing a
                    // value that a collector already holds.
                    uiFixStateFlow.tryEmit(ntripFixState.copy())
                }
            }
        }

    }

    /**
     * Checks latitude, then longitude, then altitude, and stops at the first failure. A failure
     * emits a single DataErrorState and returns false. Each stage that passes re-emits the fix
     * state. Example: latitude 95.0 gives "Wrong latitude coordinate", returns false, and emits
     * nothing to uiFixStateFlow.
     */
    private fun checkFixCoordinates() = when {
        ntripFixState.latitude == null -> {
            uiStatesFlow.tryEmit(NtripUIState.DataErrorState("Empty latitude coordinate").copy())
            false
        }

        // The non-null assertion cannot throw here because the branch above already handled a null
        // latitude. The bounds are inclusive, so 90.0 passes.
        ntripFixState.latitude!! !in -90.0..90.0 -> {
            uiStatesFlow.tryEmit(NtripUIState.DataErrorState("Wrong latitude coordinate").copy())
            false
        }

        else -> {
            uiFixStateFlow.tryEmit(ntripFixState.copy())

            when {
                ntripFixState.longtitude == null -> {
                    uiStatesFlow.tryEmit(
                        NtripUIState.DataErrorState(
                            "Empty longtitude coordinate"
                        ).copy()
                    )
                    false
                }

                ntripFixState.longtitude!! !in -180.0..180.0 -> {
                    uiStatesFlow.tryEmit(
                        NtripUIState.DataErrorState(
                            "Wrong longtitude coordinate"
                        ).copy()
                    )
                    false
                }

                else -> {
                    uiFixStateFlow.tryEmit(ntripFixState.copy())

                    when {
                        ntripFixState.altitude == null -> {
                            uiStatesFlow.tryEmit(
                                NtripUIState.DataErrorState(
                                    "Empty altitude coordinate"
                                ).copy()
                            )
                            false
                        }

                        // Altitude is accepted in the inclusive range -9000 to 9000. For example,
                        // 9000.0 passes and 9000.1 fails.
                        ntripFixState.altitude!! !in -9000.0..9000.0 -> {
                            uiStatesFlow.tryEmit(
                                NtripUIState.DataErrorState(
                                    "Wrong altitude coordinate"
                                ).copy()
                            )
                            false
                        }

                        else -> {
                            uiFixStateFlow.tryEmit(ntripFixState.copy())
                            true
                        }
                    }
                }
            }
        }
    }

    /**
     * The receiver setup commands go first, so that the RTCM output logs are requested on a
     * receiver that has already been reset with unlogall.
     */
    private suspend fun commandsCheck() {
        applyCnbCommands()
        applyRTCMCommands()
    }

    /**
     * Each command is a text line ending in CRLF, sent one at a time and in order. This sequence
     * clears existing logs and then requests the set of periodic logs that this service relies on.
     */
    private suspend fun applyCnbCommands() {
        applyCommand("interfacemode compass compass on\r\n")
        applyCommand("unlogall\r\n")
        applyCommand("UNLOCKOUTALL\r\n")
        applyCommand("rtkrefmode 0\r\n")
        applyCommand("fix auto\r\n")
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
    }

    /**
     * Sends the common RTCM logs, then the set for the selected mode. A null rtcmMode takes the
     * else branch, so it gets the RTCM 3.2 set.
     */
    private suspend fun applyRTCMCommands() {

        applyCommand("UNDULATION USER 0.000\r\n")
        applyCommand("log rtcm1006b ontime 5\r\n")

        when (rtcmMode) {
            RtcmMode.RTCM_30 -> applyRtcm30Commands()
            else -> applyRtcm32Commands()
        }

    }

    /**
     * Used only when rtcmMode is RTCM_30.
     */
    private suspend fun applyRtcm30Commands() {
        applyCommand("UNDULATION USER 0.000\r\n")
        applyCommand("log rtcm1004b ontime 1\r\n")
        applyCommand("log rtcm1008b ontime 10\r\n")
        applyCommand("log rtcm1012b ontime 1\r\n")
    }

    /**
     * Used for RTCM_32 and for any other value, including null.
     */
    private suspend fun applyRtcm32Commands() {
        applyCommand("UNDULATION USER 0.000\r\n")
        applyCommand("log rtcm1075b ontime 1\r\n")
        applyCommand("log rtcm1085b ontime 1\r\n")
        applyCommand("log rtcm1095b ontime 1\r\n")
        applyCommand("log rtcm1125b ontime 1\r\n")
        applyCommand("log rtcm1230b ontime 20\r\n")
    }

    /**
     * Reports only the first missing caster field as a DataErrorState and returns false; it
     * returns true only when every check passes.
     */
    private fun checkConnectionDataBeforeStart() = when {
        uiConnectionState?.host.isNullOrBlank() -> {
            uiStatesFlow.tryEmit(NtripUIState.DataErrorState("Need to fill in host").copy())
            false
        }

        uiConnectionState?.port.toString().isBlank() -> {
            uiStatesFlow.tryEmit(NtripUIState.DataErrorState("Need to fill in port").copy())
            false
        }

        uiConnectionState?.login.isNullOrBlank() -> {
            uiStatesFlow.tryEmit(NtripUIState.DataErrorState("Need to fill in login").copy())
            false
        }

        uiConnectionState?.password.isNullOrBlank() -> {
            uiStatesFlow.tryEmit(NtripUIState.DataErrorState("Need to fill in password").copy())
            false
        }

        else -> true
    }

    /**
     * Cancels any earlier recording job, then starts the service as a started service and puts it
     * in the foreground before recording begins. staticMode is set to PENDING here; this method
     * does not set it to RUNNING.
     */
    private suspend fun startRecording() {
        recordingJob?.cancel()
        recordingJob = recordScope.launch {
            startService(
                Intent(
                    this@NewNtripService,
                    NewNtripService::class.java
                )
            )
            val notification = this@NewNtripService.createNotification(
                title = "PiGO Connected",
                contentText = "NTRIP STATIC RECORD",
                isSilent = true,
                idForOpen = R.id.ntripFragment
            )

            // Casting uses the same notification id, so whichever start runs later replaces the
            // visible notification instead of adding a second one.
            this@NewNtripService.startForeground(444, notification)
            this@NewNtripService.setMode(WorkingMode.NTRIP)
            ntripMode = ntripMode.copy(staticMode = NtripMode.PENDING)
            // The flag tells startRecord whether casting is idle at this moment. Nothing is
            // recorded if no parser is available.
            this@NewNtripService.deviceBinder?.provideParser()
                ?.let { staticManager.startRecord(it, ntripMode.ntripMode == NtripMode.IDLE) }
        }

    }

    /**
     * If casting is still RUNNING, only the recorder stops and the device read job restarts.
     * Otherwise everything shuts down through fullStop. staticMode goes PENDING then IDLE, so
     * observers see both steps.
     */
    private suspend fun stopRecording() {
        ntripMode = ntripMode.copy(staticMode = NtripMode.PENDING)
        // Keep the casting side alive if it is still streaming
        if (ntripMode.ntripMode == NtripMode.RUNNING) {
            staticManager.stop()
            this.deviceBinder?.restartReadJob()
        } else fullStop()
        ntripMode = ntripMode.copy(staticMode = NtripMode.IDLE)
    }

    /**
     * Cancels any earlier casting job and runs the whole start sequence in castingScope. It sends
     * receiver commands, applies either the manual fix position or automatic fix, opens the caster
     * socket, publishes host and mountpoint, and then starts the host block.
     */
    private suspend fun startCasting() {
        castingJob?.cancel()
        castingJob = castingScope.launch {
            startService(
                Intent(
                    this@NewNtripService,
                    NewNtripService::class.java
                )
            )
            val notification = this@NewNtripService.createNotification(
                title = "Ntrip",
                contentText = "NTRIP STREAMING",
                isSilent = true,
                idForOpen = R.id.ntripFragment
            )


            this@NewNtripService.startForeground(444, notification)
            this@NewNtripService.setMode(WorkingMode.NTRIP)
            // Only the casting half goes to PENDING; staticMode is left untouched.
            ntripMode = ntripMode.copy(ntripMode = NtripMode.PENDING)
            commandsCheck()

            if (!ntripFixState.isAuto) {
                if (checkFixCoordinates()) {
                    val latitude = ntripFixState.latitude
                    val longtitude = ntripFixState.longtitude
                    val altitude = ntripFixState.altitude

                    // Sends the validated coordinates as plain decimal text, for example "fix
                    // position 10.5 20.25 100.0".
                    applyCommand(
                        "fix position $latitude $longtitude $altitude\r\n"
                    )
                } else {
                    // Invalid manual coordinates: fall back to automatic fix
                    ntripFixState.isAuto = true
                    // Emits the instance itself rather than a copy, and suspends if the flow
                    // cannot take the value immediately.
                    uiFixStateFlow.emit(ntripFixState)
                    applyCommand(
                        "fix auto\r\n"
                    )
                    // This block is a child of the casting job, so cancelling castingJob also
                    // cancels it.
                    launch(block = startCastingManualBlock(this@NewNtripService))
                }
            } else {
                applyCommand(
                    "fix auto\r\n"
                )
                launch(block = startCastingAutoBlock(this@NewNtripService))
            }

            // Any exception from opening the socket is printed and treated as a failed connection,
            // so a connection failure does not escape the job.
            val connected = try {
                ntripConnection.openSocket(
                    ntripStorage.host,
                    ntripStorage.port,
                    ntripStorage.login,
                    ntripStorage.password
                )
            } catch (e: IOException) {
                e.printStackTrace()
                false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }

            // On failure only the casting mode goes back to IDLE. The foreground notification,
            // working mode and receiver commands stay as they were set above.
            if (!connected) {
                ntripMode = ntripMode.copy(ntripMode = NtripMode.IDLE)
                return@launch
            }

            delay(200)
            // Publishes "host:port" and a mountpoint made of the device model value followed by
            // the login. For example, host caster, port 2101, model M and login 123 give
            // "caster:2101" and "M123"; a null model prints as "null".
            ntripHostMountpointFlow.tryEmit(
                HostMountpointItem(
                    "${String.format(
                        Locale.US,
                        "%s:%d",
                        ntripStorage.host,
                        ntripStorage.port
                    )}",
                    String.format(
                        Locale.US,
                        "%s%s",
                        deviceBinder?.model?.value,
                        ntripStorage.login
                    )
                )
            )
            // Launched in backScope, not as a child of castingJob, so cancelling castingJob does
            // not cancel this block.
            backScope.launch(Dispatchers.IO, block = startCastingHostBlock(this@NewNtripService))

        }
    }

    /**
     * Cancels only the casting job while a static record is RUNNING; otherwise it calls fullStop.
     * In both cases the socket is closed, the published host and mountpoint are cleared, and the
     * casting mode ends at IDLE.
     */
    private suspend fun stopCasting() {
        ntripMode = ntripMode.copy(ntripMode = NtripMode.PENDING)

        // Keep the static record alive if it is still running
        if (ntripMode.staticMode == NtripMode.RUNNING) {
            castingJob?.cancel()
        } else fullStop()

        ntripConnection.closeSocket()
        ntripHostMountpointFlow.tryEmit(HostMountpointItem(null, null))
        ntripMode = ntripMode.copy(ntripMode = NtripMode.IDLE)
    }

    /**
     * Tears down both sides: it leaves the foreground, stops the recorder, restarts the device
     * read job, unregisters, resets device state, clears the position buffer, and cancels both
     * jobs along with their children.
     */
    private suspend fun fullStop() {
        this.stopForeground(Service.STOP_FOREGROUND_REMOVE)
        staticManager.stop()
        // stop detached the device's data; the parser is fed again for casting and later records
        this.deviceBinder?.restartReadJob()
        this.unregister()
        this.resetDeviceState()
        positionBuffer = null
        recordingJob?.cancelChildren()
        recordingJob?.cancel()
        castingJob?.cancelChildren()
        castingJob?.cancel()
    }

    /**
     * Works as a toggle. Any casting mode other than IDLE, including PENDING, leads to
     * stopCasting. From IDLE, casting starts only when the caster fields pass validation.
     */
    private fun handleNtripEvent() = backScope.launch {
        if (ntripMode.ntripMode != NtripMode.IDLE) {
            stopCasting()
        } else {
            if (ntripMode.ntripMode == NtripMode.IDLE && checkConnectionDataBeforeStart())
                startCasting()
        }
    }

    /**
     * Works as a toggle on staticMode. PENDING or RUNNING stops recording, and IDLE starts it.
     */
    private fun handleStaticEvent() = backScope.launch {
        if (ntripMode.staticMode != NtripMode.IDLE) {
            stopRecording()
        } else if (ntripMode.staticMode == NtripMode.IDLE) {
            startRecording()
        }
    }

    /**
     * Mutates the shared CasterState in place and re-emits that same instance. It also persists
     * the host, because startCasting reads the connection values from ntripStorage.
     */
    private fun handleHostEvent(event: NtripUIEvent.ConnectionHostEvent) {
        uiConnectionState?.host = event.host

        uiDataStateFlow.tryEmit(uiConnectionState)
        ntripStorage.host = event.host
    }

    /**
     * A null or empty port is ignored. Text that is not a number makes toInt throw
     * NumberFormatException, and that happens before any state is changed.
     */
    private fun handlePortEvent(event: NtripUIEvent.ConnectionPortEvent) {
        val portString = event.port ?: return
        if (portString.isEmpty()) return

        uiConnectionState?.port = portString.toInt()

        uiDataStateFlow.tryEmit(uiConnectionState)
        ntripStorage.port = portString.toInt()
    }

    private fun handleLoginEvent(event: NtripUIEvent.ConnectionLoginEvent) {
        uiConnectionState?.login = event.login

        uiDataStateFlow.tryEmit(uiConnectionState)
        // A null login is stored as an empty string, while the UI state keeps the null.
        ntripStorage.login = event.login ?: ""
    }

    private fun handlePasswordEvent(event: NtripUIEvent.ConnectionPasswordEvent) {
        uiConnectionState?.password = event.password
        uiDataStateFlow.tryEmit(uiConnectionState)
        ntripStorage.password = event.password ?: ""
    }

    /**
     * A null latitude is ignored. The new value is written into ntripFixState without being
     * emitted; it reaches the UI on the next fix-state emission, such as checkFixCoordinates
     * during startCasting.
     */
    private fun handleFixLatEvent(event: NtripUIEvent.NtripFixLatEvent) {
        val lat = event.latitude ?: return

        with(ntripFixState) {
            latitude = lat
        }
    }

    private fun handleFixLongEvent(event: NtripUIEvent.NtripFixLongEvent) {
        val long = event.longtitude ?: return

        with(ntripFixState) {
            longtitude = long
        }
    }

    private fun handleFixAltEvent(event: NtripUIEvent.NtripFixAltEvent) {
        val alt = event.altitude ?: return

        with(ntripFixState) {
            altitude = alt
        }
    }

    /**
     * Collects the parser's position stream until it completes or the caller is cancelled. For
     * each position it converts the three ecef components with fromWgs84ToTm, with a missing array
     * or value read as 0.0. It stores the result in positionBuffer with the current projectionId
     * and writes the same numbers into ntripFixState before emitting it.
     */
    internal suspend fun initAutoFixCoordinates() {
        this.deviceBinder?.provideParser()?.observePositionFlow()?.collectLatest {

            val enh = coordinateSystems.fromWgs84ToTm(
                it.ecef?.get(0) ?: 0.0,
                it.ecef?.get(1) ?: 0.0,
                it.ecef?.get(2) ?: 0.0
            )

            positionBuffer = PointPosition(
                it.ecef?.get(0) ?: 0.0,
                it.ecef?.get(1) ?: 0.0,
                it.ecef?.get(2) ?: 0.0,
                enh.east,
                enh.north,
                enh.height,
                projectionId
            )

            // The latitude, longitude and altitude fields receive ecef components 0, 1 and 2 as
            // they are; isAuto and projectionId keep their current values.
            ntripFixState = ntripFixState.copy(
                latitude = it.ecef?.get(0) ?: 0.0,
                longtitude = it.ecef?.get(1) ?: 0.0,
                altitude = it.ecef?.get(2) ?: 0.0,
                east = enh.east,
                north = enh.north,
                height = enh.height,
                )

            uiFixStateFlow.tryEmit(ntripFixState)
        }
    }

    /**
     * Flips isAuto. Turning it on zeroes the manual coordinates. Turning it off fills them from
     * selectedPoint, with 0.0 for any missing value, along with the converted east, north and
     * height.
     */
    private fun handleFixAutoEvent() {
        ntripFixState.isAuto = !ntripFixState.isAuto

        if (ntripFixState.isAuto) {
            with(ntripFixState) {
                latitude = 0.0
                longtitude = 0.0
                altitude = 0.0
            }
        } else {


            val enh = coordinateSystems.fromWgs84ToTm(
                selectedPoint?.lat ?: 0.0,
                selectedPoint?.lon ?: 0.0,
                selectedPoint?.alt ?: 0.0,
            )
            ntripFixState.latitude = selectedPoint?.lat ?: 0.0
            ntripFixState.longtitude = selectedPoint?.lon ?: 0.0
            ntripFixState.altitude = selectedPoint?.alt ?: 0.0
            ntripFixState.east = enh.east
            ntripFixState.north = enh.north
            ntripFixState.height = enh.height
        }

        // runBlocking blocks the calling thread until the setting is saved, and only then is the
        // new state emitted.
        runBlocking {
            settingsRepository.setNtripAutoPoint(
                ntripFixState.isAuto
            )
        }

        uiFixStateFlow.tryEmit(ntripFixState.copy())

    }

    /**
     * Switches between the two RTCM modes, so a null current mode becomes RTCM_30 and RTCM_30
     * becomes RTCM_32. It saves the new value, then re-sends the RTCM commands so the receiver
     * switches output.
     */
    private fun handleRtcmEvent() {
        backScope.launch {
            rtcmMode =
                if (rtcmMode == RtcmMode.RTCM_30) RtcmMode.RTCM_32 else RtcmMode.RTCM_30
            settingsRepository.setRtcmMode(
                (rtcmMode ?: RtcmMode.RTCM_30).value
            )

            applyRTCMCommands()
        }

    }

    /**
     * Sends each event type to its handler. ConnectionDeviceHandleEvent is accepted but does
     * nothing.
     */
    private fun handleUIEvent(event: NtripUIEvent) = when (event) {
        is NtripUIEvent.ConnectionNtripHandleEvent -> handleNtripEvent()

        is NtripUIEvent.ConnectionRecordHandleEvent -> handleStaticEvent()

        is NtripUIEvent.ConnectionHostEvent -> handleHostEvent(event)

        is NtripUIEvent.ConnectionPortEvent -> handlePortEvent(event)

        is NtripUIEvent.ConnectionLoginEvent -> handleLoginEvent(event)

        is NtripUIEvent.ConnectionPasswordEvent -> handlePasswordEvent(event)

        is NtripUIEvent.NtripFixAutoEvent -> handleFixAutoEvent()

        is NtripUIEvent.NtripFixLatEvent -> handleFixLatEvent(event)

        is NtripUIEvent.NtripFixLongEvent -> handleFixLongEvent(event)

        is NtripUIEvent.NtripFixAltEvent -> handleFixAltEvent(event)

        is NtripUIEvent.NtripRtcmModeEvent -> handleRtcmEvent()

        is NtripUIEvent.ConnectionDeviceHandleEvent -> Unit
    }

    /**
     * The binder gives bound clients read access to the state flows, project setup, and event
     * dispatch.
     */
    inner class NtripBinder : BaseBinder() {
        fun handleUIEvents(event: NtripUIEvent) = handleUIEvent(event)

        fun setupProject(projectId: Long?): Job = this@NewNtripService.setupProject(projectId)

        /**
         * Returns the live mutable fix state, not a copy.
         */
        val fixState get() = ntripFixState

        fun getPositionBuffer(): PointPosition? = positionBuffer

        fun observeUIStates(): Flow<NtripUIState> = uiStatesFlow

        fun observeModeUIState(): Flow<NtripUIState.NtripModeState> = uiModeStateFlow

        fun observeConnectionDataUIState(): Flow<NtripUIState.CasterState?> =
            uiDataStateFlow

        fun observeNtripConnectionUIState(): Flow<NtripConnectionState> =
            ntripConnection.ntripConnectionFlow

        fun observeNtripFixUIState(): Flow<NtripUIState.NtripFixState> = uiFixStateFlow

        fun observeRecordUistate(): SharedFlow<StaticManager.StaticRecordStatus> =
            staticManager.statusFlow

        fun observeNtripError(): Flow<String> = ntripConnection.ntripError

        fun observeNtripSentKb(): Flow<Long> = ntripConnection.ntripKbSended

        fun observeRtcmModeState(): Flow<RtcmMode> = rtcmModeFlow

        fun observeNtripHostMountPointFlow(): MutableSharedFlow<HostMountpointItem> =
            ntripHostMountpointFlow
    }

}
