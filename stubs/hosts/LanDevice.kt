// Stand-in for a LAN device that the app's LAN scanner (DeshePiGO Scanner) looks for: a host on the Wi-Fi network
// that accepts TCP connections on port 3456. It listens at one loopback address, accepts each connection and closes it.
package hosts

import java.io.Closeable
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

class LanDevice(val address: InetAddress, port: Int = 3456) : Closeable {
    private val server = ServerSocket(port, 50, address)

    init {
        thread(isDaemon = true, name = "lan-device") {
            while (!server.isClosed) {
                try {
                    server.accept().close()
                } catch (e: IOException) {
                    // closed
                }
            }
        }
    }

    override fun close() = server.close()
}
