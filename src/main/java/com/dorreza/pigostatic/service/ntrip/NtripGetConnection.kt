/*
 * Acts as an NTRIP client over plain TCP sockets. The source-table methods send an unauthenticated
 * GET, keep the STR lines and turn each one into a mountpoint name and a distance from the latest
 * position, sorted nearest first; a cached variant reads stored mountpoints instead. connectSource
 * opens the shared socket with Basic credentials, checks the caster's status line, then pushes
 * every received chunk into ntripPackages. If GGA is enabled, a separate coroutine sends GGA
 * sentences from the latest position. Call setCoordinates before a GGA-enabled connect. stopSocket
 * closes the socket, which ends the read loop and leaves the state flow at DISCONNECTED.
 */
package com.dorreza.pigostatic.service.ntrip

import android.util.Base64
import com.dorreza.pigostatic.base.toSimplifiedAMSFormat
import com.dorreza.pigostatic.data.models.entities.caster.MountpointEntity
import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage42
import com.dorreza.pigostatic.data.models.parser.cnb.toGpsQuality
import com.dorreza.pigostatic.data.models.service.ntrip.ntrip.SourceTableItem
import com.dorreza.pigostatic.data.repository.CasterRepository
import com.dorreza.pigostatic.data.repository.MountPointsRepository
import com.dorreza.pigostatic.service.distance.DistanceManager
import com.dorreza.pigostatic.service.math.VDMath
import com.dorreza.pigostatic.ui.common.createEventFlow
import java.io.DataInputStream
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketException
import java.nio.ByteBuffer
import java.util.Locale
import javax.inject.Inject
import kotlin.io.readText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class NtripGetConnection @Inject constructor(
    private val casterRepository: CasterRepository,
    private val mountPointsRepository: MountPointsRepository,
    val distanceManager: DistanceManager,
) {
    val error = createEventFlow<String>()
    /**
     * Starts unconnected; connectToSource replaces it on each attempt, and stopSocket and sendGga
     * act on whichever socket is current at the time.
     */
    private var socket: Socket = Socket()
    /**
     * Has its own Job, so the GGA loop launched here outlives the caller's coroutine until
     * something cancels ggaJob.
     */
    private val ntripCoroutineScope = CoroutineScope(Dispatchers.IO + Job())
    private var ggaJob: Job? = null
    /**
     * Latest position from setCoordinates, read by the GGA loop, the distance calculations and the
     * GGA precondition in connectSource.
     */
    private var position: CnbMessage42? = null
    /**
     * Set in connectSource and cleared in stopSocket; together with socket.isClosed it decides
     * whether a SocketException triggers a retry.
     */
    var isRunning = false
    /**
     * The first argument is the replay count, so a new collector gets up to the last 3 chunks;
     * DROP_OLDEST means emit never suspends, and a slow collector loses old chunks instead.
     */
    var ntripPackages = MutableSharedFlow<ByteArray>(
        3,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Replay 1 lets late collectors see the current state, and it starts at DISCONNECTED.
     */
    val ntripConnectionFlow = MutableSharedFlow<NtripConnectionState>(
        replay = 1,
        extraBufferCapacity = 1,
    ).apply {
        tryEmit(NtripConnectionState.DISCONNECTED)
    }

    // Get Source Table
    suspend fun getSourceTable(
        host: String,
        port: Int,
        serialNumber: String,
        coordinates: Array<Double>,
    ): List<SourceTableItem> =
        withContext(Dispatchers.IO) {
            val socket = Socket()
            try {
            // Connect waits at most 5000 ms, and soTimeout makes any single blocking read that
            // stalls past 1000 ms throw, which leaves through the finally below.
            socket.connect(InetSocketAddress(host, port), 5000)
            socket.keepAlive = false
            socket.soTimeout = 1000

            socket.getOutputStream()
                .write(("GET / HTTP/1.0\r\nUser-Agent: NTRIP PiSatel" + serialNumber + "\r\n\r\n").toByteArray())

            val inputStream = DataInputStream(socket.getInputStream())

            val request: List<SourceTableItem> = withTimeout(1000L) {
                // readText returns only when the caster closes the stream, which an HTTP/1.0
                // request without keep-alive relies on.
                val res = inputStream.bufferedReader().readText()

                val sourceTable = res.lines()
                    .filter {
                        // Keeps any line containing STR anywhere, not only lines starting with it.
                        it.contains("STR")
                    }
                    .map {
                        val sourceTableMap = it.split(";")
                        val sourceTableName = sourceTableMap.getOrNull(1)
                        var (sourceLat, sourceLon) = arrayOf<Double?>(0.0, 0.0)

                        // Latitude and longitude are fields 9 and 10 of an STR record, so shorter
                        // lines keep the 0.0 defaults, and non-numeric fields become null and then
                        // 0.0 below.
                        if (sourceTableMap.size > 10) {
                            sourceLat = sourceTableMap[9].toDoubleOrNull()
                            sourceLon = sourceTableMap[10].toDoubleOrNull()
                        }

                        val sourceAlt = coordinates[2]

                        val dist =
                            if (coordinates == null || coordinates[0] == 0.0 || coordinates[1] == 0.0) {
                                0.0
                            } else {
                                // The helper's result is divided by 1000, e.g. 12500.0 becomes
                                // 12.5.
                                distanceManager.getBaseDistance(
                                    lat = sourceLat ?: 0.0,
                                    lon = sourceLon ?: 0.0,
                                    alt = sourceAlt,
                                ) * 0.001
                            }

                        SourceTableItem(
                            name = sourceTableName,
                            distance = dist,
                        )
                    }
                    .sortedBy { sti ->
                        sti.distance
                    }

                socket.close()

                sourceTable
            }

            return@withContext request
            } finally {
                // Runs on success and on every exception; closing an already closed Socket has no
                // effect, so the earlier close is harmless.
                socket.close()
            }
        }

    // Connect to source
    suspend fun connectSource(
        host: String,
        port: Int,
        serialNumber: String,
        login: String,
        password: String,
        source: String,
        isGgaEnabled: Boolean,
    ) {
        val ecef = position?.ecef
        // GGA needs a position, so the ERROR, the message and then DISCONNECTED are emitted
        // without touching the network; the 100 ms pause lets collectors of the replay-1 flow
        // observe ERROR before it is replaced.
        if (isGgaEnabled && (ecef == null || ecef.isEmpty())) {
            val msg = "Need coordinates to create GGA packages"
            ntripConnectionFlow.emit(NtripConnectionState.ERROR)
            error.tryEmit(msg)
            delay(100)
            ntripConnectionFlow.tryEmit(NtripConnectionState.DISCONNECTED)

            return
        }

        try {
            isRunning = true
            connectToSource(
                host = host,
                port = port,
                serialNumber = serialNumber,
                login = login,
                password = password,
                source = source,
                isGgaEnabled = isGgaEnabled,
            )
        } catch (e: SocketException) {
            e.printStackTrace()
            ntripConnectionFlow.emit(NtripConnectionState.ERROR)
            if (!socket.isClosed && isRunning) {
                delay(500)
                connectSource(
                    host = host,
                    port = port,
                    serialNumber = serialNumber,
                    login = login,
                    password = password,
                    source = source,
                    isGgaEnabled = isGgaEnabled,
                )
            } else {
                ntripConnectionFlow.tryEmit(NtripConnectionState.DISCONNECTED)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            if (!socket.isClosed && isRunning) {
                ntripConnectionFlow.emit(NtripConnectionState.ERROR)
            } else {
                ntripConnectionFlow.tryEmit(NtripConnectionState.DISCONNECTED)
            }
        }
    }

    /**
     * Cancelling GGA first stops new writes; closing the socket makes a blocked read in
     * connectToSource throw, which connectSource turns into DISCONNECTED because the socket is
     * then closed.
     */
    @Throws(IOException::class)
    fun stopSocket() {
        ggaJob?.cancel()
        socket.close()
        isRunning = false
        ntripConnectionFlow.tryEmit(NtripConnectionState.DISCONNECTED)
    }

    fun setCoordinates(cnbMessage42: CnbMessage42) {
        this.position = cnbMessage42
    }

    // Private
    private suspend fun connectToSource(
        host: String,
        port: Int,
        serialNumber: String,
        login: String,
        password: String,
        source: String,
        isGgaEnabled: Boolean,
    ): Boolean =
        withContext(Dispatchers.IO) {
            // Connect timeout here is 50000 ms, much longer than the source-table requests.
            socket = Socket()
            socket.connect(InetSocketAddress(host, port), 50000)

            val authBasic =
                Base64.encode(("$login:$password").toByteArray(), Base64.DEFAULT).decodeToString().trim()

            val clientInputStream = socket.getInputStream()
            val clientOutputStream = socket.getOutputStream()

            // Request stream
            clientOutputStream.write(
                ("GET /" + source +
                        " HTTP/1.0\r\nUser-Agent: NTRIP PiSatel" + serialNumber + "\r\n" +
                        "Accept: */*\r\nAuthorization: Basic " + authBasic + "\r\n\r\n").toByteArray(),
            )
            // Only the backing array is used, as a reusable read buffer sized to the socket's
            // receive buffer.
            val byteBuffer: ByteBuffer = ByteBuffer.allocate(socket.receiveBufferSize)

            // Short pause before reading the response header
            delay(20)

            val status = clientInputStream.readStatusLine()
            // Stops any GGA loop from a previous connection before a new one may start, even if
            // this caster rejects the request.
            ggaJob?.cancel()

            // Accepts the NTRIP 1.0 reply "ICY 200 OK" or an HTTP status such as "HTTP/1.1 200
            // OK"; "HTTP/1.0 401 Unauthorized" is rejected. The false result is not used by
            // connectSource.
            if (!status.startsWith("ICY 200") && !(status.startsWith("HTTP/") && status.contains(" 200"))) {
                socket.close()
                ntripConnectionFlow.emit(value = NtripConnectionState.ERROR)
                error.tryEmit("Caster rejected connection: $status")
                return@withContext false
            }

            if (isGgaEnabled) {
                // Send GGA at once, then every 5 seconds while active
                ggaJob = ntripCoroutineScope.launch {
                    position?.let {
                        sendGga(it)
                    }
                    // The loop checks elapsed time on every pass; when at least 5000 ms have
                    // passed, startTime moves to the check time, so each later send is at least
                    // 5000 ms after the previous one. A null position skips that send until the
                    // next interval.
                    var startTime: Long = System.currentTimeMillis()
                    var endTime: Long = 0
                    while (isActive) {
                        if (endTime - startTime >= 5000L) {
                            startTime = endTime
                            val cnbMessage42 = position
                            cnbMessage42 ?: continue
                            sendGga(cnbMessage42)
                        }
                        endTime = System.currentTimeMillis() // Update end time on each loop iteration
                    }
                }
            }
            ntripConnectionFlow.emit(value = NtripConnectionState.CONNECTED)

            // Ends when the caster closes the stream, the coroutine is cancelled, or the read
            // throws after stopSocket closes the socket; the exception path skips the DISCONNECTED
            // emit at the end and leaves it to connectSource.
            while (isActive) {
                val readRes =
                    clientInputStream.read(byteBuffer.array()) // read the message from server
                if (readRes == -1) { // and cope with the server closing the connection
                    ntripConnectionFlow.emit(value = NtripConnectionState.ERROR)
                    ggaJob?.cancel()
                    socket.close()
                    break
                }

                // Copies only the bytes just read, so each emitted array stays valid after the
                // buffer is overwritten by the next read.
                val correction = byteBuffer.array().copyOf(readRes)
                ntripPackages.emit(correction)
            }

            // After end of stream this follows ERROR, so collectors see ERROR then DISCONNECTED.
            ntripConnectionFlow.tryEmit(value = NtripConnectionState.DISCONNECTED)
        }

    suspend fun sendGga(cnbMessage42: CnbMessage42) {
        // Without a GPS time nothing is sent.
        val ggaNtripTime = cnbMessage42.gpsTime ?: return
        val ggaTime = timeToGgaTime(ggaNtripTime)
        val ecef = cnbMessage42.ecef
        // Elements 0 and 1 of ecef are used here as latitude and longitude;
        // toSimplifiedAMSFormat's result is multiplied by 100 before formatting.
        val ggaLatDD = (ecef?.get(0) ?: 0.0).toSimplifiedAMSFormat()?.let {
            it * 100.0
        }
        // A value of exactly 0.0 is reported as S, and likewise W for longitude.
        val orientationLat = if ((ecef?.get(0) ?: 0.0) > 0.0) 'N' else 'S'
        val ggaLonDD = (ecef?.get(1) ?: 0.0).toSimplifiedAMSFormat()?.let {
            it * 100.0
        }
        val orientationLong = if ((ecef?.get(1) ?: 0.0) > 0.0) 'E' else 'W'

        val ggaQ = cnbMessage42.posType?.toGpsQuality()
        val ggaNsatt = cnbMessage42.satsInSol
        val ggaHDOP = 2.0f
        val ggaALT = ecef?.get(2)
        val ggaUnitALT = 'M'
        val ggaGeoid = cnbMessage42.undulation
        val ggaUnitGeoid = 'M'
        // NMEA quality 4 and 5 are the RTK fix and float states; only for these are the correction
        // age and base station id filled in, otherwise 0 and "0000".
        val ggaAge = if (ggaQ in 4..5) cnbMessage42.diffTime else 0f
        val ggaIDBase = if (ggaQ in 4..5) cnbMessage42.stnId else "0000"

        val tempString =
            "\$GPGGA," + "%s,%012.7f,%s,%013.7f,%s,%d,%d,%.1f,%.3f,%s,%.2f,%s,%2.2f,%.4s".format(
                Locale.US, ggaTime, ggaLatDD, orientationLat, ggaLonDD,
                orientationLong, ggaQ, ggaNsatt, ggaHDOP, ggaALT,
                ggaUnitALT, ggaGeoid, ggaUnitGeoid, ggaAge, ggaIDBase,
            )

        // XOR checksum over all characters after the leading '$'
        var checksum = 0
        for (i in 1 until tempString.length) {
            val c = tempString[i].toInt()
            checksum = checksum xor c
        }
        // The checksum is printed as two uppercase hex digits, e.g. 10 becomes "0A", giving a line
        // ending in "*0A" and CRLF.
        val sent = "%s*%s\r\n".format(Locale.US, tempString, String.format("%02X", checksum))

        // A write failure is only logged, so a lost GGA sentence does not stop the correction
        // stream.
        if (!socket.isClosed) {
            withContext(Dispatchers.IO) {
                try {
                    socket.getOutputStream().write(sent.toByteArray())
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    private fun timeToGgaTime(t: Double): String {
        // The time is taken modulo one day and fractions are dropped: 388800.7 gives 43200
        // seconds, which prints as "120000.00".
        val secondsOfDay = (t % 86400).toInt()
        val hour = secondsOfDay / 3600
        val min = secondsOfDay % 3600 / 60
        val sec = secondsOfDay % 60
        val ret = String.format(Locale.US, "%02d%02d%02d.00", hour, min, sec)
        return ret
    }

    /**
     * Like the host and port overload, but the caster comes from the repository (null if it is
     * unknown) and the reference point is the stored position.
     */
    suspend fun getSourceTable(casterId: Long, serialNumber: String): List<SourceTableItem>? =
        withContext(Dispatchers.IO) {
            val casterItem = casterRepository.getCasterById(casterId)

            casterItem
                ?: return@withContext null

            val socket = Socket()
            try {
            socket.connect(InetSocketAddress(casterItem.host, casterItem.port), 5000)
            socket.keepAlive = false
            socket.soTimeout = 1000

            socket.getOutputStream()
                .write(
                    ("GET / HTTP/1.0\r\nUser-Agent: NTRIP PiSatel_$serialNumber\r\n\r\n").toByteArray(
                        charset = Charsets.UTF_8,
                    ),
                )

            val inputStream = DataInputStream(socket.getInputStream())

            val request: List<SourceTableItem> = withTimeout(1000L) {
                val res = inputStream.bufferedReader().readText()
                val coordinates = position?.ecef?.toTypedArray()

                val sourceTable = res.lines()
                    .filter {
                        it.contains("STR")
                    }
                    .map {
                        val sourceTableMap = it.split(";")
                        val sourceTableName = sourceTableMap.getOrNull(1)
                        var (sourceLat, sourceLon) = arrayOf<Double?>(0.0, 0.0)

                        if (sourceTableMap.size > 10) {
                            sourceLat = sourceTableMap[9].toDoubleOrNull()
                            sourceLon = sourceTableMap[10].toDoubleOrNull()
                        }

                        // STR records carry no height, so the mountpoint is given the device's own
                        // altitude.
                        val sourceAlt = coordinates?.let {
                            coordinates[2]
                        } ?: 0.0

                        val dist =
                            if (coordinates == null || coordinates[0] == 0.0 || coordinates[1] == 0.0) {
                                0.0
                            } else {
                                // Both points go through VDMath.deg2radEcef and pos2ecef before
                                // baselineLen, and the result is divided by 1000 as in the other
                                // overload.
                                val baseCoordinates = VDMath.deg2radEcef(coordinates)
                                val baseCoordinatesEcef = VDMath.pos2ecef(baseCoordinates)
                                val sourceCoordinates =
                                    arrayOf(sourceLat ?: 0.0, sourceLon ?: 0.0, sourceAlt)
                                val baseRad = VDMath.deg2radEcef(sourceCoordinates)
                                val sourceEcef = VDMath.pos2ecef(baseRad)

                                VDMath.baselineLen(baseCoordinatesEcef, sourceEcef) * 0.001
                            }

                        SourceTableItem(
                            name = sourceTableName,
                            distance = dist,
                        )
                    }
                    .sortedBy { sti ->
                        sti.distance
                    }

                socket.close()

                sourceTable
            }

            return@withContext request
            } finally {
                socket.close()
            }
        }

    /**
     * Uses no network: it returns null for an unknown caster or when getMountPoints returns null,
     * and otherwise recomputes distances for the stored mountpoints from the current position.
     */
    suspend fun getCachedSourceTable(casterId: Long): List<SourceTableItem>? {
        val casterItem = casterRepository.getCasterById(casterId)

        casterItem
            ?: return null

        // check local storage data
        val sourceTableList = mountPointsRepository.getMountPoints(casterId)

        return if (sourceTableList != null) {
            val coordinates = position?.ecef

            sourceTableList.map {
                // With no position every distance is 0.0, and the stable sort keeps the stored
                // order.
                val sourceAlt = coordinates?.get(2) ?: 0.0

                val dist =
                    if (coordinates == null || coordinates[0] == 0.0 || coordinates[1] == 0.0) {
                        0.0
                    } else {
                        distanceManager.getBaseDistance(
                            lat = it.sourceLat ?: 0.0,
                            lon = it.sourceLon ?: 0.0,
                            alt = sourceAlt,
                        ) * 0.001
                    }

                SourceTableItem(
                    name = it.name,
                    distance = dist,
                )
            }.sortedBy { sti ->
                sti.distance
            }
        } else {
            null
        }
    }

    private suspend fun updateSourceTable(casterId: Long): List<SourceTableItem>? {
        val casterEbtity = casterRepository.getCasterById(casterId)

        casterEbtity
            ?: return null

        val host = casterEbtity.host
        val port = casterEbtity.port
        // With no position all three coordinates are 0.0, so every fetched distance is 0.0.
        val coordinates = position?.ecef?.toTypedArray() ?: arrayOf(0.0, 0.0, 0.0)
        val sourceTable = getSourceTable(host, port, "", coordinates)

        // The fetch above runs first, so if it throws, the cached mountpoints are left untouched.
        mountPointsRepository.deleteMountpoints(casterId)

        val mountPointList = sourceTable
            .filter {
                it.name != null
            }
            .map {
                // Entries without a name are dropped first, and only name and casterId are passed
                // into each stored entity.
                MountpointEntity(name = it.name ?: "", casterId = casterId)
            }

        mountPointsRepository.insertMountpoints(mountPointList)

        return sourceTable
    }
}
