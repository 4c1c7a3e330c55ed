/*
 * Listens on TCP port 2101 on a background thread and wraps each accepted socket in a new
 * EchoServer. Only the most recent handler is kept, and it is the only one that setRTCMData feeds.
 * startServer creates the accept thread only while serverThread is null. stopServer clears the
 * flag, closes the socket and drops the thread, so a later start builds a new one.
 */
package com.dorreza.pigostatic.service.local_ntrip

import java.io.IOException
import java.net.ServerSocket
import java.net.SocketException
import javax.inject.Inject
import kotlin.concurrent.thread

class LocalNtripServer @Inject constructor() {

    private var server: ServerSocket? = null
    private var serverThread: Thread? = null
    private var clientHandler : EchoServer? = null
    var running = false

    fun setRTCMData(byteArray: ByteArray){
        clientHandler?.let { handler ->
            if(handler.isAlive){
                clientHandler?.setInfo(byteArray)
            }
        }

    }
    fun startServer()
    {
        running = true
        if(serverThread == null) {
            serverThread = thread {
                try {
                    // A backlog of 0 makes ServerSocket use its default queue length.
                    server = ServerSocket( 2101,0 )
                    server?.reuseAddress =  true
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                try {
                    while (running){
                        // accept blocks until a client connects. The loop exits through the break
                        // when server is null, for example after the bind above failed.
                        val clientSocket = server?.accept() ?: break
                        clientSocket?.let {
                            clientHandler = EchoServer(clientSocket)
                            clientHandler?.start()
                        }
                    }
                    server?.close()
                } catch (e: SocketException) {
                    e.printStackTrace()
                }
            }
        }

    }
    fun stopServer(){
        running = false
        server?.close()
        serverThread?.interrupt()
        serverThread = null
    }
}
