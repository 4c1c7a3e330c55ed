package com.dorreza.pigostatic.service.device

import com.dorreza.pigostatic.service.ext.bytesToInt
import kotlinx.coroutines.CompletableDeferred

/**
 * State machine for parsing binary command responses byte-by-byte.
 * Supports multiple concurrent awaits for different packet types.
 */
class BinaryCommandEngine {

    /**
     * Holds bytes from the first unmatched byte up to the end of the packet in progress. Leftover
     * bytes after a finished packet stay here.
     */
    private val buffer = mutableListOf<Byte>()
    private var currentPacketType: PacketType = PacketType.NONE
    private var expectedLength: Int = 0

    // Separate deferreds for each packet type
    private var cnbDeferred: CompletableDeferred<ByteArray>? = null
    private var ssDeferred: CompletableDeferred<ByteArray>? = null
    private var atDeferred: CompletableDeferred<ByteArray>? = null
    private var sswDeferred: CompletableDeferred<ByteArray>? = null
    private var scDeferred: CompletableDeferred<ByteArray>? = null
    /**
     * Read without the lock in feedByte and feedBytes, so writes made under the lock must be
     * visible to those early checks.
     */
    @Volatile
    private var active = false
    private val bufferLock = Any()  // Lock for buffer operations

    /**
     * NONE means no header has been recognised yet in the buffer.
     */
    private enum class PacketType {
        NONE, CNB, SS, AT, SSW, SC
    }

    companion object {
        private val CNB_HEADER = byteArrayOf(0xAA.toByte(), 0x44.toByte(), 0x12.toByte())
        private val SS_HEADER = byteArrayOf('$'.code.toByte(), '$'.code.toByte(), 'S'.code.toByte(), 'S'.code.toByte())
        private const val CNB_HEADER_SIZE = 3
        private const val CNB_LENGTH_OFFSET = 8
        private const val CNB_LENGTH_FIELD_SIZE = 2
        private const val SS_HEADER_SIZE = 4
        private const val SS_LENGTH_OFFSET = 4
        private const val SS_EXTRA_BYTES = 3
        private const val MAX_BUFFER_SIZE = 65536

        // AT packet: "$$AT" header, fixed 9-byte packet
        private val AT_HEADER = byteArrayOf('$'.code.toByte(), '$'.code.toByte(), 'A'.code.toByte(), 'T'.code.toByte())
        private const val AT_HEADER_SIZE = 4  // Just the header - minimum bytes needed for detection
        private const val AT_PACKET_SIZE = 9  // Full packet size

        // SSW packet: "$$SX" header, fixed 10-byte packet
        private val SSW_HEADER = byteArrayOf('$'.code.toByte(), '$'.code.toByte(), 'S'.code.toByte(), 'X'.code.toByte())
        private const val SSW_HEADER_SIZE = 4  // Just the header - minimum bytes needed for detection
        private const val SSW_PACKET_SIZE = 10 // Full packet size

        // SC packet: "$$SC" header, fixed 10-byte packet
        private val SC_HEADER = byteArrayOf('$'.code.toByte(), '$'.code.toByte(), 'S'.code.toByte(), 'C'.code.toByte())
        private const val SC_HEADER_SIZE = 4  // Just the header - minimum bytes needed for detection
        /**
         * 4 header bytes + 2 + 4 = 10 bytes in total.
         */
        private const val SC_PACKET_SIZE = 4+2+4
    }

    /**
     * Each start discards the shared buffer, including a partial packet meant for another pending
     * await.
     */
    fun startAwaitCnb(deferred: CompletableDeferred<ByteArray>) {
        synchronized(bufferLock) {
            cnbDeferred = deferred
            resetState()
            active = true
        }
    }

    fun startAwaitSs(deferred: CompletableDeferred<ByteArray>) {
        synchronized(bufferLock) {
            ssDeferred = deferred
            resetState()
            active = true
        }
    }

    fun startAwaitAt(deferred: CompletableDeferred<ByteArray>) {
        synchronized(bufferLock) {
            atDeferred = deferred
            resetState()
            active = true
        }
    }

    fun startAwaitSsw(deferred: CompletableDeferred<ByteArray>) {
        synchronized(bufferLock) {
            sswDeferred = deferred
            resetState()
            active = true
        }
    }

    fun startAwaitSc(deferred: CompletableDeferred<ByteArray>) {
        synchronized(bufferLock) {
            scDeferred = deferred
            resetState()
            active = true
        }
    }

    fun startAwaitAll(
        cnb: CompletableDeferred<ByteArray>? = null,
        ss: CompletableDeferred<ByteArray>? = null,
        at: CompletableDeferred<ByteArray>? = null
    ) {
        synchronized(bufferLock) {
            cnbDeferred = cnb
            ssDeferred = ss
            atDeferred = at
            resetState()
            checkActiveState()
        }
    }

    fun isActive(): Boolean = active
    fun isCnbActive(): Boolean = cnbDeferred != null
    fun isSsActive(): Boolean = ssDeferred != null
    fun isAtActive(): Boolean = atDeferred != null
    fun isScActive(): Boolean = scDeferred != null

    fun feedByte(byte: Byte) {
        // Bytes that arrive while nothing is awaited are dropped, not queued for a later await.
        if (!active) return
        synchronized(bufferLock) {
            processByte(byte)
        }
    }

    fun feedBytes(bytes: ByteArray) {
        if (!active) return
        synchronized(bufferLock) {
            for (byte in bytes) {
                // Completing the last pending packet clears active, so the rest of this chunk is
                // discarded.
                if (!active) break
                processByte(byte)
            }
        }
    }

    /**
     * Waiters on every pending deferred are resumed with cancellation.
     */
    fun cancel() {
        synchronized(bufferLock) {
            active = false
            cnbDeferred?.cancel()
            ssDeferred?.cancel()
            atDeferred?.cancel()
            scDeferred?.cancel()
            sswDeferred?.cancel()
            cnbDeferred = null
            ssDeferred = null
            atDeferred = null
            scDeferred = null
            sswDeferred = null
            resetState()
        }
    }

    /**
     * Leaves the buffer and any packet in progress untouched.
     */
    fun cancelCnb() {
        synchronized(bufferLock) {
            cnbDeferred?.cancel()
            cnbDeferred = null
            checkActiveState()
        }
    }

    fun cancelSs() {
        synchronized(bufferLock) {
            ssDeferred?.cancel()
            ssDeferred = null
            checkActiveState()
        }
    }

    fun cancelAt() {
        synchronized(bufferLock) {
            atDeferred?.cancel()
            atDeferred = null
            checkActiveState()
        }
    }

    fun cancelSc() {
        synchronized(bufferLock) {
            scDeferred?.cancel()
            scDeferred = null
            checkActiveState()
        }
    }

    fun cancelSsw() {
        synchronized(bufferLock) {
            sswDeferred?.cancel()
            sswDeferred = null
            checkActiveState()
        }
    }

    private fun resetState() {
        buffer.clear()
        currentPacketType = PacketType.NONE
        expectedLength = 0
    }

    /**
     * At most one packet completes per byte. Bytes left over from it are examined only when the
     * next byte arrives.
     */
    private fun processByte(byte: Byte) {
        buffer.add(byte)

        // Try to detect packet type
        if (currentPacketType == PacketType.NONE) {
            detectPacketType()
        }

        // Calculate expected length
        if (currentPacketType != PacketType.NONE && expectedLength == 0) {
            calculateExpectedLength()
        }

        // Check if packet is complete
        if (expectedLength > 0 && buffer.size >= expectedLength) {
            finishPacket()
        }

        // Prevent buffer overflow
        if (buffer.size > MAX_BUFFER_SIZE) {
            resetState()
        }
    }

    private fun detectPacketType() {
        if (buffer.isEmpty()) return

        val bufferArray = buffer.toByteArray()

        // Try CNB packet (only if cnbDeferred active)
        if (startsWithHeader(bufferArray, CNB_HEADER) && cnbDeferred != null) {
            currentPacketType = PacketType.CNB
        }
        // Try SS packet (only if ssDeferred active)
        else if (startsWithHeader(bufferArray, SS_HEADER) && ssDeferred != null) {
            currentPacketType = PacketType.SS
        }
        // Try AT packet (only if atDeferred active)
        else if (startsWithHeader(bufferArray, AT_HEADER) && atDeferred != null) {
            currentPacketType = PacketType.AT
            expectedLength = AT_PACKET_SIZE // Fixed 9-byte packet
        }
        //Try SC packet ("$$SC")
        else if (startsWithHeader(bufferArray, SC_HEADER) && scDeferred != null) {
            currentPacketType = PacketType.SC
            expectedLength = SC_PACKET_SIZE  // Fixed 10-byte packet
        }
        // Try SSW packet ("$$SX")
        else if (startsWithHeader(bufferArray, SSW_HEADER) && sswDeferred != null) {
            currentPacketType = PacketType.SSW
            expectedLength = SSW_PACKET_SIZE  // Fixed 10-byte packet
        }
        // If we can't match any active deferred's header, trim buffer to avoid overflow
        else if (!canMatchAnyActiveHeader(bufferArray)) {
            trimToNextPossibleHeader()
        }
    }

    private fun startsWithHeader(data: ByteArray, header: ByteArray): Boolean {
        if (data.size < header.size) return false
        for (i in header.indices) {
            if (data[i] != header[i]) return false
        }
        return true
    }

    /**
     * Check if the buffer could potentially start with any of the active deferred's header.
     */
    private fun canMatchAnyActiveHeader(data: ByteArray): Boolean {
        if (cnbDeferred != null && canMatchHeader(data, CNB_HEADER)) return true
        if (ssDeferred != null && canMatchHeader(data, SS_HEADER)) return true
        if (atDeferred != null && canMatchHeader(data, AT_HEADER)) return true
        if (scDeferred != null && canMatchHeader(data, SC_HEADER)) return true
        if (sswDeferred != null && canMatchHeader(data, SSW_HEADER)) return true
        return false
    }

    /**
     * Check if buffer data could be a prefix of the header.
     * Returns true if what we have so far matches the start of the header.
     */
    private fun canMatchHeader(data: ByteArray, header: ByteArray): Boolean {
        // Compares only the overlap. A short buffer counts as a possible prefix, and bytes past
        // the header are ignored.
        val checkLength = minOf(data.size, header.size)
        for (i in 0 until checkLength) {
            if (data[i] != header[i]) return false
        }
        return true
    }

    /**
     * Remove bytes from the front of buffer until we find a position where any active header
     * could start. This prevents buffer overflow from garbage data.
     */
    private fun trimToNextPossibleHeader() {
        // Drops leading bytes one at a time until the buffer could start an active header or is
        // empty.
        while (buffer.size > 0 && !canMatchAnyActiveHeader(buffer.toByteArray())) {
            buffer.removeAt(0)
        }
    }

    private fun calculateExpectedLength() {
        when (currentPacketType) {
            PacketType.CNB -> {
                if (buffer.size >= CNB_LENGTH_OFFSET + CNB_LENGTH_FIELD_SIZE) {
                    // The length field sits at offsets 8–9. A payload length of 100 gives a
                    // 140-byte packet.
                    val payloadLen = buffer.bytesToInt(CNB_LENGTH_OFFSET, CNB_LENGTH_FIELD_SIZE)
                    expectedLength = payloadLen + 40
                }
            }
            PacketType.SS -> {
                if (buffer.size >= SS_LENGTH_OFFSET + 2) {
                    // Big-endian length at offsets 4–5. A payload length of 20 gives 20 + 4 + 2 +
                    // 3 = 29 bytes.
                    val payloadLen = readUInt16BE(SS_LENGTH_OFFSET)
                    expectedLength = payloadLen + SS_HEADER_SIZE + 2 + SS_EXTRA_BYTES
                }
            }
            PacketType.AT -> {
                // Fixed 9-byte packet - already set in detectPacketType
                expectedLength = AT_PACKET_SIZE
            }
            PacketType.SC -> {
                // Fixed 10-byte packet - already set in detectPacketType
                expectedLength = SC_PACKET_SIZE
            }
            PacketType.SSW -> {
                // Fixed 10-byte packet - already set in detectPacketType
                expectedLength = SSW_PACKET_SIZE
            }
            PacketType.NONE -> {}
        }
    }

    private fun readUInt16BE(offset: Int): Int {
        val high = buffer[offset].toInt() and 0xFF
        val low = buffer[offset + 1].toInt() and 0xFF
        return (high shl 8) or low
    }

    private fun readUInt16LE(offset: Int): Int {
        val low = buffer[offset].toInt() and 0xFF
        val high = buffer[offset + 1].toInt() and 0xFF
        return (high shl 8) or low
    }

    private fun finishPacket() {
        // Copied before the bytes are removed, so the completed array does not share storage with
        // the buffer.
        val result = buffer.subList(0, expectedLength).toByteArray()

        when (currentPacketType) {
            PacketType.CNB -> {
                cnbDeferred?.complete(result)
                // Cleared after completing, so a later packet of this type is ignored until a new
                // await is started.
                cnbDeferred = null
            }
            PacketType.SS -> {
                ssDeferred?.complete(result)
                ssDeferred = null
            }
            PacketType.AT -> {
                atDeferred?.complete(result)
                atDeferred = null
            }
            PacketType.SC -> {
                scDeferred?.complete(result)
                scDeferred = null
            }
            PacketType.SSW -> {
                sswDeferred?.complete(result)
                sswDeferred = null
            }
            PacketType.NONE -> {}
        }

        // Remove processed bytes and reset for next packet
        val bytesToRemove = expectedLength
        // Removes only this packet's bytes. Anything after it stays buffered for the next
        // detection.
        repeat(bytesToRemove) {
            if (buffer.isNotEmpty()) buffer.removeAt(0)
        }
        currentPacketType = PacketType.NONE
        expectedLength = 0

        // Check if engine should be deactivated
        checkActiveState()
    }

    private fun checkActiveState() {
        active = cnbDeferred != null || ssDeferred != null || atDeferred != null || scDeferred != null || sswDeferred != null
    }
}
