/*
 * Drives a USB serial device through usb-serial-for-android. Scanning emits one UsbDevice per
 * probed driver. Connecting opens the first port, forces the baud rate and starts a
 * SerialInputOutputManager whose received chunks arrive in onNewData. Writes are posted to the
 * main-thread handler and queued asynchronously. Each read method arms a CompletableDeferred wait
 * on the text or binary engine, sends, and waits under a timeout, yielding null when nothing
 * completes in time. A broadcast receiver registered on connect calls disconnect when the device
 * is detached.
 */
package com.dorreza.pigostatic.service.device.transport

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.hoho.android.usbserial.driver.UsbSerialPort
import com.hoho.android.usbserial.driver.UsbSerialProber
import com.hoho.android.usbserial.util.SerialInputOutputManager
import com.dorreza.pigostatic.service.device.models.ConnectRequest
import com.dorreza.pigostatic.service.device.models.transport.UsbDevice
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import java.util.Locale

class UsbDeviceManager(
    private val application: Application,
) : AbstractDeviceManager<UsbDevice>(application) {

    /**
     * Stays null until connect opens a connection, so the null-safe calls on it do nothing before
     * then.
     */
    private var port: UsbSerialPort? = null
    private val usbManager by lazy { application.getSystemService(Context.USB_SERVICE) as UsbManager }
    private var usbIOManager: SerialInputOutputManager? = null
    /**
     * Bound to the main looper: sendData posts every write here, so writes never run on the
     * calling coroutine's thread.
     */
    private var handler: Handler = Handler(Looper.getMainLooper())
    private var usbDeviceConnection: android.hardware.usb.UsbDeviceConnection? = null
    private var readJob: Job? = null

    private var readingThread: Thread? = null

    private var isConnected = false
    override fun isConnected() = isConnected
    override fun setConnected(connected: Boolean) { isConnected = connected }

    /**
     * The scan is synchronous: the state is SCANNING only for the duration of this call, and an
     * empty list is emitted when no driver is found.
     */
    override fun startScan() {
        scannerState = AbstractDeviceManager.ScannerState.SCANNING

        var prober = UsbSerialProber.getDefaultProber()
        var devices = prober.findAllDrivers(usbManager)

        deviceFlow.tryEmit(devices.map { UsbDevice(it) })
        scannerState = AbstractDeviceManager.ScannerState.IDLE
    }

    override fun stopScan() {

    }

    /**
     * When openDevice returns null, nothing else runs: no port is opened and the connection state
     * is left unchanged.
     */
    override suspend fun connect(connectRequest: ConnectRequest) {
        val device = connectRequest.device as UsbDevice?
        usbDeviceConnection = usbManager.openDevice(device?.usbSerialPort?.device)

        if (usbDeviceConnection != null) {
            port = device?.usbSerialPort?.ports?.get(0)

            port?.open(usbDeviceConnection)
            port?.setReadQueue(8192, 64)
            // It must follow open, because setSpeed returns early on a null port. It also precedes
            // onConnected, so the reader starts at the final rate.
            setSpeed(115200, null)
            onConnected()
        }
    }

    override fun onConnected() {
        isConnected = true
        connection = AbstractDeviceManager.Connection(
            DeviceType.USB,
            AbstractDeviceManager.ConnectionState.CONNECTED,
            device
        )
        // All three filtered actions reach this receiver, but only a device detach tears the link
        // down and notifies onDisconnect.
        disconnectReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val action = intent?.action
                if (action == UsbManager.ACTION_USB_DEVICE_DETACHED) {
                    disconnect()
                    onDisconnect?.invoke()
                }
            }
        }

        val filter = IntentFilter().apply {
            addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
            addAction(UsbManager.ACTION_USB_ACCESSORY_DETACHED)
            addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        }
        application.registerReceiver(disconnectReceiver, filter)

        // This class is the listener, so each chunk the manager reads is handed to onNewData on
        // the manager's own thread.
        usbIOManager = SerialInputOutputManager(port, 64, this)
        usbIOManager!!.setReadQueue(8192)
        // A read timeout of 0 makes each read block until data arrives.
        usbIOManager?.setReadTimeout(0)

        usbIOManager?.start()

    }
    private val supportedSpeeds = listOf(1200, 4800, 9600, 19200, 38400, 57600, 115200, 230400, 460800, 921600)

    // Sends the speed change command at every supported baud rate, since the device's current rate is unknown
    override suspend fun setSpeed(speed: Int, s: String?) {
        if (port == null) return
        // The host tries each rate in ascending order, sends the rate command for all three ports
        // and pauses 50 ms. With ten rates, this loop alone takes at least 500 ms.
        for(baud in supportedSpeeds){
            port?.setParameters(baud, UsbSerialPort.DATABITS_8, UsbSerialPort.STOPBITS_1, UsbSerialPort.PARITY_NONE)

            port?.write(("com com1 $speed\r\ncom com2 $speed\r\ncom com3 $speed\r\n").toByteArray(),0,)
            delay(50)
        }

        // Finally the host switches to the target rate, for example 115200, and repeats the
        // commands with bare newlines so the device also hears them at its new rate.
        port?.setParameters(speed, UsbSerialPort.DATABITS_8, UsbSerialPort.STOPBITS_1, UsbSerialPort.PARITY_NONE)
        port?.write(("com com1 $speed\ncom com2 $speed\ncom com3 $speed\n").toByteArray(),0,)

    }

    /**
     * The background reader is stopped here and restarted by stopRecord. Until then, no data
     * reaches onNewData or either engine.
     */
    override fun startRecord() {
        usbIOManager?.stop()
    }

    override fun stopRecord() {
        usbIOManager?.start()
    }


    override fun disconnect() {
        isConnected = false
        readingThread?.interrupt()
        readingThread?.join(100)
        // Steps run in order, so an exception in an early step skips the later ones. The
        // DISCONNECTED state below is still set.
        try {
            port?.close()
            usbDeviceConnection?.close()
            disconnectReceiver?.let {
                application.unregisterReceiver(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        connection = AbstractDeviceManager.Connection(
            DeviceType.USB,
            AbstractDeviceManager.ConnectionState.DISCONNECTED,
            device
        )
    }

    override suspend fun readATCommand(byteArray: ByteArray) = withTimeoutOrNull(500) {
            val deferred = CompletableDeferred<ByteArray>()
            // The wait is armed before sending so that a reply arriving quickly cannot be missed.
            // A timeout yields null.
            binaryEngine.startAwaitAt(deferred)
            sendData(byteArray)
        deferred.await()
    }



    override suspend fun readSSCommand(byteArray: ByteArray): ByteArray? {
        val ret = withTimeoutOrNull(500) {
            val deferred = CompletableDeferred<ByteArray>()
            binaryEngine.startAwaitSs(deferred)
            sendData(byteArray)
            deferred.await()
        }
        // This runs both after a reply and after a timeout, so the SS wait never outlives this
        // call.
        binaryEngine.cancelSs()
        Log.d("COMMAND_DEBUG_SS", "COMMAND RET ${ret?.decodeToString()}")
        return ret
    }



    override suspend fun readSSWCommand(byteArray: ByteArray): ByteArray? {
        val ret = withTimeoutOrNull(500) {
            val deferred = CompletableDeferred<ByteArray>()
            binaryEngine.startAwaitSsw(deferred)
            sendData(byteArray)
            deferred.await()
        }
        binaryEngine.cancelSsw()
        Log.d("COMMAND_DEBUG_SSW", "COMMAND RET ${ret?.decodeToString()}")
        return ret
    }



    /**
     * Nothing is sent: the method only waits up to 500 ms for data the device produces on its own.
     */
    override suspend fun readSCCommand(): ByteArray? {
        val ret = withTimeoutOrNull(500) {
            val deferred = CompletableDeferred<ByteArray>()
            binaryEngine.startAwaitSc(deferred)
            deferred.await()
        }
        binaryEngine.cancelSc()
        Log.d("COMMAND_DEBUG_SC", "COMMAND RET ${ret?.decodeToString()}")
        return ret
    }


    override suspend fun readRawCnb(byteArray: ByteArray): ByteArray? {
        val ret = withTimeoutOrNull(500) {
            val deferred = CompletableDeferred<ByteArray>()
            binaryEngine.startAwaitCnb(deferred)
            sendData(byteArray)
            deferred.await()
        }
        binaryEngine.cancelCnb()
        // Bytes are logged as hex pairs; Locale.US keeps the digits ASCII.
        Log.d("COMMAND_DEBUG_RAW", "COMMAND RET ${ret?.joinToString { " %02x".format(Locale.US, it) }}")
        return ret
    }


    override suspend fun readCommand(byteArray: ByteArray): Boolean {
        val data = withTimeoutOrNull(500) {
            val deferred = CompletableDeferred<ByteArray>()
            textEngine.startAwait(deferred)
            sendData(byteArray)
            deferred.await()
        }
        Log.d("COMMAND_DEBUG", "COMMAND RET ${data?.decodeToString()}")

        // The result is true only when the decoded reply contains "OK!". A timeout or any other
        // text gives false.
        data?.decodeToString()?.contains("OK!")?.let { return it }
        return false
    }


    override suspend fun readConfig(byteArray: ByteArray): String? {
        // The timeout is longer than the other reads; the whole reply is returned as text, or null
        // if none arrives.
        val data = withTimeoutOrNull(1500) {
            val deferred = CompletableDeferred<ByteArray>()
            textEngine.startAwait(deferred)
            sendData(byteArray)
            deferred.await()
        }
        Log.d("COMMAND_DEBUG", "COMMAND RET ${data?.decodeToString()}")

        return data?.decodeToString()
    }

    override suspend fun writeDirect(byteArray: ByteArray) {
        sendData(byteArray)
    }

    override suspend fun write(byteArray: ByteArray) {
        sendData(byteArray)
    }


    /**
     * The method returns before anything is written, so the callers' timeouts also cover the
     * handler queue and the manager's write queue.
     */
    fun sendData(value: ByteArray){
        handler.post{
            usbIOManager?.writeAsync(value)
        }
    }


    /**
     * When both engines are active, each receives the same chunk.
     */
    override fun onNewData(data: ByteArray?) {
        onData?.invoke(data)
        if(textEngine.isActive())
            data?.let { textEngine.feedBytes(it) }
        if(binaryEngine.isActive())
            data?.let { binaryEngine.feedBytes(it) }
    }
}
