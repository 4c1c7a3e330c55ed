/*
 * Streams correction data to a caster over a raw TCP socket as an NTRIP source, and publishes the
 * connection state, error texts and a running byte count as Kotlin flows. A caller first runs
 * openSocket, which sends the SOURCE handshake and waits for the caster's first reply line. It
 * then feeds bytes through sendData and ends with closeSocket. The private flags reconnect,
 * isSuccessfulConnected and connectionStatus are shared by every method. A write failure in
 * sendData sets reconnect and enters the reconnect loop, which blocks further sends until
 * openSocket completes without throwing.
 */
package com.dorreza.pigostatic.service.ntrip

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.dorreza.pigostatic.ui.common.createEventFlow
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketException
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class NtripConnection @Inject constructor() {
    private var socket: Socket? = null
    private var host: String? = null
    private var port: Int? = null

    private var login: String? = null
    private var password: String? = null
    private var dataInputStream: BufferedReader? = null

    private var connectionStatus = NtripConnectionState.DISCONNECTED
    private var isSuccessfulConnected: Boolean = false

    val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    /**
     * With replay = 2, a collector that subscribes late still receives the last two states
     * emitted.
     */
    val ntripConnectionFlow: MutableSharedFlow<NtripConnectionState> =
        MutableSharedFlow(extraBufferCapacity = 1, replay = 2)
    val ntripError = createEventFlow<String>()
    val ntripKbSended = MutableStateFlow(0L)

    /**
     * Every assignment is copied into ntripKbSended, so callers observe the count without reading
     * this private field.
     */
    private var kbSend: Long by Delegates.observable(0L) { _, _, newValue ->
        ntripKbSended.value = newValue
    }

    /**
     * Set on each successful handshake; logExceptions reports elapsed time from this moment.
     */
    var startTime = 0L

    /**
     * While true, sendData drops data at once and the reconnect loop keeps running; openSocket
     * clears it on every path that returns normally.
     */
    private var reconnect = false

    /**
     * Publishes DISCONNECTED immediately, so the first collector sees a state before any connect.
     */
    init {
        ntripConnectionFlow.tryEmit(connectionStatus)
    }


    /**
     * Builds the server request with CRLF-terminated lines and trailing blank lines. For example,
     * login "7" and password "pw" give a first line of "SOURCE pw PiGO7".
     */
    fun getInitData(login: String, password: String): String {
        val mountpointName = "PiGO$login"
        var buf = "SOURCE " + password + " " + mountpointName
        buf += "\r\n"
        buf += "Source-Agent: NTRIP PiSun\r\n"
        buf += "STR: RTCM3;RTCM 3;;2;GPS+GLONASS+GALILEO+BDS;PiGO;RUS;0.00;0.00;1;0;PiGO;;B;Y;;"
        buf += "\r\n"
        buf += "\r\n"
        buf += "\r\n"
        return buf
    }

    suspend fun openSocket(host: String?, port: Int, login: String?, password: String?): Boolean =
        withContext(Dispatchers.IO) {
            // A port of -1 returns false before any field or socket is touched.
            if (port == -1) {
                return@withContext false
            }
            // Closes the previous socket so a repeated call does not leave it open.
            socket?.close()
            this@NtripConnection.host = host
            this@NtripConnection.port = port
            this@NtripConnection.login = login
            this@NtripConnection.password = password
            socket = Socket()
            socket?.keepAlive = false
            socket?.tcpNoDelay = false
            // Waits at most 1000 ms. A connect or read failure throws out of this method rather
            // than returning false.
            socket?.connect(InetSocketAddress(this@NtripConnection.host, this@NtripConnection.port ?: 1234), 1000)
            val inputStream = socket!!.getInputStream()
            dataInputStream = BufferedReader(InputStreamReader(inputStream))
            socket?.getOutputStream()?.write(getInitData(login.orEmpty(), password.orEmpty()).toByteArray())
            // Only the caster's first reply line is read, and it decides the outcome.
            val line = dataInputStream?.readLine()
            isSuccessfulConnected = line != null && line.contains("ICY 200 OK")
            if (isSuccessfulConnected) {
                socket?.keepAlive = true
                connectionStatus = NtripConnectionState.CONNECTED
                ntripConnectionFlow.emit(connectionStatus)
                reconnect = false
                startTime = System.currentTimeMillis()
            } else {
                connectionStatus = NtripConnectionState.ERROR
                ntripConnectionFlow.emit(connectionStatus)
                ntripError.tryEmit(line ?: "Error")
                reconnect = false
            }
            return@withContext isSuccessfulConnected
        }

    /**
     * Resets the byte count even when no socket exists. Repeated calls are harmless, because a
     * null or already-closed socket returns early.
     */
    suspend fun closeSocket(): Unit = withContext(Dispatchers.IO) {
        kbSend = 0
        if (socket == null) return@withContext
        if (socket?.isClosed == true) {
            socket = null
            return@withContext
        }
        try {
            reconnect = false
            isSuccessfulConnected = false
            connectionStatus = NtripConnectionState.DISCONNECTED
            ntripConnectionFlow.emit(connectionStatus)
            socket?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs even if close throws, so the next openSocket always starts from a null socket.
            socket = null
            connectionStatus = NtripConnectionState.DISCONNECTED
            ntripConnectionFlow.emit(connectionStatus)
        }
    }

    /**
     * Keeps calling openSocket with the stored parameters until one attempt returns normally,
     * whether or not the caster accepted it. Exceptions are caught, so the loop continues after a
     * throw.
     */
    suspend fun reconnect() {
        while (reconnect == true) {
            try {
                socket?.close()
                openSocket(host, port ?: 8765, login, password)
            } catch (e: SocketException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
                logExceptions(e)
            } catch (e: Exception) {
                e.printStackTrace()
                logExceptions(e)
            }
            // A failed attempt waits here too, so a refused connect does not retry at once.
            delay(1000)
        }

    }

    suspend fun sendData(data: ByteArray) {
        if (reconnect == true) return
        if (isSuccessfulConnected.not()) return
        // The count grows before the socket checks below, so bytes can be counted even when this
        // call writes nothing.
        kbSend += data.size

        if (socket == null) return
        if (socket?.isClosed == true) return
        try {
            socket?.getOutputStream()?.write(data)
            // Restores CONNECTED after an earlier ERROR once a write succeeds again.
            if (connectionStatus != NtripConnectionState.CONNECTED) {
                connectionStatus = NtripConnectionState.CONNECTED
                ntripConnectionFlow.emit(connectionStatus)
            }
        } catch (e: SocketException) {
            e.printStackTrace()
            logExceptions(e)
            // Runs inside sendData's own coroutine, so this call suspends until the reconnect loop
            // ends.
            reconnect = true
            ntripConnectionFlow.emit(NtripConnectionState.ERROR)
            if (host == null || port == null) return
            reconnect()
        } catch (e: IOException) {
            e.printStackTrace()
            reconnect = true
            connectionStatus = NtripConnectionState.ERROR
            ntripConnectionFlow.emit(connectionStatus)
            reconnect()
        } catch (e: Exception) {
            // Other failures report ERROR but leave reconnect unset, so later sends are still
            // attempted.
            e.printStackTrace()
            logExceptions(e)
            connectionStatus = NtripConnectionState.ERROR
            ntripConnectionFlow.emit(connectionStatus)
        }
    }

    /**
     * Sends the stack trace and milliseconds since startTime as a Firebase Analytics event.
     */
    private fun logExceptions(e: Exception) {
        val currentTime = System.currentTimeMillis()
        val deltaTime = currentTime - startTime
        firebaseAnalytics.logEvent("NTRIP_EXCEPTIONS", bundleOf(
            "exception" to e.stackTraceToString(),
            "time_after_start" to deltaTime
        ))
    }
}
