/*
 * Runs one kinematic recording session on the piGO device. startRecord launches a coroutine on an
 * IO scope that raises the link speed, sends a fixed series of receiver commands and routes
 * incoming bytes into a MainParser. It then waits up to ten seconds for a time message with valid
 * clock and UTC status, whose GPS time is used to create the output file. After that, parsed data
 * goes to KinematicsFileWriter while the writer's own statuses are relayed. Every state is
 * published on a replayed shared flow, and stop tears the session down and sets the speed back to
 * 115200.
 */
package com.dorreza.pigostatic.service.kinematics

import com.dorreza.pigostatic.data.models.parser.cnb.ClockStatus
import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage101
import com.dorreza.pigostatic.data.models.parser.cnb.UtcStatus
import com.dorreza.pigostatic.service.device.DeviceContainer
import com.dorreza.pigostatic.service.parser.MainParser
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

class KinematicManager @Inject constructor(
    private val deviceContainer: DeviceContainer,
    private val kinematicFileWriter: KinematicsFileWriter,
) {
    var isRecording = false
    /**
     * Holds the coroutine started by startRecord. The two collectors launched inside it are its
     * children, so cancelling it in stop also ends them.
     */
    private var collectingJob: Job? = null
    private val mainParser = MainParser()

    private val scope = CoroutineScope(Dispatchers.IO)

    enum class KinematicRecordState {
        IDLE,
        INITIALIZING,
        WAITING_FOR_SIGNAL,
        RECORDING,
        ERROR,
        STOPPED
    }

    data class KinematicRecordStatus(
        val state: KinematicRecordState,
        val fileName: String? = null,
        val bytesWritten: Long? = null,
        val durationSeconds: Long? = null,
        val error: String? = null
    )

    /**
     * With replay = 1, a collector that subscribes late receives the most recent status
     * immediately.
     */
    private val _statusFlow =
        MutableSharedFlow<KinematicRecordStatus>(replay = 1)

    val statusFlow: SharedFlow<KinematicRecordStatus> = _statusFlow.asSharedFlow()

    /**
     * Mirrors the last state emitted, including states copied from the writer's status flow.
     */
    var currentState = KinematicRecordState.IDLE

//    Сброс статуса в IDLE
    fun setup() {
        _statusFlow.tryEmit(status(KinematicRecordState.IDLE))
    }

    private fun status(state: KinematicRecordState) =
        KinematicRecordStatus(state)

    //Начало записи
    fun startRecord() {
        collectingJob = scope.launch {
            currentState = KinematicRecordState.INITIALIZING
            _statusFlow.emit(status(currentState))

            isRecording = true
            init()
            // Assigned only after init returns, so this parser receives bytes from then on. Null
            // chunks are skipped.
            deviceContainer.piGOManager.onData = {
                it?.let { bytes -> mainParser.internalAppendBuffer(bytes) }
            }

            currentState = KinematicRecordState.WAITING_FOR_SIGNAL
            _statusFlow.emit(status(currentState))

            // withTimeoutOrNull yields null after 10 000 ms without a matching message, which
            // turns the session into ERROR and ends the coroutine.
            val ret1 = withTimeoutOrNull(10_000) {
                waitForCnb101()
            }
            if (ret1 == null) {
                currentState = KinematicRecordState.ERROR
                _statusFlow.tryEmit(status(currentState))
                return@launch
            }

            // waitForCnb101 only accepts messages whose gpsTime is non-null, so this early return
            // is not expected to be taken.
            val gpsTime = ret1.gpsTime ?: return@launch
            kinematicFileWriter.createFile(gpsTime)

            // Runs for the rest of the session, so writer states such as errors overwrite
            // currentState and reach the same status flow.
            launch {
                kinematicFileWriter.statusFlow.collect {
                    currentState = it.state
                    _statusFlow.emit(it)
                }
            }

            currentState = KinematicRecordState.RECORDING
            _statusFlow.emit(status(currentState))

            // With collectLatest, if new parsed data arrives while writeToFile is still suspended
            // on the previous item, that earlier write is cancelled.
            launch {
                mainParser.observeParserData().collectLatest {
                    kinematicFileWriter.writeToFile(it)
                }
            }
        }
    }

    /**
     * The byte callback is cleared before the job is cancelled and joined, so no more bytes reach
     * the parser. The writer is closed only after the job has fully finished.
     */
    suspend fun stop() {
        isRecording = false

        deviceContainer.piGOManager.onData = null
        collectingJob?.cancelAndJoin()
        collectingJob = null

        kinematicFileWriter.close()
        // Возврат скорости на нужную
        deviceContainer.piGOManager.setSpeed(115200)

        // Also cancels any other coroutines still running in this scope, not only collectingJob.
        scope.coroutineContext.cancelChildren()
        // STOPPED is reported once the recording has really ended, so a Start after it is not
        // cancelled by this stop.
        currentState = KinematicRecordState.STOPPED
        _statusFlow.tryEmit(status(currentState))
    }

//  Команды для коннекта и записи файла
    suspend fun init() {
        // The session runs at 460800, and stop switches back to 115200. The commands are sent one
        // by one with a 50 ms delay after each.
        deviceContainer.piGOManager.setSpeed(460800)
        deviceContainer.piGOManager.readCommand("interfacemode compass compass on\r\n")
        delay(50)
        deviceContainer.piGOManager.readCommand("unlogall\r\n")
        delay(50)
        deviceContainer.piGOManager.readCommand("UNLOCKOUTALL\r\n")
        delay(50)
        deviceContainer.piGOManager.readCommand("set anthigh 0.000\r\n")
        delay(50)
        deviceContainer.piGOManager.readCommand("rtkrefmode 1\r\n")
        delay(50)
        deviceContainer.piGOManager.readCommand("fix none\r\n")
        delay(50)
        deviceContainer.piGOManager.readCommand("ECUTOFF 0.0\r\n")
        delay(50)
        deviceContainer.piGOManager.readCommand("BD2ECUTOFF 0\r\n")
        delay(50)
        deviceContainer.piGOManager.readCommand("log rawephemb ontime 10\r\n")
        delay(50)
        deviceContainer.piGOManager.readCommand("log glorawephemb ontime 10\r\n")
        delay(50)
        deviceContainer.piGOManager.readCommand("log bd2rawephemb ontime 10\r\n")
        delay(50)
        deviceContainer.piGOManager.readCommand("log galephemerisb ontime 10\r\n")
        delay(50)
        deviceContainer.piGOManager.readCommand("log rangecmpb ontime 0.2\r\n")
        delay(50)
        deviceContainer.piGOManager.readCommand("log satmsgb ontime 1\r\n")
        delay(50)
        deviceContainer.piGOManager.readCommand("log m925b ontime 1\r\n")
        delay(50)
        deviceContainer.piGOManager.readCommand("log ionutcb ontime 0.2\r\n")
        delay(50)
        deviceContainer.piGOManager.readCommand("log bestxyzb ontime 1\r\n")
        delay(50)
        deviceContainer.piGOManager.readCommand("log bestposb ontime 1\r\n")
        delay(50)
        deviceContainer.piGOManager.readCommand("log timeb ontime 1\r\n")
    }

    private suspend fun waitForCnb101(): CnbMessage101 {
        // first suspends until a message with valid clock status, valid UTC status and a GPS time
        // arrives, then stops collecting. The caller bounds this wait with a timeout.
        return mainParser.observeTimeFlow().first { msg ->
            msg.clockStatus == ClockStatus.VALID &&
            msg.utcStatus == UtcStatus.VALID &&
            msg.gpsTime != null
        }
    }


}
