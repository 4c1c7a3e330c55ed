/*
 * Serves one connected client over a plain socket. start() reads request lines until one contains
 * "GET /". A request for a mountpoint gets "ICY 200 OK", and after that each byte array passed to
 * setInfo is written to the socket on this HandlerThread's looper. A request for the bare "/" gets
 * the source table, and then the connection is closed. Read timeouts, read errors, end of stream
 * and write failures all end in kickConnection, which closes the streams and the socket and quits
 * the looper.
 */
package com.dorreza.pigostatic.service.local_ntrip

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.PrintWriter
import java.net.Socket
import java.net.SocketException
import java.net.SocketTimeoutException

class EchoServer(private val clientSocket: Socket) : HandlerThread("client_thread") {

    companion object {
        /**
         * Sent only when the requested path is exactly "/". It holds a single STR entry followed
         * by ENDSOURCETABLE.
         */
        const val SOURCE_TABLE_RESPONSE =
            "SOURCETABLE 200 OK\r\n" +
                    "Server: NTRIP Caster caster-host.example\r\n" +
                    "Connection: close\r\n" +
                    "Content-Type: text/plain\r\n" +
                    "Content-Length: 88\r\n" +
                    "\r\n" + // End of header
                    "STR;PIGO;PiData;0;0;0;0;PiData;0;0.00000;0.00000;0;0;PiData;0;0;N;0;0;\r\n" +
                    "ENDSOURCETABLE\r\n"
    }


    private var out: PrintWriter? = null
    private var input: BufferedReader? = null
    var rtcmHandler: Handler? = null

     /**
      * Queues the bytes on rtcmHandler so the socket write runs on this thread's looper rather
      * than on the caller's thread. The data is dropped while rtcmHandler is still null, which is
      * the case before startCastingToClient has run.
      */
     fun setInfo(byteArray: ByteArray) {
        rtcmHandler?.let { rtcmHandler->
            val msg = Message.obtain()
            msg.what = 1212
            msg.obj = byteArray
            rtcmHandler.sendMessage(msg)
        }
    }

    fun stopClientHandler(){
        rtcmHandler?.removeCallbacks(this)
        this.interrupt()
        // quitSafely lets messages that are already due be handled before the looper stops.
        looper.quitSafely()
        this.quit()
    }

    fun startCastingToClient(){
        // The handler is bound to this HandlerThread's looper, so super.start() must already have
        // run.
        rtcmHandler = Handler(looper, object : Handler.Callback {
            override fun handleMessage(msg: Message): Boolean {
                try {
                    if (msg.obj is ByteArray) {
                        val clientOutputStream = clientSocket.getOutputStream()
                        clientOutputStream.write(msg.obj as ByteArray)

                    } else {
                        // Returning false lets Handler fall through to its own handleMessage for
                        // any non-byte payload.
                        return false
                    }
                }
                catch (e: SocketException){
                    e.printStackTrace()
                    kickConnection()
                }
                catch (e: IOException) {
                    e.printStackTrace()
                    kickConnection()
                }
                catch (e: Exception){
                    e.printStackTrace()
                    kickConnection()
                }

                return true
            }
        })

    }

    /**
     * Reached from both the request-reading loop and the handler thread. It closes the reader, the
     * writer and the socket, then ends the looper.
     */
    private fun kickConnection() {
        input?.close()
        out?.close()
        clientSocket.close()
        this.interrupt()
        looper.quitSafely()
        this.quit()
    }

    /**
     * After super.start() starts the looper thread, the blocking reads below still run on the
     * thread that called start().
     */
    override fun start() {
        super.start()
        // If the client sends no complete line within 10,000 ms, readLine throws
        // SocketTimeoutException and the connection is dropped.
        clientSocket.soTimeout = 10 * 1000
        out = PrintWriter(clientSocket.getOutputStream(), true)
        input  = BufferedReader(InputStreamReader(clientSocket.getInputStream()))
        var msg: String? = ""
        while (msg != null) {
            try {
                msg = input?.readLine()
                if (msg != null && msg.contains("GET /")){
                    val tokens = msg.split(" ")
                    // Example: "GET /PIGO HTTP/1.0" gives tokens[1] = "/PIGO", length 5, so the
                    // client is streamed to. "GET / HTTP/1.0" gives "/", length 1, so the client
                    // gets the source table.
                    val rtcmCode = tokens[1].length
                    if(rtcmCode > 1){
                        val clientOutputStream = clientSocket.getOutputStream()
                        clientOutputStream?.write("ICY 200 OK\r\n".toByteArray())
                        startCastingToClient()
                    }
                    else{
                        val clientOutputStream = clientSocket.getOutputStream()
                        clientOutputStream?.write(SOURCE_TABLE_RESPONSE.toByteArray())
                        kickConnection()
                    }
                    // Request answered, stop reading from the client
                    break
                }

            } catch(e:SocketTimeoutException){
                e.printStackTrace()
                kickConnection()
                break
            }
            catch (e: IOException) {
                e.printStackTrace()
                kickConnection()
                break
            }

        }
        // A null line means the client closed the stream before sending any GET line.
        if (msg == null) {
            kickConnection()
        }
    }
}
