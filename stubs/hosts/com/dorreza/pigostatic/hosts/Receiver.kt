/*
 * Stand-in for the GNSS receiver (PiGO / PiHATEL), a device that no test machine has (README.md, "Host stand-ins").
 * This project's own simulated receiver, written from what the app writes and parses: it takes the bytes that the
 * app sends (ASCII command lines ending in \r\n or \n), answers each line with "OK! Command accepted" or an
 * "Error" line, and sends the logs it is asked for, built from its own state (serial, firmware, position, fix
 * type, satellites): binary frames (sync AA 44 12, 28-byte header, message id, body, CRC32) and RTCM 3 frames
 * (D3, length, body, CRC24Q). RTCM 3 frames that the app writes between command lines are corrections: it keeps them
 * (corrections), as a rover takes them in. How it is reached (USB, BLE) is the attaching code's part: it hands over what the
 * app writes through write() and takes what the receiver sends through its output.
 *
 * More log types and commands: put a frame builder under the log's name into logTypes, a handler under the
 * command's first word into commands (both tables are per receiver, so a test may also add its own).
 */
package com.dorreza.pigostatic.hosts

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class Receiver(
    @Volatile var serial: String = "PG000001",
    @Volatile var firmware: String = "R4.10Build100",
    @Volatile var latitude: Double = 55.751244,
    @Volatile var longitude: Double = 37.618423,
    @Volatile var height: Double = 150.0,
    /** Position type code of the best position log (0 none, 16 single, 17 differential, 34 float, 50 fixed). */
    @Volatile var fixType: Int = FIX_RTK,
    /** Satellites tracked and satellites used in the solution. */
    @Volatile var satellites: Int = 24,
    @Volatile var satellitesInSolution: Int = 18,
    /** Age of the differential corrections, seconds. */
    @Volatile var diffAge: Float = 1.0f,
) {
    /** Baud rate of each serial port (com1..com3), as `com comN <baud>` sets them. */
    val baudRates = mutableMapOf("com1" to 115200, "com2" to 115200, "com3" to 115200)

    /** Every command line received, in order (without its line end). */
    val received = CopyOnWriteArrayList<String>()

    /** Settings that commands without a handler of their own keep: first word (lower case) to the rest of the line. */
    val settings = mutableMapOf<String, String>()

    /** Logs that run, by name, with their period in milliseconds. */
    val running = linkedMapOf<String, Long>()

    /** Log name (lower case) to the frame it sends, built from the receiver's state when it is sent. */
    val logTypes: MutableMap<String, Receiver.() -> ByteArray> = mutableMapOf(
        "timeb" to { cnbFrame(101, timeBody()) },
        "bestposb" to { cnbFrame(42, bestPosBody()) },
        "versionb" to { cnbFrame(37, versionBody()) },
        "rtcm1006b" to { rtcmFrame(rtcm1006Body()) },
    )

    /**
     * Command (first word, lower case) to its handler, which gets the line's words and returns whether the command is
     * accepted. A command without a handler is unknown and gets an error reply.
     */
    val commands: MutableMap<String, Receiver.(List<String>) -> Boolean> = mutableMapOf(
        "log" to { words -> log(words.drop(1)) },
        "unlogall" to { synchronized(running) { running.clear() }; true },
        "com" to { words -> setBaud(words) },
        "interfacemode" to { words -> keep(words) },
        "set" to { words -> words.size >= 3 && keep(listOf("set " + words[1].lowercase()) + words.drop(2)) },
        "undulation" to { words -> keep(words) },
        "fix" to { words -> keep(words) },
    )

    /** The RTCM 3 frames (corrections) that the app wrote to the receiver, in order, as they came. */
    val corrections = ByteArrayOutputStream()

    private val inbox = LinkedBlockingQueue<ByteArray>()
    private val line = StringBuilder()
    private val frame = ByteArrayOutputStream()
    private val nextDue = mutableMapOf<String, Long>()
    @Volatile private var output: ((ByteArray) -> Unit)? = null
    private var worker: Thread? = null

    /** Whether something is linked to the receiver's output (a port open on it). */
    val linked get() = output != null

    /** Bytes that the app sends to the receiver. */
    fun write(bytes: ByteArray) {
        inbox.put(bytes)
    }

    /** Starts the receiver sending through [out]: replies and logs go out from one thread of its own. */
    @Synchronized
    fun connect(out: (ByteArray) -> Unit) {
        output = out
        if (worker?.isAlive == true) return
        worker = Thread(::run, "Receiver $serial").apply { isDaemon = true; start() }
    }

    /** The link through [out] is gone: nothing is sent any more; running logs stay set, as in the device. */
    @Synchronized
    fun disconnect(out: (ByteArray) -> Unit) {
        if (output !== out) return
        output = null
        worker?.interrupt()
        worker = null
    }

    /** Sends [bytes] as the receiver's output. */
    fun send(bytes: ByteArray) {
        output?.invoke(bytes)
    }

    private fun run() {
        try {
            while (output != null) {
                inbox.poll(TICK_MS, TimeUnit.MILLISECONDS)?.let(::feed)
                sendDueLogs()
            }
        } catch (e: InterruptedException) {
            // disconnected
        }
    }

    private fun feed(bytes: ByteArray) {
        for (b in bytes) {
            // an RTCM 3 frame (D3, 10-bit length, body, CRC24Q) between command lines is a correction
            if (frame.size() > 0 || (line.isEmpty() && b == 0xD3.toByte())) {
                frame.write(b.toInt())
                val f = frame.toByteArray()
                if (f.size >= 3 && f.size == ((f[1].toInt() and 3) shl 8 or (f[2].toInt() and 0xff)) + 6) {
                    synchronized(corrections) { corrections.write(f) }
                    frame.reset()
                }
                continue
            }
            val c = (b.toInt() and 0xff).toChar()
            if (c == '\n') {
                val text = line.toString().trim()
                line.clear()
                if (text.isNotEmpty()) execute(text)
            } else if (c != '\r') line.append(c)
        }
    }

    private fun execute(text: String) {
        received += text
        val words = text.split(Regex("\\s+"))
        val handler = commands[words[0].lowercase()]
        if (handler != null && handler(words)) {
            send("$text\r\nOK! Command accepted\r\n".toByteArray())
        } else {
            send("$text\r\nError: command not accepted\r\n".toByteArray())
        }
    }

    /** `log [port] name [ontime period]`: a log with a period runs until unlogall, one without is sent once. */
    private fun log(args: List<String>) : Boolean {
        val words = if (args.firstOrNull()?.lowercase()?.matches(Regex("com\\d")) == true) args.drop(1) else args
        val name = words.firstOrNull()?.lowercase() ?: return false
        val build = logTypes[name] ?: return false
        if (words.size >= 3 && words[1].lowercase() == "ontime") {
            val period = ((words[2].toDoubleOrNull() ?: return false) * 1000).toLong().coerceAtLeast(1)
            synchronized(running) { running[name] = period }
            nextDue[name] = System.currentTimeMillis() + period
        } else {
            send(build())
        }
        return true
    }

    /** `com comN baud`: the port answers at that rate from now on. */
    private fun setBaud(words: List<String>): Boolean {
        val port = words.getOrNull(1)?.lowercase() ?: return false
        val baud = words.getOrNull(2)?.toIntOrNull() ?: return false
        if (port !in baudRates) return false
        baudRates[port] = baud
        return true
    }

    private fun keep(words: List<String>): Boolean {
        settings[words[0].lowercase()] = words.drop(1).joinToString(" ")
        return true
    }

    private fun sendDueLogs() {
        val now = System.currentTimeMillis()
        val due = synchronized(running) { running.entries.filter { (nextDue[it.key] ?: 0) <= now } }
        for ((name, period) in due) {
            nextDue[name] = maxOf(now, (nextDue[name] ?: now) + period)
            logTypes[name]?.let { send(it()) }
        }
    }

    // --- binary (CNB) frames ---

    /** Sync AA 44 12, a 28-byte header (id, body length, GPS week and milliseconds), the body, CRC32 of both. */
    fun cnbFrame(messageId: Int, body: ByteArray): ByteArray {
        val gpsMillis = System.currentTimeMillis() - GPS_EPOCH_MS + LEAP_SECONDS * 1000
        val header = le(CNB_HEADER_LENGTH).apply {
            put(0xAA.toByte()); put(0x44); put(0x12); put(CNB_HEADER_LENGTH.toByte())
            putShort(messageId.toShort()); put(0); put(0x20)
            putShort(body.size.toShort()); putShort(sequence++.toShort())
            put(0); put(TIME_FINE)
            putShort((gpsMillis / WEEK_MS).toShort()); putInt((gpsMillis % WEEK_MS).toInt())
            putInt(0); putShort(0); putShort(0)
        }.array()
        val frame = header + body
        return frame + le(4).putInt(crc32(frame).toInt()).array()
    }

    private var sequence = 0

    /** Time (101): clock status, offsets, UTC date and time, UTC status. */
    fun timeBody(): ByteArray {
        val utc = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"))
        return le(44).apply {
            putInt(0)                                   // clock model valid
            putDouble(0.0); putDouble(0.0)              // receiver clock offset and its deviation
            putDouble(-LEAP_SECONDS.toDouble())         // GPS to UTC offset
            putInt(utc.get(java.util.Calendar.YEAR))
            put((utc.get(java.util.Calendar.MONTH) + 1).toByte()); put(utc.get(java.util.Calendar.DAY_OF_MONTH).toByte())
            put(utc.get(java.util.Calendar.HOUR_OF_DAY).toByte()); put(utc.get(java.util.Calendar.MINUTE).toByte())
            putInt(utc.get(java.util.Calendar.SECOND) * 1000 + utc.get(java.util.Calendar.MILLISECOND))
            putInt(1)                                   // UTC valid
        }.array()
    }

    /** Best position (42): solution status, position type, latitude, longitude, height, ... satellites. */
    fun bestPosBody(): ByteArray = le(72).apply {
        putInt(if (fixType == FIX_NONE) 1 else 0)       // solution computed, or insufficient observations
        putInt(fixType)
        putDouble(latitude); putDouble(longitude); putDouble(height)
        putFloat(0f); putInt(61)                        // undulation, datum WGS84
        putFloat(0.01f); putFloat(0.01f); putFloat(0.02f)
        put("0000".toByteArray())                       // base station id
        putFloat(diffAge); putFloat(0f)
        put(satellites.toByte()); put(satellitesInSolution.toByte()); put(satellitesInSolution.toByte())
        put(satellitesInSolution.toByte()); put(0); put(0); put(0); put(0)
    }.array()

    /** Version (37): one component with its model, serial (psn), hardware and firmware versions. */
    fun versionBody(): ByteArray = le(112).apply {
        putInt(1)
        putInt(1)                                       // GPS receiver component
        put(text("PIGO", 16)); put(text(serial, 16)); put(text("HW1", 16)); put(text(firmware, 16))
        put(text("BOOT1", 16)); put(text("2026/01/01", 12)); put(text("00:00:00", 12))
    }.array()

    // --- RTCM 3 frames ---

    /** D3, 6 reserved bits and a 10-bit length, the body, CRC24Q of all of it. */
    fun rtcmFrame(body: ByteArray): ByteArray {
        val frame = byteArrayOf(0xD3.toByte(), (body.size shr 8 and 3).toByte(), (body.size and 0xff).toByte()) + body
        val crc = crc24q(frame)
        return frame + byteArrayOf((crc shr 16).toByte(), (crc shr 8).toByte(), crc.toByte())
    }

    /** 1006: station ARP as ECEF (0.1 mm) of the set position, antenna height 0. */
    fun rtcm1006Body(): ByteArray {
        val (x, y, z) = ecef(latitude, longitude, height)
        return Bits().apply {
            add(1006, 12); add(0, 12); add(0, 6); add(0b1000, 4)
            add(Math.round(x * 10000), 38); add(0, 2)
            add(Math.round(y * 10000), 38); add(0, 2)
            add(Math.round(z * 10000), 38); add(0, 16)
        }.bytes()
    }

    /** Bits written most significant first, as RTCM 3 packs its fields. */
    class Bits {
        private val out = ByteArrayOutputStream()
        private var acc = 0L
        private var count = 0
        fun add(value: Long, bits: Int) {
            for (i in bits - 1 downTo 0) {
                acc = (acc shl 1) or ((value shr i) and 1)
                if (++count == 8) { out.write(acc.toInt()); acc = 0; count = 0 }
            }
        }
        fun add(value: Int, bits: Int) = add(value.toLong(), bits)
        fun bytes(): ByteArray {
            if (count > 0) add(0, 8 - count)
            return out.toByteArray()
        }
    }

    companion object {
        const val FIX_NONE = 0
        const val FIX_SINGLE = 16
        const val FIX_DGPS = 17
        const val FIX_FLOAT = 34
        const val FIX_RTK = 50

        const val CNB_HEADER_LENGTH = 28
        private const val TIME_FINE: Byte = 160.toByte()
        private const val TICK_MS = 20L
        private const val WEEK_MS = 7L * 24 * 3600 * 1000
        private const val GPS_EPOCH_MS = 315964800000L
        private const val LEAP_SECONDS = 18

        fun le(size: Int): ByteBuffer = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN)

        /** [value] as ASCII in a field of [size] bytes, padded with zeros. */
        fun text(value: String, size: Int) = value.toByteArray().copyOf(size)

        /** CRC-32, reflected polynomial EDB88320, no final inversion (as the app's CNB check computes it). */
        fun crc32(data: ByteArray): Long {
            var crc = 0L
            for (b in data) {
                crc = crc xor (b.toLong() and 0xff)
                repeat(8) { crc = if (crc and 1L != 0L) (crc ushr 1) xor 0xEDB88320L else crc ushr 1 }
            }
            return crc and 0xffffffffL
        }

        /** CRC-24Q of RTCM 3 (polynomial 0x1864CFB). */
        fun crc24q(data: ByteArray): Int {
            var crc = 0
            for (b in data) {
                crc = crc xor ((b.toInt() and 0xff) shl 16)
                repeat(8) {
                    crc = crc shl 1
                    if (crc and 0x1000000 != 0) crc = crc xor 0x1864CFB
                }
            }
            return crc and 0xffffff
        }

        /** WGS84 latitude, longitude (degrees) and ellipsoidal height (m) to ECEF metres. */
        fun ecef(lat: Double, lon: Double, h: Double): Triple<Double, Double, Double> {
            val a = 6378137.0
            val e2 = 0.00669437999014
            val phi = Math.toRadians(lat)
            val lambda = Math.toRadians(lon)
            val n = a / sqrt(1 - e2 * sin(phi) * sin(phi))
            return Triple((n + h) * cos(phi) * cos(lambda), (n + h) * cos(phi) * sin(lambda), (n * (1 - e2) + h) * sin(phi))
        }
    }
}
