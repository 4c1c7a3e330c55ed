/*
 * Records a receiver's static session to a file. startRecord sets up the receiver through
 * piGOManager, waits up to 30 s for a time message carrying a GPS time, and names the file after
 * that time. It then streams parsed data into the writer while a loop flushes once per second.
 * Each stage is kept in currentState and published on a replayed status flow. Both startRecord
 * variants share isRecording, collectingJob, the writer and the scope, and stop tears them down in
 * a fixed order, then sets the port back to 115200.
 */
package com.dorreza.pigostatic.service.statics

import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage101
import com.dorreza.pigostatic.service.device.DeviceContainer
import com.dorreza.pigostatic.service.parser.MainParser
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class StaticManager @Inject constructor(
    private val deviceContainer: DeviceContainer,
    internal val staticFileWriter: StaticFileWriter,
){

    /**
     * Set true by startRecord and false by stop; the flush loop checks it on each pass.
     */
    var isRecording = false
    internal val mainParser = MainParser()
    private var collectingJob : Job? = null
    /**
     * The scope's own Job is never cancelled, only its children, so the manager can start again
     * after stop.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * replay = 1 keeps the latest status, so a collector that subscribes late gets the current
     * state first.
     */
    internal val _statusFlow = MutableSharedFlow<StaticRecordStatus>(replay = 1)
    val statusFlow: SharedFlow<StaticRecordStatus> = _statusFlow.asSharedFlow()

    var currentState: StaticRecordState = StaticRecordState.IDLE

    enum class StaticRecordState {
        IDLE,
        INITIALIZING,
        WAITING_FOR_SIGNAL,
        RECORDING,
        ERROR,
        STOPPED
    }

    /**
     * status() fills only state, so the other fields stay null in everything this class emits.
     */
    data class StaticRecordStatus(
        val state: StaticRecordState,
        val fileName: String? = null,
        val bytesWritten: Long? = null,
        val durationSeconds: Long? = null,
        val error: String? = null
    )

    /**
     * Emits IDLE so collectors have a first value before any recording starts.
     */
    fun setup() {
        _statusFlow.tryEmit(status(StaticRecordState.IDLE))
    }

    fun startRecord() {
        collectingJob = scope.launch {
            currentState = StaticRecordState.INITIALIZING
            _statusFlow.emit(status(currentState))
            isRecording = true
            init()
            // Null chunks are dropped. The callback is attached only after init returns, so bytes
            // that arrive during setup do not reach the parser this way.
            deviceContainer.piGOManager.onData = { data -> data?.let(mainParser::appendBuffer) }
            currentState = StaticRecordState.WAITING_FOR_SIGNAL
            _statusFlow.emit(status(currentState))
            // Wait up to 30 s for a time message before giving up
            val ret1 = withTimeoutOrNull(30_000) { waitForCnb101() }
            // On timeout the job ends in ERROR before any file is created.
            if (ret1 == null) {
                currentState = StaticRecordState.ERROR
                _statusFlow.tryEmit(status(currentState))
                return@launch
            }
            // waitForCnb101 only returns a message whose gpsTime is non-null, so the elvis return
            // is there for the type only.
            staticFileWriter.createFile(ret1.gpsTime ?: return@launch)
            // This loop is a child of collectingJob, so the cancelAndJoin in stop also ends it.
            launch {
                while (isRecording) {
                    delay(1_000)
                    staticFileWriter.flush()
                }
            }
            currentState = StaticRecordState.RECORDING
            _statusFlow.emit(status(currentState))
            launch { collectStatusFlow(this@StaticManager) }
            launch {
                // Every parsed item is written as it arrives, until the job is cancelled.
                mainParser.observeParserData().collect { staticFileWriter.writeToFile(it) }
            }
        }
    }

    /**
     * Uses the given parser instead of the field and sets no data callback, so the caller must
     * feed that parser. With setUp false (a base that casts and already logs the data) the
     * receiver is left as it is: init's unlogall and fix auto would end its RTCM and its fix.
     */
    fun startRecord(mainParser: MainParser, setUp: Boolean = true) {
        collectingJob = scope.launch() {
            currentState = StaticRecordState.INITIALIZING
            _statusFlow.emit(status(currentState))
            isRecording = true
            // When setUp is false, no speed change is made here, but stop still sets the port to
            // 115200.
            if (setUp) init()
            currentState = StaticRecordState.WAITING_FOR_SIGNAL
            _statusFlow.emit(status(currentState))
            // Wait up to 30 s for a time message before giving up
            val ret1 = withTimeoutOrNull(30_000) { waitForCnb101(mainParser) }
            if (ret1 == null) {
                currentState = StaticRecordState.ERROR
                _statusFlow.tryEmit(status(currentState))
                return@launch
            }
            staticFileWriter.createFile(ret1.gpsTime ?: return@launch)
            launch {
                while (isRecording) {
                    delay(1_000)
                    staticFileWriter.flush()
                }
            }
            currentState = StaticRecordState.RECORDING
            _statusFlow.emit(status(currentState))
            launch { collectStatusFlow(this@StaticManager) }
            launch {
                mainParser.observeParserData().collect { staticFileWriter.writeToFile(it) }
            }
        }
    }

    /**
     * Order matters: the flag stops the flush loop, the data callback is detached, and the job is
     * joined before the writer is closed, so no write or flush runs after close. STOPPED is
     * reported last, once the recording has really ended.
     */
    suspend fun stop() {
        isRecording = false
        deviceContainer.piGOManager.onData = null
        collectingJob?.cancelAndJoin()
        collectingJob = null
        staticFileWriter.close()
        // Undoes the 460800 set by init.
        deviceContainer.piGOManager.setSpeed(115200)
        // Cancels any coroutine still left in the scope without cancelling the scope itself.
        scope.coroutineContext.cancelChildren()
        currentState = StaticRecordState.STOPPED
        _statusFlow.tryEmit(status(currentState))
    }

    /**
     * The port speed is raised before the first command is sent, and each command is followed by a
     * 50 ms pause. Logs and lockouts are cleared first. Then antenna height, reference mode, fix
     * mode and the elevation cutoffs are set. Finally the ephemeris logs are requested every 10 s
     * and the other logs every second.
     */
    suspend fun init() {
        deviceContainer.piGOManager.setSpeed(460800)
        deviceContainer.piGOManager.readCommand("interfacemode compass compass on\r\n")
        delay(50)
        deviceContainer.piGOManager.readCommand("unlogall\r\n")
        delay(50)
        deviceContainer.piGOManager.readCommand("UNLOCKOUTALL\r\n")
        delay(50)
        deviceContainer.piGOManager.readCommand("set anthigh 0.000\r\n")
        delay(50)
        deviceContainer.piGOManager.readCommand("rtkrefmode 0\r\n")
        delay(50)
        deviceContainer.piGOManager.readCommand("fix auto\r\n")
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
        deviceContainer.piGOManager.readCommand("log rangecmpb ontime 1\r\n")
        delay(50)
        deviceContainer.piGOManager.readCommand("log satmsgb ontime 1\r\n")
        delay(50)
        deviceContainer.piGOManager.readCommand("log m925b ontime 1\r\n")
        delay(50)
        deviceContainer.piGOManager.readCommand("log ionutcb ontime 1\r\n")
        delay(50)
        deviceContainer.piGOManager.readCommand("log bestxyzb ontime 1\r\n")
        delay(50)
        deviceContainer.piGOManager.readCommand("log bestposb ontime 1\r\n")
        delay(50)
        deviceContainer.piGOManager.readCommand("log timeb ontime 1\r\n")
        delay(50)
    }

    /**
     * Suspends until the given parser's time flow yields a message with a GPS time. It has no
     * timeout of its own, so both callers wrap it in the 30 s limit.
     */
    internal suspend fun waitForCnb101(mainParser: MainParser): CnbMessage101 {
        val cnb = mainParser.observeTimeFlow().first { it.gpsTime != null }
        return cnb
    }

    /**
     * Same as the overload above, but reads from the field parser that the onData callback feeds.
     */
    internal suspend fun waitForCnb101(): CnbMessage101 {
        val cnb = mainParser.observeTimeFlow().first { it.gpsTime != null }
        return cnb
    }

    /**
     * Builds a status with only the state set.
     */
    private fun status(state: StaticRecordState) = StaticRecordStatus(state)

}
