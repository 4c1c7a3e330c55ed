/*
 * Runs as a bound Android service that keeps one receiver connection open and exposes it to
 * clients through DeviceBinder. On creation it takes the manager from the injected container and
 * loads the selected caster on a background scope. Connecting takes a wake lock, moves the service
 * to the foreground, sends receiver logging commands and then starts a read job. The RTK rover job
 * relays caster corrections while the mode manager holds RTK mode. Caster and mount-point changes
 * are written to the repository first, then assigned to ntripCasterState, whose delegate pushes
 * each value to ntripCasterStateFlow.
 */
package com.dorreza.pigostatic.service.device

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.app.ModeManager
import com.dorreza.pigostatic.data.models.entities.caster.CasterEntity
import com.dorreza.pigostatic.data.models.ui.main.WorkingMode
import com.dorreza.pigostatic.data.repository.CasterRepository
import com.dorreza.pigostatic.data.repository.MountPointsRepository
import com.dorreza.pigostatic.service.ntrip.NtripConnectionManager
import com.dorreza.pigostatic.service.ntrip.NtripSourceTableFetcher
import com.dorreza.pigostatic.service.ntrip.RtcmCounter
import com.dorreza.pigostatic.service.parser.MainParser
import com.dorreza.pigostatic.service.states.NtripUIState
import com.dorreza.pigostatic.service.states.NtripUIState.CasterState
import com.dorreza.pigostatic.service.states.NtripUIState.SourceTableState
import com.dorreza.pigostatic.service.utils.createNotification
import com.dorreza.pigostatic.ui.common.createEventFlow
import com.dorreza.pigostatic.ui.common.createStateFlow
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeviceService : Hilt_DeviceService() {

    @Inject
    lateinit var deviceContainer: DeviceContainer
    /**
     * Assigned in onCreate from deviceContainer, so reading it before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var piGoManager: PiGoManager

    @Inject
    lateinit var casterRepository: CasterRepository
    @Inject
    lateinit var mountPointsRepository: MountPointsRepository
    @Inject
    lateinit var ntripConnectionManager: NtripConnectionManager
    @Inject
    lateinit var modeManager: ModeManager

    /**
     * Child of the coroutine started by connect; restartReadJob cancels it and internalReadJob
     * before launching a new reader.
     */
    private var readJob: Job? = null
    var internalReadJob: Job? = null
    /**
     * Cancelled before every new launch in startCasterConn and in stopCasterConnection, so
     * starting twice leaves at most one rover job.
     */
    private var roverJob: Job? = null

    /**
     * The same instance is returned to every client in onBind, so all clients share one service
     * state.
     */
    private var binder = DeviceBinder()

    /**
     * Replaced by initWakelock and released by the binder's disconnect when held.
     */
    var wakeLock: PowerManager.WakeLock? = null
    var notification: Notification? = null
    /**
     * Because of the SupervisorJob, a failing connect, rover or reset coroutine does not cancel
     * its siblings on this scope.
     */
    private val coroutineContext = CoroutineScope(Dispatchers.IO + SupervisorJob())
    //This will parse received data
    internal val dataParser = MainParser()

    /**
     * Its packets are cleared whenever the caster connection is stopped.
     */
    private val rtcmCounter = RtcmCounter()
    private val baseParser = MainParser()


    /**
     * Holds the latest caster state for observers of observeNtripCaster.
     */
    internal val ntripCasterStateFlow = createStateFlow<CasterState>()

    // Every change of the caster state is pushed to observers
    private var ntripCasterState: CasterState by Delegates.observable(
        CasterState()
    ) { _, _, newValue ->
        ntripCasterStateFlow.tryEmit(newValue)
    }

    internal var casterEntity: CasterEntity? = null


    /**
     * Used for repository reads and writes that update caster and source-table state.
     */
    val backScope = CoroutineScope(Dispatchers.IO)

    /**
     * Each value pairs the source table with the mount point the UI should show as selected.
     */
    val sourceTableFlow = createStateFlow<SourceTableState>()
    // --- SourceTable fetch status/error flow ---
    val sourceTableStatusFlow = createEventFlow<NtripSourceTableFetcher.SourcetableResult>()

    override fun onCreate() {
        super.onCreate()

        piGoManager = deviceContainer.piGOManager
        piGoManager.iinit()
        // Runs asynchronously, so casterId and the caster state may still be unset when onCreate
        // returns.
        backScope.launch {
            val caster = casterRepository.getSelectedItem()
            if(caster != null) {
                ntripCasterState = caster.toCasterState()
                casterId = caster.id
                sourceTableFlow.tryEmit(
                    SourceTableState(
                        list = ntripConnectionManager.getCachedSourceTable(casterId),
                        savedSource = caster.mountPoint
                    )
                )
            }else {
                // Without a selected caster, observers still receive a caster state, so the UI
                // never waits on an empty flow.
                casterId = -1
                ntripCasterState = NtripUIState.CasterState(
                    host = "none",
                    port = -1,
                    login = "none",
                    mountpoint = "none"
                )
            }
        }
    }



    /**
     * -1 means no caster is selected; the value is the key for the cached source table.
     */
    private var casterId = -1L
    override fun onBind(intent: Intent): IBinder? {
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Restart service if it terminates.
        return START_STICKY
    }


    /**
     * readJob is launched inside the returned job, so cancelling that job also cancels reading.
     */
    fun connect(): Job {
        return coroutineContext.launch {
            initWakelock()
            val connectionType = piGoManager.piGoDevice.transport
            val sn = piGoManager.getSerialNumber()
            notification = createNotification(
                this@DeviceService,
                "PiGO Connected",
                "Connected over $connectionType S/N: $sn",
                    true, resId = R.id.deviceFragment
            )


            // The notification is built on the previous step, so it is non-null when passed here.
            this@DeviceService.startForeground(111, notification)

            // These are the first four commands of internalResetDeviceState, sent without
            // unlogall, fix or the frequency settings.
            piGoManager.readCommand("interfacemode compass compass on\r\n")
            piGoManager.readCommand("UNDULATION USER 0.000\r\n")
            piGoManager.readCommand("log timeb ontime 1\r\n")
            piGoManager.readCommand("log bestposb ontime 0.2\r\n")


            // Launched only after the commands above have returned, so reading starts with logging
            // already configured.
            readJob = launch {
                readLoop()
            }

        }

    }

    /**
     * Runs the jobs of a connection (positions to the caster, disconnect handling, receiver data
     * to the parser) until the read job is cancelled.
     */
    private suspend fun readLoop() = coroutineScope { launchConnectJobs(this) }

    /**
     * Relays the caster's corrections to the receiver while the rover job runs.
     */
    private suspend fun monitorCaster() = collectNtripPackages()

    /**
     * Sends the receiver's data to the parser again.
     */
    private fun restartReadLoop() = restartReadJob()

    /**
     * Synchronized because both the binder's connect and the connect coroutine call it, possibly
     * on different threads; any held lock is released first so it is not left held.
     */
    @Synchronized
    private fun initWakelock() {
        if (wakeLock?.isHeld == true) wakeLock?.release()
        val wl = (getSystemService(Context.POWER_SERVICE) as PowerManager).run {
            newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "DataService::lock")
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The timeout is 60 * 60 * 1000 * 10 = 36,000,000 ms, ten hours; older versions
            // acquire without a timeout.
            wl.acquire(60 * 60 * 1000 * 10L)
        } else wl.acquire()
        wakeLock = wl
    }


    /**
     * Does nothing when the mode manager refuses RTK; otherwise it sets the mode and runs the
     * caster connection and the correction monitor as two children of roverJob.
     */
    fun startCasterConn(serialNumber: String) {
        if (modeManager.canNavigateTo(WorkingMode.RTK)) {
            roverJob?.cancel()
            roverJob = coroutineContext.launch rover@{
                modeManager.setMode(WorkingMode.RTK)
                launch(Dispatchers.IO) {
                    connectCaster(serialNumber)
                    // A connection that ended without running (refused, no GGA coordinates, a
                    // connect error) releases the mode and the monitor, as Stop does.
                    if (!ntripConnectionManager.isRunning && modeManager.activeMode.value == WorkingMode.RTK) {
                        modeManager.unregister()
                        this@rover.cancel()
                    }
                }
                // Runs next to the connect child; cancelling roverJob stops both.
                launch { monitorCaster() }
            }
        }
    }
    /**
     * Cancels the rover job before closing the socket, so the monitor does not read from a closing
     * connection, then clears RTCM counts and releases the mode.
     */
    internal fun stopCasterConnection() {
        roverJob?.cancel()
        ntripConnectionManager.stopSocket()
        rtcmCounter.clearPackets()
        modeManager.unregister()
    }

    /**
     * Chooses the mount point to show: a saved one wins, else the first entry with a non-blank
     * name, else "". Example: nothing saved and names ["", "MP1", "MP2"] give "MP1". Without a
     * selected caster the table is requested for id -1.
     */
    private fun updateMountPoints(): Job {
        return backScope.launch {
            val caster = casterRepository.getSelectedItem()
            val sourceTableState = ntripConnectionManager.getSourceTable(caster?.id ?: -1L, "")

            val firstMountpoint = sourceTableState.list?.firstOrNull { !it.name.isNullOrBlank() }?.name
            val existingMountpoint = caster?.mountPoint
            val effectiveMountPoint = when {
                !existingMountpoint.isNullOrBlank() -> existingMountpoint
                !firstMountpoint.isNullOrBlank() -> firstMountpoint
                else -> ""
            }

            // Saves the choice only when a caster exists and had no mount point, so a saved one is
            // never overwritten.
            if (caster != null && existingMountpoint.isNullOrBlank() && !firstMountpoint.isNullOrBlank()) {
                val updated = caster.copy(mountPoint = firstMountpoint)
                casterRepository.update(updated)
                ntripCasterState = updated.toCasterState()
            }

            // The table is emitted before its fetch status, so status observers can rely on the
            // table already being published.
            sourceTableFlow.tryEmit(SourceTableState(sourceTableState, effectiveMountPoint))
            // also convey sourcetable status
            sourceTableStatusFlow.tryEmit(sourceTableState.result)
        }
    }

    /**
     * An unknown id returns early, leaving the selection and caster state unchanged.
     */
    private fun setServiceCasterId(id: Long) {
        backScope.launch {
            val caster = casterRepository.getCasterById(id) ?: return@launch
            casterRepository.setSelectedItem(id)
            ntripCasterState = caster.toCasterState()
        }
    }

    /**
     * Copies the password into the UI state as well as the connection fields.
     */
    private fun CasterEntity.toCasterState() = NtripUIState.CasterState(
        host = host,
        port = port,
        login = login,
        password = password,
        mountpoint = mountPoint
    )
    /**
     * Does nothing without a selected caster. Exceptions are printed rather than rethrown, so the
     * returned job completes normally even when the update fails.
     */
    private fun setMountpointInternal(mountPoint: String): Job {
        return backScope.launch {
            try {
                val caster = casterRepository.getSelectedItem()
                val new = caster?.copy(mountPoint = mountPoint)
                new?.let { entity ->
                    casterRepository.update(entity)
                    ntripCasterState = entity.toCasterState()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Toggles rover mode: a running caster connection is stopped, otherwise one is started with
     * the serial number, or "" when it is null.
     */
    private fun handleRover(): Job {
        return backScope.launch {
            if (ntripConnectionManager.isRunning) {
                stopCasterConnection()
            } else {
                val serialNumber = piGoManager.getSerialNumber()
                startCasterConn(serialNumber ?: "")
            }
        }
    }

    /**
     * Commands run one after another, each waiting on readCommand. unlogall comes first so old
     * logs are cleared before the logs are enabled again.
     */
    internal suspend fun internalResetDeviceState() {
        piGoManager.readCommand("unlogall\r\n")
        piGoManager.readCommand("fix none\r\n")
        piGoManager.readCommand("interfacemode compass compass on\r\n")
        piGoManager.readCommand("UNDULATION USER 0.000\r\n")
        piGoManager.readCommand("set pvtfreq 5\r\n")
        piGoManager.readCommand("set rtkfreq 5\r\n")
        piGoManager.readCommand("log timeb ontime 1\r\n")
        piGoManager.readCommand("log bestposb ontime 0.2\r\n")
    }

    //Api
    inner class DeviceBinder : Binder() {


        /**
         * Also calls initWakelock directly while the launched connect coroutine calls it again, so
         * both calls release the previous lock first.
         */
        fun connect() {
            this@DeviceService.connect()
            initWakelock()
        }

        /**
         * Removes the foreground notification, then disconnects the manager and releases the wake
         * lock only if it is held.
         */
        fun disconnect() {
            this@DeviceService.stopForeground(STOP_FOREGROUND_REMOVE)
            piGoManager.disconnect()
            if (wakeLock?.isHeld == true) wakeLock?.release()

        }

        /**
         * Returns the job so callers can wait for all reset commands to be sent.
         */
        fun resetDeviceState() = coroutineContext.launch {
            internalResetDeviceState()
        }

        fun isConnected(): Boolean {
            return piGoManager.isConnected()
        }


        fun getCurrentCaster() = casterEntity

        fun handleRoverEvent() = handleRover()

        fun setCasterId(id: Long) {
            setServiceCasterId(id)
        }

        fun setMountPoint(mountPoint: String) = setMountpointInternal(mountPoint)

        fun updateMountpoints() = updateMountPoints()

        fun observeConnection() = piGoManager.connectionFlow

        fun observeNtripCaster() =  ntripCasterStateFlow

        fun observeRoverRate() = ntripConnectionManager.bytesStreamFlow

        fun observeMountPoints() = sourceTableFlow

        fun observeMountPointsStatus() = sourceTableStatusFlow

        fun observeFixData() =
            dataParser.observePositionFlow()

        fun observeBaseData() = dataParser.observeRoverBasePositionFlow()
        fun getBasePosition() = dataParser.basePosition

        fun observeRoverMode() = ntripConnectionManager.ntripStatusesFlow

        fun observeNtripLogFlow() = ntripConnectionManager.observeLogFlow()
        /**
         * The suspend members here must be called from a coroutine and wait for the device's
         * reply.
         */
        suspend fun getConfig() = piGoManager.readConfig()

        suspend fun applyCommand(cmd: String) = piGoManager.readCommand(cmd)
        suspend fun readRawCnb(cmd: ByteArray) = piGoManager.readRawCnb(cmd)
        suspend fun setBytes(byte: ByteArray) = piGoManager.write(byte)

        fun provideParser() = dataParser
        suspend fun provideVersion() = piGoManager.getVersion()
        val model get() = piGoManager.modelType
        //Todo resolve access to serial
        fun provideSn() = piGoManager.piGoDevice.versionData

        fun providePiGOManager() = piGoManager

        /**
         * Both readers are cancelled before the new one starts, so cancelling first keeps two
         * readers from consuming the same stream.
         */
        fun restartReadJob() {
            readJob?.cancel()
            internalReadJob?.cancel()
            internalReadJob = coroutineContext.launch {
                restartReadLoop()
            }
        }
    }
}
