/*
 * Stand-in for the usb-serial library's SerialInputOutputManager, which no registry serves (README.md, "Library
 * stand-ins"). The project's own small replacement, written from its callers: between start() and stop() a read
 * loop hands each chunk that the port reads to the listener, and a write loop sends what writeAsync() queued.
 * A failure ends both loops and goes to the listener's onRunError.
 */
package com.hoho.android.usbserial.util

import com.hoho.android.usbserial.driver.UsbSerialPort
import java.util.concurrent.LinkedBlockingQueue

class SerialInputOutputManager(
    private val port: UsbSerialPort?,
    private val readBufferSize: Int,
    private val listener: Listener,
) {
    interface Listener {
        fun onNewData(data: ByteArray?)
        fun onRunError(e: Exception?)
    }

    private val writeQueue = LinkedBlockingQueue<ByteArray>()
    private var readTimeout = 0
    @Volatile private var running = false
    private var threads: List<Thread> = emptyList()

    /** The port keeps [bufferCount] reads of this manager's buffer size queued. */
    fun setReadQueue(bufferCount: Int) {
        port?.setReadQueue(bufferCount, readBufferSize)
    }

    /** Milliseconds that one read waits for data; 0 waits until data comes. */
    fun setReadTimeout(timeout: Int) {
        readTimeout = timeout
    }

    fun writeAsync(data: ByteArray) {
        writeQueue.put(data)
    }

    fun start() {
        val serialPort = port ?: return
        if (running) return
        running = true
        val buffer = ByteArray(readBufferSize)
        threads = listOf(
            loop("read") {
                val length = serialPort.read(buffer, readTimeout)
                if (length > 0) listener.onNewData(buffer.copyOf(length))
            },
            loop("write") { serialPort.write(writeQueue.take(), WRITE_TIMEOUT_MS) },
        )
    }

    fun stop() {
        running = false
        threads.forEach { it.interrupt() }
        threads = emptyList()
    }

    private fun loop(name: String, step: () -> Unit) = Thread({
        try {
            while (running) step()
        } catch (e: InterruptedException) {
            // stopped
        } catch (e: Exception) {
            if (running) {
                stop()
                listener.onRunError(e)
            }
        }
    }, "SerialInputOutputManager $name").apply { isDaemon = true; start() }

    private companion object {
        const val WRITE_TIMEOUT_MS = 1000
    }
}
