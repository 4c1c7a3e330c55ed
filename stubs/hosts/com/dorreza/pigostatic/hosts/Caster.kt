package com.dorreza.pigostatic.hosts

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.Base64
import java.util.Locale
import kotlin.concurrent.thread
import kotlin.math.atan2
import kotlin.math.sqrt

/**
 * Stand-in of an NTRIP caster (a host outside the app; test scope, not shipped). It listens on a loopback port
 * (0: a free one) and does a caster's work for the app's plain-socket NTRIP code:
 * - `GET /` answers `SOURCETABLE 200 OK`, one `STR;` line per mountpoint (those given with [mount], and each base
 *   pushing to it, placed where its RTCM 1005/1006 frames put the antenna), `ENDSOURCETABLE`, and closes;
 * - `SOURCE <password> <mountpoint>` answers `ICY 200 OK` when the password is [sourcePassword] (else an error and
 *   closes), then takes the base's stream for that mountpoint: kept in [pushed] and relayed to its rovers;
 * - `GET /<mountpoint>` with `Authorization: Basic` answers `ICY 200 OK` for a user of [users] and then relays the
 *   mountpoint's stream (a pushing base's bytes, or what [send] is given); a wrong login gets `401`, an unknown
 *   mountpoint the source table. A `$GxGGA` line from the rover is kept as [lastGga].
 */
class Caster(port: Int = 0, val sourcePassword: String = "") : Closeable {
    private class Mount(val name: String, var lat: Double, var lon: Double, val nmea: Boolean) {
        val rovers = mutableListOf<OutputStream>()
        val pushed = ByteArrayOutputStream()
    }

    private val server = ServerSocket(port, 50, InetAddress.getLoopbackAddress())
    val port: Int get() = server.localPort
    /** login to password of the users that may read a mountpoint. */
    val users = mutableMapOf<String, String>()
    private val mounts = linkedMapOf<String, Mount>()
    private val clients = mutableListOf<Socket>()

    /** The last GGA sentence a rover sent. */
    @Volatile
    var lastGga: String? = null
        private set

    init {
        thread(isDaemon = true, name = "caster-$port") {
            while (!server.isClosed) {
                val socket = runCatching { server.accept() }.getOrNull() ?: break
                synchronized(this) { clients += socket }
                thread(isDaemon = true) { runCatching { serve(socket) }; socket.close() }
            }
        }
    }

    /** Adds a mountpoint at a position, whose stream is what [send] is given. */
    @Synchronized
    fun mount(name: String, lat: Double, lon: Double, nmea: Boolean = true) {
        mounts[name] = Mount(name, lat, lon, nmea)
    }

    /** Relays bytes to the rovers reading the mountpoint now; returns how many got them. */
    fun send(mountpoint: String, bytes: ByteArray): Int = relay(synchronized(this) { mounts[mountpoint] }!!, bytes)

    /** How many rovers read the mountpoint now. */
    @Synchronized
    fun rovers(mountpoint: String): Int = mounts[mountpoint]?.rovers?.size ?: 0

    /** All bytes that bases pushed to the mountpoint. */
    @Synchronized
    fun pushed(mountpoint: String): ByteArray = mounts[mountpoint]?.pushed?.toByteArray() ?: ByteArray(0)

    /** Resets every open connection, as a failing network does. */
    fun reset() = synchronized(this) { clients.forEach { runCatching { it.setSoLinger(true, 0); it.close() } } }

    override fun close() {
        server.close()
        synchronized(this) { clients.forEach { it.close() } }
    }

    private fun serve(socket: Socket) {
        val input = socket.getInputStream()
        val output = socket.getOutputStream()
        val request = readLine(input) ?: return
        val headers = generateSequence { readLine(input)?.takeIf { it.isNotEmpty() } }.toList()
        val words = request.split(" ")
        when {
            words[0] == "SOURCE" && words.size >= 3 -> source(words[1], words[2], input, output)
            words[0] == "GET" && words.size >= 2 && words[1] != "/" -> {
                val mount = synchronized(this) { mounts[words[1].removePrefix("/")] } ?: return sourceTable(output)
                val auth = headers.firstOrNull { it.startsWith("Authorization: Basic ", ignoreCase = true) }
                val login = auth?.let { String(Base64.getMimeDecoder().decode(it.substring(21).trim())) }
                if (login == null || users[login.substringBefore(':')] != login.substringAfter(':', "")) {
                    output.write("HTTP/1.0 401 Unauthorized\r\nWWW-Authenticate: Basic realm=\"/${mount.name}\"\r\n\r\n".toByteArray())
                    return
                }
                rover(mount, input, output)
            }
            words[0] == "GET" -> sourceTable(output)
            else -> output.write("HTTP/1.0 400 Bad Request\r\n\r\n".toByteArray())
        }
    }

    private fun sourceTable(output: OutputStream) {
        val table = synchronized(this) {
            mounts.values.joinToString("") {
                String.format(Locale.US, "STR;%s;%s;RTCM 3;;2;GPS;;;%.4f;%.4f;%d;0;caster stand-in;none;B;N;0;\r\n",
                    it.name, it.name, it.lat, it.lon, if (it.nmea) 1 else 0)
            }
        } + "ENDSOURCETABLE\r\n"
        output.write(("SOURCETABLE 200 OK\r\nServer: NTRIP caster stand-in\r\nContent-Type: text/plain\r\n" +
            "Content-Length: ${table.length}\r\n\r\n$table").toByteArray())
    }

    private fun source(password: String, name: String, input: InputStream, output: OutputStream) {
        if (password != sourcePassword) {
            output.write("ERROR - Bad Password\r\n".toByteArray())
            return
        }
        val mount = synchronized(this) { mounts.getOrPut(name) { Mount(name, 0.0, 0.0, false) } }
        output.write("ICY 200 OK\r\n".toByteArray())
        output.flush()
        val frames = ByteArrayOutputStream()
        val buffer = ByteArray(4096)
        var started = false
        while (true) {
            var n = input.read(buffer)
            if (n < 0) break
            var from = 0
            // the blank lines that end the request's header come before the stream
            if (!started) while (from < n && (buffer[from] == '\r'.code.toByte() || buffer[from] == '\n'.code.toByte())) from++
            if (from == n) continue
            started = true
            val bytes = buffer.copyOfRange(from, n)
            synchronized(this) { mount.pushed.write(bytes) }
            relay(mount, bytes)
            frames.write(bytes)
            locate(mount, frames)
        }
    }

    private fun rover(mount: Mount, input: InputStream, output: OutputStream) {
        output.write("ICY 200 OK\r\n".toByteArray())
        output.flush()
        synchronized(this) { mount.rovers += output }
        try {
            while (true) {
                val line = readLine(input) ?: break
                if (line.startsWith("\$G") && line.substring(3).startsWith("GGA")) lastGga = line
            }
        } finally {
            synchronized(this) { mount.rovers -= output }
        }
    }

    private fun relay(mount: Mount, bytes: ByteArray): Int {
        val rovers = synchronized(this) { mount.rovers.toList() }
        return rovers.count { runCatching { it.write(bytes); it.flush() }.isSuccess }
    }

    /** Reads the RTCM 3 frames of a base's stream; a 1005/1006 frame (station ARP, ECEF) gives its position. */
    private fun locate(mount: Mount, frames: ByteArrayOutputStream) {
        var b = frames.toByteArray()
        while (true) {
            val start = b.indexOf(0xD3.toByte())
            if (start < 0) return frames.reset()
            if (b.size - start < 3) break
            val length = (b[start + 1].toInt() and 3 shl 8) or (b[start + 2].toInt() and 0xFF)
            if (b.size - start < length + 6) break
            val payload = b.copyOfRange(start + 3, start + 3 + length)
            val type = if (length >= 2) bits(payload, 0, 12).toInt() else 0
            if ((type == 1005 || type == 1006) && length >= 19) {
                val x = signed(bits(payload, 34, 38), 38) * 0.0001
                val y = signed(bits(payload, 74, 38), 38) * 0.0001
                val z = signed(bits(payload, 114, 38), 38) * 0.0001
                val (lat, lon) = geodetic(x, y, z)
                synchronized(this) { mount.lat = lat; mount.lon = lon }
            }
            b = b.copyOfRange(start + length + 6, b.size)
        }
        frames.reset()
        frames.write(b)
    }

    private fun bits(data: ByteArray, from: Int, count: Int): Long {
        var value = 0L
        for (i in from until from + count) value = value shl 1 or ((data[i / 8].toLong() shr (7 - i % 8)) and 1)
        return value
    }

    private fun signed(value: Long, width: Int) = if (value shr (width - 1) == 1L) value - (1L shl width) else value

    /** WGS84 ECEF (m) to latitude and longitude (degrees). */
    private fun geodetic(x: Double, y: Double, z: Double): Pair<Double, Double> {
        val a = 6378137.0
        val e2 = 6.69437999014e-3
        val p = sqrt(x * x + y * y)
        var lat = atan2(z, p * (1 - e2))
        repeat(6) {
            val sin = Math.sin(lat)
            val n = a / sqrt(1 - e2 * sin * sin)
            lat = atan2(z + e2 * n * sin, p)
        }
        return Math.toDegrees(lat) to Math.toDegrees(atan2(y, x))
    }

    private fun readLine(input: InputStream): String? {
        val line = ByteArrayOutputStream()
        while (true) {
            val c = input.read()
            if (c < 0) return if (line.size() == 0) null else line.toString()
            if (c == '\n'.code) return line.toString().trimEnd('\r')
            line.write(c)
        }
    }
}
