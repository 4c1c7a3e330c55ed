/*
 * Splits a raw byte stream from a GNSS receiver into CNB and RTCM frames and publishes them as
 * Kotlin flows, along with some decoded messages. Bytes enter bufferList through appendBuffer.
 * parsePacket then calls findPacket to locate a sync byte, and findCnbPacket or findRTCMPacket
 * checks that the whole frame has arrived. handleCnb or handleRtcm validates, decodes and emits
 * the frame, after which the consumed bytes are dropped. The buffer, parsePoint, time and
 * timeIsSync are shared between these steps, so buffer indices hold only until the next trim;
 * separate counters and log helpers track buffer size, parse timing and per-message gaps.
 */
package com.dorreza.pigostatic.service.parser

import android.util.Log
import com.dorreza.pigostatic.data.models.parser.cnb.ClockStatus
import com.dorreza.pigostatic.data.models.parser.cnb.CnbHeader
import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage101
import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage175
import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage37
import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage42
import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage925
import com.dorreza.pigostatic.data.models.parser.cnb.PosType
import com.dorreza.pigostatic.data.models.parser.cnb.UtcStatus
import com.dorreza.pigostatic.data.models.parser.rtcm.RtcmMessage1006
import com.dorreza.pigostatic.service.ext.bytesToInt
import com.dorreza.pigostatic.service.ext.toUnsignedInt
import com.dorreza.pigostatic.service.states.RecordReadyState
import com.dorreza.pigostatic.ui.common.createEventFlow
import com.dorreza.pigostatic.ui.common.createStateFlow
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MainParser {

    /**
     * Holds the last CNB 175 message decoded by handleCnb, stamped with its header time; it is
     * null until one arrives.
     */
    var basePosition: CnbMessage175? = null
        private set
    /**
     * Receives a copy of every complete CNB frame, from header through CRC, after handleCnb has
     * decoded it.
     */
    private val parserFlow: MutableSharedFlow<ByteArray> = createEventFlow()
    /**
     * Carries raw RTCM frames, replaying the last two and buffering 128 more; handleRtcm ignores
     * the result of tryEmit, so a frame is not delivered once lagging subscribers have filled this
     * buffer.
     */
    private val rtcmFlow: MutableSharedFlow<ByteArray> =
        MutableSharedFlow(2, 128, BufferOverflow.SUSPEND)
    /**
     * Filled only by CNB 101 messages that arrive while timeIsSync is true.
     */
    private val cnbHeaderFlow: MutableSharedFlow<CnbHeader> =
        MutableSharedFlow(2, 128, BufferOverflow.SUSPEND)
    /**
     * Carries only the RTCM message type number of each accepted frame.
     */
    private val rtcmHeaderFlow: MutableSharedFlow<Int> =
        MutableSharedFlow(2, 64, BufferOverflow.SUSPEND)
    private val enableRecordFlow: MutableSharedFlow<RecordReadyState> = createStateFlow()
    /**
     * Starts with a default CnbMessage37 so readers always get a value; CNB 37 messages and
     * setSerialNumber update it.
     */
    private val serialNumberFlow: MutableStateFlow<CnbMessage37> =
        MutableStateFlow(CnbMessage37())
    /**
     * With no replay and DROP_OLDEST, tryEmit never fails: a slow subscriber loses the oldest of
     * up to 10 buffered positions, and positions emitted while nobody subscribes are not kept.
     */
    private val positionFlow: MutableSharedFlow<CnbMessage42> =
        MutableSharedFlow(0, 10, BufferOverflow.DROP_OLDEST)
    private val baseRoverPositionFlow: MutableSharedFlow<CnbMessage175> = createStateFlow()
    private val satsFlow: MutableSharedFlow<CnbMessage925> = createStateFlow()
    private val timeFlow: MutableSharedFlow<CnbMessage101> = createStateFlow()
    /**
     * Keeps the last two decoded RTCM base positions for late subscribers; with no extra buffer,
     * the oldest one is dropped.
     */
    private val basePositionFlow: MutableSharedFlow<RtcmMessage1006> =
        MutableSharedFlow(2, 0, BufferOverflow.DROP_OLDEST)
    private var parserScope = CoroutineScope(Dispatchers.IO)

    private val cnbParser = CnbParser()
    private val rtcmParser = RtcmParser()

    /**
     * Holds bytes received but not yet consumed, with index 0 as the oldest byte; clearBuffer
     * replaces this list with a new one instead of editing it.
     */
    private var bufferList = mutableListOf<Byte>()
    var deviceId: String? = null
    /**
     * Holds the GPS time of the latest CNB header, or 0.0 when the header has none; it is stamped
     * onto 42 and 175 messages.
     */
    var time = 0.0
    /**
     * Marks the offset where the next scan starts; findPacket advances it, and parsePacket resets
     * it to 0 after any trim or clear, because old offsets then point at different bytes.
     */
    var parsePoint = 0
    private var packagePosition = 0
    /**
     * When false, findPacket treats 0xD3 bytes as ordinary data, so RTCM frames are never framed.
     */
    private var rtcmHandle = true
    /**
     * appendBuffer holds lock, parsePacket holds this object's monitor, and clearParserData takes
     * this object's coroutine lock and then lock.
     */
    private val appendMutex = Mutex()
    private val lock = Any()

     var messages = 0

    companion object {
        /**
         * Gives the length in bytes of the CRC that follows a CNB header and body; findCnbPacket
         * uses it in its size check.
         */
        const val CNB_LEN_CRC = 4
    }

    /**
     * Maps each message id to its statistics; trackPacket creates an entry the first time it sees
     * an id.
     */
    private val statsMap = ConcurrentHashMap<Int, PacketStats>()
    private var totalBytesReceived = AtomicLong(0)
    private var totalBytesDropped = AtomicLong(0)
    private var totalPacketsParsed = AtomicInteger(0)
    private var parseErrors = AtomicInteger(0)

    /**
     * Holds mutable counters for one message id; lastGpsTime 0 means no earlier packet, and
     * trackPacket then skips the gap check.
     */
    data class PacketStats(
        var received: AtomicInteger = AtomicInteger(0),
        var lastGpsTime: Double = 0.0,
        var gaps: AtomicInteger = AtomicInteger(0),
        var expectedInterval: Double = 0.0,
        var totalMissed: AtomicInteger = AtomicInteger(0),
        var lastSystemTime: Long = 0,
        var bytesDropped: AtomicInteger = AtomicInteger(0)
    )

    /**
     * Snapshots parser totals and per-message statistics; timestamp defaults to the wall-clock ms
     * at construction.
     */
    data class DiagnosticReport(
        val timestamp: Long = System.currentTimeMillis(),
        val totalBytesReceived: Long,
        val totalBytesDropped: Long,
        val totalPacketsParsed: Int,
        val parseErrors: Int,
        val sequenceGaps: Int,
        val messageStats: Map<Int, MessageStat>
    )

    /**
     * Gives a read-only summary of one message id's statistics.
     */
    data class MessageStat(
        val messageId: Int,
        val received: Int,
        val gaps: Int,
        val estimatedMissed: Int,
        val lastGpsTime: Double,
        val avgInterval: Double
    )

    /**
     * Sets the expected seconds of GPS time between packets of an id; ids missing here get 0,
     * which skips the gap and duplicate checks in trackPacket.
     */
    private val expectedIntervals = mapOf(
        101 to 1.0,
        42 to 1.0,
        925 to 1.0,
        792 to 10.0
    )


    private var maxBufferSize = AtomicInteger(0)
    /**
     * Stores recent buffer sizes; trackPerformance caps it at 1000 entries and analyzeBufferTrend
     * reads it.
     */
    private val bufferSizeHistory = Collections.synchronizedList(mutableListOf<Int>())
    private var totalParseTimeNs = AtomicLong(0)
    private var parseCount = AtomicInteger(0)
    private var maxParseTimeMs = AtomicLong(0)
    private var slowParseCount = AtomicInteger(0)
    private var lastDataReceivedTime = AtomicLong(0)
    private var lastDataProcessedTime = AtomicLong(0)
    private var maxQueueDelayMs = AtomicLong(0)
    private var inputBytesPerSecond = AtomicLong(0)
    private var outputPacketsPerSecond = AtomicInteger(0)

    /**
     * Marks the start of the current one-second throughput window.
     */
    private var lastMeasureTime = AtomicLong(System.currentTimeMillis())
    private var bytesInWindow = AtomicLong(0)
    private var packetsInWindow = AtomicInteger(0)


    private val msg792Timestamps = Collections.synchronizedList(mutableListOf<Double>())
    private val msg792Gaps = Collections.synchronizedList(mutableListOf<Pair<Double, Double>>())


    /**
     * Управляет обработкой RTCM протокола
     */
    fun setRTCMEnable(isEnable: Boolean) {
        rtcmHandle = isEnable
    }

    /**
     * Entry point for incoming bytes: it appends and parses while holding lock, so concurrent
     * callers run one at a time.
     */
    fun appendBuffer(rawData: ByteArray) {
        synchronized(lock) {
            internalAppendBuffer(rawData)
        }
    }


    /**
     * Updates performance counters for one append; startTime, endTime and receiveTime must come
     * from one nanosecond clock, since their differences are divided by 1,000,000 to get ms.
     */
    private fun trackPerformance(
        sizeBefore: Int,
        sizeAfter: Int,
        startTime: Long,
        endTime: Long,
        receiveTime: Long
    ) {
        if (sizeAfter > maxBufferSize.get()) {
            maxBufferSize.set(sizeAfter)
        }

        // Keeps only the last 1000 sizes by removing the oldest entry once the list grows past
        // that.
        bufferSizeHistory.add(sizeAfter)
        if (bufferSizeHistory.size > 1000) {
            bufferSizeHistory.removeAt(0)
        }


        val parseTimeNs = endTime - startTime
        // Integer division truncates, so a 10.9 ms parse counts as 10 and is not counted as slow.
        val parseTimeMs = parseTimeNs / 1_000_000
        totalParseTimeNs.addAndGet(parseTimeNs)
        parseCount.incrementAndGet()

        if (parseTimeMs > maxParseTimeMs.get()) {
            maxParseTimeMs.set(parseTimeMs)
        }

        if (parseTimeMs > 10) {
            slowParseCount.incrementAndGet()
            Log.w("PARSER_SLOW", "Slow parse: ${parseTimeMs}ms, buffer: $sizeBefore → $sizeAfter")
        }


        val queueDelayNs = startTime - receiveTime
        val queueDelayMs = queueDelayNs / 1_000_000
        if (queueDelayMs > maxQueueDelayMs.get()) {
            maxQueueDelayMs.set(queueDelayMs)
        }


        // When at least 1000 wall-clock ms have passed, the window counters are swapped to zero,
        // their values become the per-second rates, and a snapshot is logged.
        val now = System.currentTimeMillis()
        if (now - lastMeasureTime.get() >= 1000) {
            inputBytesPerSecond.set(bytesInWindow.getAndSet(0))
            outputPacketsPerSecond.set(packetsInWindow.getAndSet(0))
            lastMeasureTime.set(now)

            logPerformanceSnapshot(sizeAfter)
        }
    }


    private fun onPacketParsed() {
        packetsInWindow.incrementAndGet()
    }


    /**
     * Appends a copy of rawData to the end of bufferList and starts a parse pass; an empty array
     * returns before any parsing.
     */
    fun internalAppendBuffer(rawData: ByteArray) {
        if (rawData.isEmpty()) return
        packagePosition = bufferList.lastIndex
        this.bufferList.addAll(rawData.toList())
        parsePacket(bufferList)
    }

    /**
     * Разбирает найденные в буфере пакеты и удаляет обработанные из буфера
     * */
    fun parsePacket(rawData: List<Byte>) {
        // Each accepted frame is consumed and the scan restarts at 0, and a failed validation
        // moves the scan one byte past the sync byte. A -2 from findPacket stops parsing until
        // more data arrives, while -1 means no frame start remains and the whole buffer is
        // dropped. The loop count is fixed on entry at size minus parsePoint, which bounds how
        // many frames one call handles.
        synchronized(appendMutex) {
            for (position in parsePoint until rawData.size) {
                val packet = findPacket()
                if (packet.second >= 0) parsePoint = packet.second
                if (packet.second == -2) break
                if (packet.second == -1) {
                    bufferList.clear()
                    parsePoint = 0
                    break
                }
                // Type 1 means CNB and 2 means RTCM, as findPacket sets them.
                val size = if (packet.first == 1) {
                    handleCnb( packet.second)
                } else {
                    handleRtcm(packet.second)
                }
                if (size > 0) {
                    // Drops everything through the end of the frame, including unmatched bytes
                    // before it; for example, a frame at index 5 with length 30 removes the first
                    // 35 bytes.
                    clearBuffer(packet.second + size)
                    parsePoint = 0
                } else {
                    // A result of 0 or less means the sync byte at parsePoint does not start a
                    // valid frame, so the next scan begins one byte later.
                    parsePoint++
                }
            }
        }
    }

    /**
     * Keeps the bytes after the first packageLength in a new list; a count above the size leaves
     * the list empty.
     */
    fun clearBuffer(packageLength: Int) {
        bufferList = bufferList.drop(packageLength).toMutableList()
    }

    /**
     * Отправляет RTCM пакет на обработку
     *
     * @param packageIndex - позиция в буфере, с которого начинается RTCM пакет
     * @return Длина RTCM пакета
     * */
    fun handleRtcm(packageIndex: Int): Int {
        // The result of isValid is both the frame length and the failure signal; any value of 0 or
        // less is returned unchanged and nothing is emitted.
        val packageLength = rtcmParser.isValid(bufferList, packageIndex)
        if (packageLength <= 0) return packageLength
        val type = rtcmParser.getRtcmType(bufferList, packageIndex)
        rtcmHeaderFlow.tryEmit(type)
        // Decoded 1005 and 1006 positions both go to the same flow.
        if (type == 1005) {
            val rtcm1005Message = rtcmParser.decodeRTCM1005(bufferList, packageIndex)
            basePositionFlow.tryEmit(rtcm1005Message)
        }
        if (type == 1006) {
            val rtcm1006Message = rtcmParser.decodeRTCM1006(bufferList, packageIndex)
            basePositionFlow.tryEmit(rtcm1006Message)
        }

        // subList is a view into bufferList, so toByteArray copies the frame before clearBuffer
        // drops those bytes.
        rtcmFlow.tryEmit(bufferList.subList(packageIndex, packageIndex + packageLength).toByteArray())
        return packageLength
    }

    /**
     * Отправляет CNB протокол на обработку
     *
     * @param packageIndex - позиция в буфере, с которого начинается CNB пакет
     * @return Длина CNB пакета
     * */
    fun handleCnb( packageIndex: Int): Int {
        // Follows the same rule as handleRtcm: a length of 0 or less is returned unchanged and
        // nothing is emitted.
        val packageLength = cnbParser.isValid(bufferList, packageIndex)
        if (packageLength <= 0) return packageLength
        val header = cnbParser.parseHeader(bufferList, packageIndex)
        time = header.gpsTime ?: 0.0

        if (header.messageId == 241) {
            // Its result is discarded.
            cnbParser.parseCnbMessage241(bufferList, packageIndex)
        }
        if (header.messageId == 37) {
            val cnb37 = cnbParser.parseCnbMessage37(bufferList, packageIndex)
            deviceId = cnb37.serialNumber
            // copy keeps the other fields of the current value and replaces only serialNumber.
            serialNumberFlow.value = serialNumberFlow.value.copy(serialNumber = cnb37.serialNumber)
        }

        if (header.messageId == 101) {
            val message = cnbParser.parseCnbMessage101(bufferList, packageIndex)
            message.gpsTime = header.gpsTime
            timeFlow.tryEmit(message)
            // Still reads the state left by the previous 101 message, because the second 101 block
            // below updates it. The first valid 101 therefore emits no header, and each later
            // valid one emits a header stamped with the current wall-clock ms.
            if (timeIsSync) {
                val isSyncHeaders = CnbHeader(
                    header.messageId, header.gpsTime, Date().time
                )
                cnbHeaderFlow.tryEmit(isSyncHeaders)
            }
        }

        if (header.messageId == 42) {
            val cnbMessage42 = cnbParser.parseCnbMessage42(bufferList,  packageIndex)
            // Uses the time stored from this frame's header above.
            cnbMessage42.gpsTime = time
            positionFlow.tryEmit(cnbMessage42)
        }


        // Parses the same 101 frame again to set the record-ready state. An invalid clock gives
        // SYNC_TIME and clears timeIsSync, and a valid clock with invalid UTC gives SYNC_UTC_TIME
        // and leaves it unchanged. When both are valid, the state is READY and timeIsSync is set.
        if (header.messageId == 101) {
            val cnb101 = cnbParser.parseCnbMessage101(bufferList, packageIndex)
            Log.d("TIME_DEBUG", "TIME $cnb101")
            when {
                cnb101.clockStatus != ClockStatus.VALID -> {
                    enableRecordFlow.tryEmit(RecordReadyState.SYNC_TIME)
                    timeIsSync = false
                }
                cnb101.clockStatus == ClockStatus.VALID && cnb101.utcStatus != UtcStatus.VALID -> {
                    enableRecordFlow.tryEmit(RecordReadyState.SYNC_UTC_TIME)
                }
                cnb101.clockStatus == ClockStatus.VALID && cnb101.utcStatus == UtcStatus.VALID -> {
                    timeIsSync = true
                    enableRecordFlow.tryEmit(RecordReadyState.READY)
                }
            }
        }
        if (header.messageId == 175) {
            val cnbMessage175 = cnbParser.parseCnbMessage175(bufferList,  packageIndex)
            cnbMessage175.gpsTime = time
            baseRoverPositionFlow.tryEmit(cnbMessage175)
            basePosition = cnbMessage175
        }
        if (header.messageId == 925) {
            val cnbMessage925 = cnbParser.parseCnbMessage925(bufferList, packageIndex)
            satsFlow.tryEmit(cnbMessage925)
        }
        // Forwards every frame accepted by isValid, whatever its id, including ids not decoded
        // above.
        parserFlow.tryEmit(bufferList.subList(packageIndex, packageIndex + packageLength).toByteArray())
        return packageLength
    }

    /**
     * Records one packet for gap statistics. For example, with id 101, interval 1.0, last time
     * 100.0 and current time 103.0, timeDiff is 3.0 and expectedPackets is 3, giving one gap and 2
     * missed; a timeDiff of 0.4 instead logs a possible duplicate.
     */
    private fun trackPacket(messageId: Int, gpsTime: Double) {
        val stats = statsMap.getOrPut(messageId) {
            PacketStats(expectedInterval = expectedIntervals[messageId] ?: 0.0)
        }

        stats.received.incrementAndGet()
        val currentSystemTime = System.currentTimeMillis()

        // Needs a stored earlier time and a positive current time, so the first packet of an id
        // only stores its times.
        if (stats.lastGpsTime > 0 && gpsTime > 0) {
            val timeDiff = gpsTime - stats.lastGpsTime
            val expectedInterval = stats.expectedInterval

            if (expectedInterval > 0 && timeDiff > 0) {
                // Truncates, so a diff of 1.9 intervals counts as one packet and no gap.
                val expectedPackets = (timeDiff / expectedInterval).toInt()

                if (expectedPackets > 1) {
                    val missed = expectedPackets - 1
                    stats.gaps.incrementAndGet()
                    stats.totalMissed.addAndGet(missed)

                    Log.w(
                        "PACKET_GAP",
                        "Message $messageId: Gap detected! " +
                                "Time diff: ${timeDiff}s, " +
                                "Expected interval: ${expectedInterval}s, " +
                                "Estimated missed: $missed packets"
                    )
                }

                if (timeDiff < 0.5 * expectedInterval) {
                    Log.w(
                        "PACKET_DUP",
                        "Message $messageId: Possible duplicate? " +
                                "Time diff: ${timeDiff}s < expected ${expectedInterval}s"
                    )
                }
            }
        }

        // Is stored even when gpsTime is 0, which turns off the check for the next packet.
        stats.lastGpsTime = gpsTime
        stats.lastSystemTime = currentSystemTime
    }


    /**
     * The average is total ns divided by parse count, then by 1000 to get microseconds; it is 0
     * before any parse is recorded.
     */
    private fun logPerformanceSnapshot(currentBufferSize: Int) {
        val avgParseTimeUs = if (parseCount.get() > 0) {
            (totalParseTimeNs.get() / parseCount.get()) / 1000
        } else 0L

        val bufferTrend = analyzeBufferTrend()

        Log.d(
            "PARSER_PERF", """
            ========== PARSER PERFORMANCE ==========
            Buffer: current=$currentBufferSize, max=${maxBufferSize.get()}, trend=$bufferTrend
            Parse time: avg=${avgParseTimeUs}μs, max=${maxParseTimeMs.get()}ms, slow=${slowParseCount.get()}
            Queue delay: max=${maxQueueDelayMs.get()}ms
            Throughput: ${inputBytesPerSecond.get()} bytes/s → ${outputPacketsPerSecond.get()} packets/s
            =========================================
        """.trimIndent()
        )


        if (bufferTrend == "GROWING") {
            Log.e("PARSER_PERF", "⚠️ BUFFER IS GROWING - Parser can't keep up!")
        }


        // Compares against the all-time maximum, so after one delay above 100 ms this error
        // repeats in every snapshot.
        if (maxQueueDelayMs.get() > 100) {
            Log.e("PARSER_PERF", "⚠️ HIGH QUEUE DELAY - ${maxQueueDelayMs.get()}ms")
        }
    }

    /**
     * Compares the average of the last 10 sizes with the average of up to 10 sizes before them.
     * With an older average of 100, a recent 160 gives GROWING because 160 > 150, and a recent 40
     * gives SHRINKING because 40 < 50; fewer than 11 samples gives UNKNOWN.
     */
    private fun analyzeBufferTrend(): String {
        if (bufferSizeHistory.size < 10) return "UNKNOWN"

        val recent = bufferSizeHistory.takeLast(10)
        val older = bufferSizeHistory.dropLast(10).takeLast(10)

        if (older.isEmpty()) return "UNKNOWN"

        val recentAvg = recent.average()
        val olderAvg = older.average()

        return when {
            recentAvg > olderAvg * 1.5 -> "GROWING"
            recentAvg < olderAvg * 0.5 -> "SHRINKING"
            else -> "STABLE"
        }
    }

    /**
     * Возвращает тип пакета и позицию в буфере, с которого начинается пакет
     * */
    fun findPacket(): Pair<Int, Int> {
        // isPacket holds the result of the last check: -1 when no sync byte was found or the last
        // candidate was rejected, -2 when a candidate frame is incomplete, or otherwise the frame
        // start; type stays 0 unless a check returned something other than -1.
        var isPacket = -1
        var type = 0
        val triggerCnbByte = 0xAA.toByte()
        val triggerRtcmByte = 0xD3.toByte()
        // parsePoint follows the scan, and the loop breaks on the first CNB or RTCM candidate that
        // is not rejected; an incomplete frame (-2) therefore also stops the search.
        for (index in parsePoint until bufferList.size) {
            parsePoint = index
            val byte = bufferList[index] ?: continue
            val byteInt = byte.toUnsignedInt()
            when (byteInt) {
                triggerCnbByte.toUnsignedInt() -> {
                    isPacket = findCnbPacket(index)
                    if (isPacket != -1) {
                        type = 1
                        break
                    }
                }
                triggerRtcmByte.toUnsignedInt() -> {
                    // With RTCM handling off, this byte is skipped like any other.
                    if (rtcmHandle) {
                        isPacket = findRTCMPacket(index)
                        if (isPacket != -1) {
                            type = 2
                            break
                        }
                    }
                }
                else -> continue
            }
        }
        return type to isPacket
    }

    /**
     * Возвращает индекс. Если начало валидного CNB пакета найдено, то возвращает позицию.
     * Если недостаточно данных для проверки валидности пакета или
     * если недостаточно данных для конца пакета, то возвращает -2.
     * Иначе возвращает -1.
     * */
    fun findCnbPacket(position: Int): Int {
        // Bytes 0 to 3 hold the sync 0xAA 0x44 0x12 and the header length; with fewer than 4 bytes
        // available, it waits for more data.
        if (bufferList.size - position < 4) {
            return -2
        }
        if (bufferList[position + 1].toUnsignedInt() != 0x44) {
            return -1
        }
        if (bufferList[position + 2].toUnsignedInt() != 0x12) {
            return -1
        }
        val headerLength = bufferList[position + 3].toUnsignedInt()
        // At least 10 bytes are required, because the body length is read from bytes 8 and 9 even
        // when headerLength is smaller.
        if (bufferList.size - position < maxOf(headerLength, 10)) {
            return -2
        }
        val messageLength = bufferList.bytesToInt(position + 8, 2 )
        // The whole frame is header plus body plus the 4-byte CRC. With headerLength 28 and
        // messageLength 100, it needs 132 bytes from position, and with only 120 available it
        // returns -2.
        if (messageLength + headerLength + CNB_LEN_CRC > bufferList.size - position) {
            return -2
        }
        return position
    }

    /**
     * Возвращает индекс. Если начало валидного RTCM пакета найдено, то возвращает позицию.
     * Если недостаточно данных для проверки валидности пакета или
     * если недостаточно данных для конца пакета, то возвращает -2.
     * Иначе возвращает -1.
     * */
    fun findRTCMPacket(position: Int): Int {
        if (bufferList[position].toUnsignedInt() != 0xD3) {
            return -1
        }
        if (bufferList.size - position < 4) {
            return -2
        }
        // The 10-bit length takes byte 1 as the high part and byte 2 as the low part, and any of
        // the six upper bits being set rejects the candidate. For example, D3 00 13 gives length
        // 19, while D3 04 13 gives 0x0413 with bit 10 set and returns -1.
        val length = bufferList[position + 2].toUnsignedInt() or (bufferList[position + 1].toUnsignedInt() shl 8)
        if ((length and 0xFC00) != 0) {
            return -1
        }
        // The full frame is a 3-byte header, the payload and a 3-byte CRC, so length 19 needs 25
        // bytes.
        if (length + 6 > bufferList.size - position) {
            return -2
        }
        return position
    }

    /**
     * Emits SYNC_TIME, SYNC_UTC_TIME or READY, chosen from the CNB 101 clock and UTC status.
     */
    fun observeParserState(): Flow<RecordReadyState> {
        return enableRecordFlow
    }

    /**
     * Logs overall counters and, for each id in statsMap, its received, gap and missed counts.
     */
    private fun logEpochStats() {
        val report = buildString {
            appendLine("========== EPOCH STATS ==========")
            appendLine("Total bytes: received=${totalBytesReceived.get()}, dropped=${totalBytesDropped.get()}")
            appendLine("Packets parsed: ${totalPacketsParsed.get()}, errors: ${parseErrors.get()}")
            appendLine("Messages in epoch: $messages")

            statsMap.forEach { (id, stats) ->
                appendLine(
                    "  MSG $id: recv=${stats.received.get()}, " +
                            "gaps=${stats.gaps.get()}, " +
                            "missed = ${stats.totalMissed.get()}"
                )
            }

            appendLine("==================================")
        }

        Log.d("EPOCH_STATS", report)
    }

    /**
     * Clears buffered bytes, then emits a CnbMessage42 built with PosType.NONE; since positionFlow
     * has no replay, only current subscribers get it.
     */
    fun onDisconnected() {
        clearParserData()
        positionFlow.tryEmit(CnbMessage42(PosType.NONE))
    }

    fun observeParserData(): Flow<ByteArray> {
        return parserFlow
    }

    fun observeRtcmFlow(): Flow<ByteArray> {
        return rtcmFlow
    }

    fun observeCnbHeader(): Flow<CnbHeader> {
        return cnbHeaderFlow
    }

    fun observeRtcmHeaderFlow(): Flow<Int> {
        return rtcmHeaderFlow
    }

    fun observeSerialNumberData(): Flow<CnbMessage37> {
        return serialNumberFlow
    }

    fun observePositionFlow(): Flow<CnbMessage42> {
        return positionFlow
    }

    fun observeRoverBasePositionFlow(): Flow<CnbMessage175> {
        return baseRoverPositionFlow
    }

    fun observeSatellitesFlow(): Flow<CnbMessage925> {
        return satsFlow
    }

    /**
     * Carries both decoded 1005 and 1006 positions.
     */
    fun observeBasePositionFlow(): Flow<RtcmMessage1006>{
        return basePositionFlow
    }

    fun observeTimeFlow(): Flow<CnbMessage101>{
        return timeFlow
    }

    /**
     * Blocks the calling thread through runBlocking while taking the coroutine lock and then lock,
     * so it waits for any appendBuffer call holding lock. resetReplayCache then drops the CNB
     * frames held for replay.
     */
    fun clearParserData() {
        runBlocking {
            appendMutex.withLock {
                synchronized(lock) {
                    bufferList.clear()
                    parsePoint = 0
                }
                parserFlow.resetReplayCache()
            }
        }
    }

    /**
     * Replaces the whole value, unlike CNB 37 handling, which copies the current one.
     */
    fun setSerialNumber(sn: String) {
        serialNumberFlow.value = CnbMessage37(sn)
    }

    /**
     * Is set only by the 101 status block in handleCnb, and stays false until a message arrives
     * with both clock and UTC valid.
     */
    private var timeIsSync: Boolean = false

}
