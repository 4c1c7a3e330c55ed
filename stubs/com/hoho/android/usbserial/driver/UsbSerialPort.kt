/*
 * Stand-in for the usb-serial library's UsbSerialPort, which no registry serves (README.md, "Library stand-ins").
 * The project's own small replacement, written from its callers: a CDC-ACM serial port driven through Android's
 * USB host API. open() claims its interfaces on the UsbDeviceConnection and raises DTR/RTS, setParameters() sends
 * the line coding, write() is a bulk transfer; read() with a timeout is a bulk transfer, without one a UsbRequest
 * queued on the IN endpoint (it completes with what the device sent); setReadQueue() keeps such reads going on a
 * thread of its own so that data the device sends waits in a queue until read() takes it.
 */
package com.hoho.android.usbserial.driver

import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbRequest
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class UsbSerialPort internal constructor(
    private val controlInterface: UsbInterface?,
    private val dataInterface: UsbInterface,
) {
    @Volatile private var connection: UsbDeviceConnection? = null
    private lateinit var readEndpoint: UsbEndpoint
    private lateinit var writeEndpoint: UsbEndpoint
    private var readRequest: UsbRequest? = null

    private var readQueue: LinkedBlockingQueue<ByteArray>? = null
    private var readQueueSize = Pair(0, 0)
    private var reader: Thread? = null
    private var pending: ByteArray? = null

    fun open(connection: UsbDeviceConnection?) {
        val usbConnection = connection ?: throw IOException("USB device not opened")
        controlInterface?.let { usbConnection.claimInterface(it, true) }
        if (!usbConnection.claimInterface(dataInterface, true)) throw IOException("Could not claim the data interface")
        for (i in 0 until dataInterface.endpointCount) {
            val endpoint = dataInterface.getEndpoint(i)
            if (endpoint.type != UsbConstants.USB_ENDPOINT_XFER_BULK) continue
            if (endpoint.direction == UsbConstants.USB_DIR_IN) readEndpoint = endpoint else writeEndpoint = endpoint
        }
        readRequest = UsbRequest().apply { initialize(usbConnection, readEndpoint) }
        this.connection = usbConnection
        // SET_CONTROL_LINE_STATE: DTR and RTS on, so the device starts sending
        controlRequest(REQUEST_SET_CONTROL_LINE_STATE, 0x03, null)
    }

    fun close() {
        stopReader()
        readRequest?.close()
        readRequest = null
        connection?.let { usbConnection ->
            controlInterface?.let { usbConnection.releaseInterface(it) }
            usbConnection.releaseInterface(dataInterface)
        }
        connection = null
    }

    /** Bulk reads stay queued: [bufferCount] buffers of [bufferSize] bytes that the device fills while no one reads. */
    fun setReadQueue(bufferCount: Int, bufferSize: Int) {
        if (readQueueSize == Pair(bufferCount, bufferSize) && reader != null) return
        stopReader()
        readQueueSize = Pair(bufferCount, bufferSize)
        val usbConnection = connection ?: return
        val queue = LinkedBlockingQueue<ByteArray>(bufferCount)
        readQueue = queue
        reader = Thread({
            val buffer = ByteArray(bufferSize)
            try {
                while (!Thread.currentThread().isInterrupted) {
                    val length = requestIn(usbConnection, buffer, bufferSize)
                    if (length > 0) queue.put(buffer.copyOf(length))
                }
            } catch (e: InterruptedException) {
                // closed
            } catch (e: IOException) {
                // closed
            }
        }, "UsbSerialPort reader").apply { isDaemon = true; start() }
    }

    /** Line coding (SET_LINE_CODING): baud rate, stop bits, parity and data bits. */
    fun setParameters(baudRate: Int, dataBits: Int, stopBits: Int, parity: Int) {
        val lineCoding = byteArrayOf(
            (baudRate and 0xff).toByte(), (baudRate shr 8 and 0xff).toByte(),
            (baudRate shr 16 and 0xff).toByte(), (baudRate shr 24 and 0xff).toByte(),
            (if (stopBits == STOPBITS_1) 0 else 2).toByte(), parity.toByte(), dataBits.toByte()
        )
        controlRequest(REQUEST_SET_LINE_CODING, 0, lineCoding)
    }

    /** Writes all of [src] in bulk transfers; [timeout] in milliseconds, 0 waits as long as it takes. */
    fun write(src: ByteArray, timeout: Int) {
        val usbConnection = connection ?: throw IOException("Port not open")
        var offset = 0
        while (offset < src.size) {
            val length = minOf(src.size - offset, MAX_TRANSFER)
            val written = usbConnection.bulkTransfer(writeEndpoint, src, offset, length, timeout)
            if (written < 0) throw IOException("USB write failed after $offset of ${src.size} bytes")
            offset += written
        }
    }

    /** Reads what has arrived into [dest] and returns its length; [timeout] in milliseconds, 0 waits for data. */
    fun read(dest: ByteArray, timeout: Int): Int {
        val usbConnection = connection ?: throw IOException("Port not open")
        val queue = readQueue ?: return if (timeout == 0) requestIn(usbConnection, dest, dest.size)
            else usbConnection.bulkTransfer(readEndpoint, dest, dest.size, timeout).coerceAtLeast(0)
        var chunk = pending
        while (chunk == null) {
            chunk = queue.poll(if (timeout == 0) READER_TIMEOUT_MS.toLong() else timeout.toLong(), TimeUnit.MILLISECONDS)
            if (chunk == null && timeout != 0) return 0
            if (connection == null) throw IOException("Port closed")
        }
        val length = minOf(chunk.size, dest.size)
        chunk.copyInto(dest, 0, 0, length)
        pending = if (length < chunk.size) chunk.copyOfRange(length, chunk.size) else null
        return length
    }

    /** One read through the port's UsbRequest: waits until the device has sent data, returns its length. */
    private fun requestIn(usbConnection: UsbDeviceConnection, dest: ByteArray, length: Int): Int {
        val request = readRequest ?: throw IOException("Port not open")
        val buffer = ByteBuffer.wrap(dest, 0, length)
        if (!request.queue(buffer, length)) throw IOException("Queueing USB request failed")
        usbConnection.requestWait() ?: throw IOException("Waiting for USB request failed")
        return buffer.position()
    }

    private fun controlRequest(request: Int, value: Int, data: ByteArray?) {
        val usbConnection = connection ?: throw IOException("Port not open")
        val index = (controlInterface ?: dataInterface).id
        val result = usbConnection.controlTransfer(REQUEST_TYPE_CLASS_INTERFACE_OUT, request, value, index, data, data?.size ?: 0, CONTROL_TIMEOUT_MS)
        if (result < 0) throw IOException("USB control request $request failed")
    }

    private fun stopReader() {
        reader?.interrupt()
        reader?.join(READER_TIMEOUT_MS * 2L)
        reader = null
        readQueue = null
        pending = null
    }

    companion object {
        const val DATABITS_8 = 8
        const val STOPBITS_1 = 1
        const val PARITY_NONE = 0

        private const val REQUEST_TYPE_CLASS_INTERFACE_OUT = 0x21
        private const val REQUEST_SET_LINE_CODING = 0x20
        private const val REQUEST_SET_CONTROL_LINE_STATE = 0x22
        private const val CONTROL_TIMEOUT_MS = 5000
        private const val READER_TIMEOUT_MS = 200
        private const val MAX_TRANSFER = 16384
    }
}
