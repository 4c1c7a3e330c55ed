/*
 * Opens an NTRIP correction stream over a socket the caller supplies. It sends an HTTP/1.0 GET
 * with Basic credentials for a mount point and reads one status line. That status code becomes
 * either a failure status or the start of a receive loop that passes each chunk of bytes to
 * dataCallback. Progress and failures are reported through statusCallback. The socket and
 * isRunning are shared with stopSocket, which closes the socket from outside to end a blocking
 * read.
 */
package com.dorreza.pigostatic.service.ntrip

import android.util.Base64
import android.util.Log

import com.dorreza.pigostatic.service.ntrip.exceptions.InternalErrorException
import com.dorreza.pigostatic.service.ntrip.exceptions.NotAllowedException
import com.dorreza.pigostatic.service.ntrip.exceptions.NotFoundException
import com.dorreza.pigostatic.service.ntrip.exceptions.UndefinedException

import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.StringReader
import java.net.Socket
import java.nio.ByteBuffer

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class NtripSocketConnection @Inject constructor() {

    /**
     * Kept so that stopSocket can close the connection that connectToSource is reading from.
     */
    var socket: Socket? = null
    /**
     * Becomes true only after a 200 response; stopSocket and sendStopStatus clear it, and the
     * receive loop reads it to decide whether a closed stream is reported as
     * ServerClosedConnection.
     */
    var isRunning = false

    var dataCallback: ((ByteArray) -> Unit)? = null
    var statusCallback: ((NtripConnectionStatus) -> Unit)? = null

    /**
     * Runs on the IO dispatcher and returns only when the status line is rejected, the stream
     * ends, a read fails or the coroutine stops; the auth write and the status-line read are not
     * inside a try, so their errors reach the caller.
     */
    suspend fun connectToSource(
        socket: Socket,
        serialNumber: String,
        login: String,
        password: String,
        source: String,
        ntripLogger: NtripLogger,
        onConnected: (data: Unit) -> Unit,
    ) = withContext(Dispatchers.IO) {
        this@NtripSocketConnection.socket = socket

        statusCallback?.invoke(NtripConnectionStatus.Connecting)

        val dataReader = socket.getInputStream()
        ntripLogger.addLog("Sending Auth Request.")
        sendAuthPacket(socket, source, login, password)
        // Only the status line is taken from the raw stream, so the correction bytes that follow
        // it remain in dataReader for the receive loop.
        val bufferedReader = BufferedReader(StringReader(dataReader.readStatusLine()))
        try {
            // Any code other than 200 throws here, and each catch below reports its own status,
            // closes the socket and returns before the loop starts.
            val firstPacket = retrieveFirstPacket(bufferedReader)
            Log.d("ASDASDASD", "Server responded: \"$firstPacket\"")
            ntripLogger.addLog("Server responded: \"$firstPacket\"")
        } catch (err: NotFoundException) {
            statusCallback?.invoke(NtripConnectionStatus.ReceiveNotFoundException(err))
            socket.close()
            ntripLogger.addLog("Server responded 404. Socket closed.")
            return@withContext
        } catch (err: NotAllowedException) {
            statusCallback?.invoke(NtripConnectionStatus.ReceiveNotAllowedException(err))
            socket.close()
            ntripLogger.addLog("Server responded 401 or 403. Socket closed.")
            return@withContext
        } catch (err: InternalErrorException) {
            statusCallback?.invoke(NtripConnectionStatus.ReceiveInternalErrorException(err))
            socket.close()
            ntripLogger.addLog("Server responded 500. Socket closed.")
            return@withContext
        } catch (err: UndefinedException) {
            statusCallback?.invoke(NtripConnectionStatus.ReceiveUndefinedException(err))
            socket.close()
            ntripLogger.addLog("Server responded undefined error. Socket closed.")
            return@withContext
        }
        statusCallback?.invoke(NtripConnectionStatus.Connected)
        ntripLogger.addLog("Connected...")

        // onConnected runs before isRunning is set, so isRunning is still false while it runs.
        onConnected.invoke(Unit)
        isRunning = true
        // Bits received in the current one-second window
        var SENT = 0.0f;
        var initTime: Long = System.currentTimeMillis();

        socket.receiveBufferSize = 65536
        // The buffer is sized by reading the value back, because the system may not grant exactly
        // 65536 bytes.
        val buffer = ByteBuffer.allocate(socket.receiveBufferSize)

        // Receive loop: forwards data from the server to dataCallback
        try {
            delay(20)
            // isActive is checked only between reads; a blocked read returns only with data, end
            // of stream or an exception when the socket is closed.
            while (isActive) {
                var read = buffer.array()
                val response: Int = dataReader.read(read)
                Log.d("ASDASDASDASD", "ASDASDASD $response")

                // -1 means the server ended the stream; it is reported only while isRunning is
                // set, so a stop requested by the user is not reported as a server close.
                if (response == -1) {
                    if (isRunning) statusCallback?.invoke(NtripConnectionStatus.ServerClosedConnection)
                    break
                }
                if (response <= 0) {
                    continue
                }

                // The callback gets an array of exactly the bytes read, separate from the buffer
                // that the next read overwrites; for example, a 312-byte read yields a 312-byte
                // array.
                val newPackets = ByteArray(response)
                System.arraycopy(read, 0, newPackets, 0, response)

                dataCallback?.invoke(newPackets)

                // A 312-byte read adds 2496 bits; the count returns to zero once 1000 ms have
                // passed since initTime.
                SENT += (response * 8)
                if (System.currentTimeMillis() - initTime >= 1000) {
                    initTime = System.currentTimeMillis();
                    SENT = 0.0f;
                }

            }
        } catch (e: Exception) {
            // A read error, such as a reset connection, ends the stream as a server close does.
            // A stop cancels the job before it closes the socket, so it is not reported here.
            if (isRunning && isActive) statusCallback?.invoke(NtripConnectionStatus.ServerClosedConnection)
            socket.close()
        } finally {
            socket.close()
        }
    }

    /**
     * An empty stream has no line and becomes UndefinedException; the raw line is reported before
     * its code is checked, and 401 and 403 both map to NotAllowedException.
     */
    private fun retrieveFirstPacket(bufferedReader: BufferedReader): String {
        val receivedLine: String = bufferedReader.readLine()
            ?: throw UndefinedException("Undefined Error")
        Log.d("ASDASDASD", "RESPONSE " + receivedLine)
        statusCallback?.invoke(NtripConnectionStatus.ReceiveInitLine(receivedLine))
        when (extractStatusCode(receivedLine)) {
            200 -> return receivedLine
            404 -> throw NotFoundException("Not Found")
            403, 401 -> throw NotAllowedException("Not Allowed")
            500 -> throw InternalErrorException("Server Internal Error")
            else -> throw UndefinedException("Undefined Error")
        }
    }

    private suspend fun sendAuthPacket(
        socket: Socket,
        selectedSource: String,
        mountPointLogin: String,
        mountPointPassword: String
    ) {
        // For example, "user:pass" is sent as "Basic dXNlcjpwYXNz".
        val authStringPlain = "$mountPointLogin:$mountPointPassword"

        // Base64.NO_WRAP adds no line breaks, so the header stays on one line.
        val authStringEncoded =
            Base64.encode(authStringPlain.toByteArray(), Base64.NO_WRAP).decodeToString().trim()
        val out = socket.getOutputStream()
        out.write(
            ("GET /$selectedSource HTTP/1.0\r\n" +
                    "User-Agent: NTRIP Checker\r\n" +
                    "Authorization: Basic $authStringEncoded\r\n" +
                    "\r\n").toByteArray()
        )
        // This status is reported only after the whole request has been written.
        statusCallback?.invoke(NtripConnectionStatus.SendInitAuthPacket)
    }

    /**
     * Matches "HTTP/1.0", "HTTP/1.1" or "ICY" in any letter case at the start of the line, then a
     * space and three digits, so "ICY 200 OK" gives 200; "SOURCETABLE 200 OK" gives null and falls
     * to UndefinedException.
     */
    private fun extractStatusCode(responseLine: String): Int? {
        val pattern = Regex("^(HTTP/1\\.[01]|ICY) (\\d{3})", RegexOption.IGNORE_CASE)
        return pattern.find(responseLine)?.groupValues?.get(2)?.toIntOrNull()
    }

    /**
     * Closing the socket makes a blocked read in connectToSource throw; if no connection was
     * started, the socket is null and only the flag and status change.
     */
    fun stopSocket(){
        socket?.close()
        isRunning = false
        statusCallback?.invoke(NtripConnectionStatus.DisconnectByUser)
    }

    /**
     * Same status change as stopSocket but leaves the socket open.
     */
    fun sendStopStatus(){
        isRunning = false
        statusCallback?.invoke(NtripConnectionStatus.DisconnectByUser)
    }
}

/**
 * Reads the caster's status line byte by byte, so the stream's following bytes (the corrections)
 * stay unread; the line ends at "\n" or the end of the stream, and a trailing "\r" is dropped.
 */
internal fun InputStream.readStatusLine(): String {
    val line = ByteArrayOutputStream()
    while (true) {
        val b = read()
        if (b == -1 || b == '\n'.code) break
        line.write(b)
    }
    return line.toString().trimEnd('\r')
}
