/*
 * Manages one NTRIP caster session at a time. Source-table calls go straight to
 * NtripSourceTableFetcher. connectSource ends any previous session, checks the network and GGA
 * coordinates, then opens a socket on the IO dispatcher and hands it to NtripSocketConnection.
 * Callbacks installed on that connection feed ntripStatusesFlow, ntripPackages and the rate in
 * bytesStreamFlow. The socket and isRunning are shared by callers, callbacks and stopSocket, and
 * GGA sending starts only from the onConnected callback.
 */
package com.dorreza.pigostatic.service.ntrip

import android.app.Application
import android.util.Log
import com.dorreza.pigostatic.base.isNetworkAvailable
import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage42
import com.dorreza.pigostatic.ui.common.createStateFlow
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class NtripConnectionManager @Inject constructor(
    private val application: Application,
    private val ntripSourceTableFetcher: NtripSourceTableFetcher,
    private val ntripSocketConnection: NtripSocketConnection,
    private val ntripGGAClient: NtripGGAClient,
    private val ntripLogger: NtripLogger,
    private val ntripCoordinatesContainer: NtripCoordinatesContainer,
) {

    /**
     * Volatile because connection callbacks and the IO dispatcher write it while other threads
     * read it. It is set true just before connecting and cleared by stopSocket, both failure
     * paths, and any error or disconnect status.
     */
    @Volatile
    var isRunning = false
        private set
    /**
     * Null whenever no session is open; closeSocketSafely is where it is cleared.
     */
    private var socket: Socket? = null

    /**
     * Starts as Disconnected so collectors have a status before any connection attempt.
     */
    val ntripStatusesFlow = createStateFlow<NtripConnectionStatus>().apply {
        tryEmit(NtripConnectionStatus.Disconnected)
    }
    /**
     * With DROP_OLDEST, tryEmit from the data callback never fails: once the replayed packet and
     * 10 buffered ones are waiting, the oldest is discarded instead.
     */
    var ntripPackages =
        MutableSharedFlow<ByteArray>(
            replay = 1,
            extraBufferCapacity = 10,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    /**
     * Received bytes per second. The replay slot gives late collectors the last rate, and every
     * failure path resets it to 0.
     */
    val bytesStreamFlow =
        MutableSharedFlow<Float>(
            replay = 1,
            extraBufferCapacity = 1,
        ).apply { tryEmit(0f) }
    /**
     * The byte count and window start are reset together each time a rate is emitted.
     */
    private var bytesInCurrentSecond = 0
    private var secondWindowStartMs = System.currentTimeMillis()

    suspend fun getSourceTable(
        host: String,
        port: Int,
        serialNumber: String,
        coordinates: Array<Double>
    ): NtripSourceTableFetcher.SourcetableData {
       return ntripSourceTableFetcher.getSourceTable(
            host = host,
            port = port,
            serialNumber = serialNumber,
            coordinates = coordinates
        )
    }

    suspend fun getSourceTable(
        casterId: Long,
        serialNumber: String,
    ): NtripSourceTableFetcher.SourcetableData {
        return ntripSourceTableFetcher.getSourceTable(casterId, serialNumber)
    }

    suspend fun getCachedSourceTable(casterId: Long): NtripSourceTableFetcher.SourcetableData {
        return ntripSourceTableFetcher.getCachedSourceTable(casterId)
    }

    /**
     * Calling it again replaces the running session, because stopSocket runs first. It returns
     * quietly when offline or when GGA is on but no coordinates exist, and connection exceptions
     * are caught and reported through sendStopStatus rather than rethrown.
     */
    suspend fun connectSource(
        host: String,
        port: Int,
        serialNumber: String,
        login: String,
        password: String,
        source: String,
        isGgaEnabled: Boolean
    ) {
        stopSocket()
        ntripLogger.clearLog()

        val isNetworkAvailable = isNetworkAvailable(application.applicationContext)
        if (!isNetworkAvailable) {
            ntripStatusesFlow.tryEmit(NtripConnectionStatus.NoInterntetException)
            bytesStreamFlow.tryEmit(0f)
            ntripLogger.addLog("No Internet Connection...")
            ntripLogger.addLog("Connection closed.")
            return
        }
        // False whenever GGA is disabled, so the onConnected block then never starts the GGA
        // client.
        val isGGACoordinatesReady = isGgaEnabled && ntripCoordinatesContainer.checkCoordinates()
        if (isGgaEnabled && !isGGACoordinatesReady) {
            ntripStatusesFlow.tryEmit(NtripConnectionStatus.NoCoordinatesForGGA)
            ntripLogger.addLog("No coordinates for GGA.")
            ntripLogger.addLog("Connection closed.")
            // The pause keeps NoCoordinatesForGGA as a separate emission before Disconnected
            // follows it.
            delay(100)
            ntripStatusesFlow.tryEmit(NtripConnectionStatus.Disconnected)
            bytesStreamFlow.tryEmit(0f)
            isRunning = false

            return
        }
        isRunning = true
        // Both catch branches run the same cleanup: clear isRunning, drop the socket, send the
        // stop status and zero the rate.
        try {
            connectToSource(host, port, serialNumber, login, password, source) {
                if (isGGACoordinatesReady && socket != null) {
                    Log.d("ASDASDASD", "GGA INIT")
                    ntripGGAClient.startGGAClient(socket!!)
                }
            }
        } catch (ex: IOException) {
            isRunning = false
            closeSocketSafely()
            ntripSocketConnection.sendStopStatus()
            bytesStreamFlow.tryEmit(0f)
            ex.printStackTrace()
        } catch (ex: Exception) {
            isRunning = false
            closeSocketSafely()
            ntripSocketConnection.sendStopStatus()
            bytesStreamFlow.tryEmit(0f)
            ex.printStackTrace()
        }
    }

    /**
     * Runs on Dispatchers.IO because the socket connect (50000 ms timeout) and the handshake
     * block. Any leftover socket is closed first, and on failure the new one is closed before the
     * exception is rethrown to connectSource.
     */
    private suspend fun connectToSource(
        host: String,
        port: Int,
        serialNumber: String,
        login: String,
        password: String,
        source: String,
        onConnected: (Unit) -> Unit,
    ) {
        withContext(Dispatchers.IO) {
            closeSocketSafely()
            try {
                socket = Socket()
                socket!!.connect(InetSocketAddress(host, port), 50000)
                ntripLogger.addLog("Start to connecting to $host:$port")
                // The callbacks are installed before the handshake so its first status and data
                // are not missed.
                ntripSocketConnection.statusCallback = { status ->
                    Log.d("ASDASDASDASD", "ASDASDASD $status")
                    if (status.isErrorOrDisconnect()) {
                        isRunning = false
                    }
                    ntripStatusesFlow.tryEmit(status)
                }
                // Each received chunk is counted toward the rate before it is forwarded.
                ntripSocketConnection.dataCallback = { bytes ->
                    trackIncomingBytes(bytes.size)
                    ntripPackages.tryEmit(bytes)
                    Log.d("NTRIP_WRITE", "WRITE ${bytes.size}")
                }
                ntripSocketConnection.connectToSource(
                    socket = socket!!,
                    serialNumber = serialNumber,
                    login = login,
                    password = password,
                    source = source,
                    ntripLogger = ntripLogger,
                    onConnected = onConnected,
                )
            } catch (ex: Exception) {
                closeSocketSafely()
                throw ex
            }
        }
    }

    fun setCoordinates(cnbMessage42: CnbMessage42) {
        ntripCoordinatesContainer.setCoords(cnbMessage42)
    }

    /**
     * Close is attempted only on an open socket, and the finally block nulls the field even if
     * close throws.
     */
    private fun closeSocketSafely() {
        try {
            socket?.takeIf { !it.isClosed }?.close()
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            socket = null
        }
    }

    /**
     * Order matters: the GGA sender stops before the connection and socket go away. Because
     * connectSource calls this first, the "closed by user" line is logged on every connect attempt
     * too.
     */
    fun stopSocket() {
        ntripGGAClient.stopGGAClient()
        ntripSocketConnection.stopSocket()
        closeSocketSafely()
        ntripLogger.addLog("Connection closed by user...")
        isRunning = false
    }

    // Accumulates received bytes and emits the rate once at least a second has passed.
    private fun trackIncomingBytes(size: Int) {
        bytesInCurrentSecond += size
        val now = System.currentTimeMillis()
        val elapsedMs = now - secondWindowStartMs
        // Example: 1500 bytes over 1250 ms gives 1500 × 1000 / 1250 = 1200 bytes/s. The check only
        // runs when data arrives, so a quiet gap stretches the window and nothing is emitted
        // during it.
        if (elapsedMs >= 1000L) {
            val bytesPerSecond = bytesInCurrentSecond.toFloat() * 1000f / elapsedMs.toFloat()
            bytesStreamFlow.tryEmit(bytesPerSecond)
            secondWindowStartMs = now
            bytesInCurrentSecond = 0
        }
    }

    fun observeLogFlow() = ntripLogger.getLogFlow()
}
