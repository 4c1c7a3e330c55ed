/*
 * Base for transport managers that share device discovery, connection tracking and incoming-data
 * routing. Subclasses supply scanning, connecting, writing and command reads. The base publishes
 * device lists, scanner state and connection state as flows. Assigning scannerState or connection
 * pushes the new value into its flow through an observable delegate. Incoming serial bytes arrive
 * in onNewData, which passes them to the onData callback under a lock and then to each active
 * command engine.
 */
package com.dorreza.pigostatic.service.device.transport

import android.app.Application
import android.content.BroadcastReceiver

import com.hoho.android.usbserial.util.SerialInputOutputManager
import com.dorreza.pigostatic.service.device.BinaryCommandEngine
import com.dorreza.pigostatic.service.device.TextCommandEngine
import com.dorreza.pigostatic.service.device.models.ConnectRequest
import com.dorreza.pigostatic.service.device.models.transport.AbstractDevice
import com.dorreza.pigostatic.ui.common.createEventFlow
import com.dorreza.pigostatic.ui.common.createStateFlow

import kotlin.properties.Delegates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow

/**
Abstracte basis voor de device managers

Implementeert de "SerialInputOutputManager.Listener" interface
om de onNewData en onRunError methoden te verdragen om in elk een andere device manager variant
gebruikt te worden (USB, BLE,etc..).

 **/
abstract class AbstractDeviceManager<T : AbstractDevice>(application: Application):SerialInputOutputManager.Listener {
    /**
     * Scope on the IO dispatcher that subclasses can use for background work.
     */
    val coroutineScope = CoroutineScope(Dispatchers.IO)

    var onDisconnect: (()->Unit)? = null
    var disconnectReceiver: BroadcastReceiver? = null
    var onRunError: ((e: Exception?)->Unit)? = null
    val textEngine = TextCommandEngine()
    val binaryEngine = BinaryCommandEngine()
    var onData: ((data:ByteArray?)->Unit)? = null
    /**
     * Lock object used only around the onData callback in onNewData.
     */
    private val appendLock = Object()

    var device: T? = null

    enum class ConnectionState { IDLE, CONNECTING, CONNECTED, DISCONNECTED, ERROR }
    data class Connection(val deviceType: DeviceType, val state:ConnectionState, val device:AbstractDevice?)

    enum class ScannerState { IDLE, SCANNING }

    val deviceFlow = createEventFlow<List<AbstractDevice>>()
    val scannerFlow = createStateFlow<ScannerState>()
    /**
     * Every assignment calls tryEmit on scannerFlow, so the setter never suspends; the result of
     * tryEmit is ignored.
     */
    var scannerState: ScannerState by Delegates.observable(ScannerState.IDLE) {_, _, new -> scannerFlow.tryEmit(new) }
    abstract fun startScan()
    abstract fun stopScan()

    val connectionFlow = createStateFlow<Connection>()
    /**
     * Starts as DEFAULT transport, IDLE state and no device until a subclass assigns a new
     * Connection; each assignment is emitted to connectionFlow.
     */
    var connection: Connection by Delegates.observable(Connection(DeviceType.DEFAULT, ConnectionState.IDLE, null)) {_, _, new -> connectionFlow.tryEmit(new) }

    abstract suspend fun connect(connectRequest: ConnectRequest)
    abstract fun disconnect()

    abstract suspend fun writeDirect(data: ByteArray)
    abstract suspend fun write(data: ByteArray)

    abstract fun setConnected(connected: Boolean)
    abstract fun isConnected(): Boolean
    abstract fun onConnected()

    abstract fun startRecord()
    abstract suspend fun setSpeed(speed: Int, port: String?)
    abstract fun stopRecord()



    abstract suspend fun readRawCnb(command: ByteArray): ByteArray?
    abstract suspend fun readConfig(command: ByteArray): String?
    abstract suspend fun readCommand(command: ByteArray):Boolean
    abstract suspend fun readATCommand(command:ByteArray):ByteArray?
    abstract suspend fun readSCCommand():ByteArray?
    abstract suspend fun readSSCommand(cmd:ByteArray):ByteArray?
    abstract suspend fun readSSWCommand(command:ByteArray):ByteArray?

    override fun onNewData(data: ByteArray?) {
        // Only the callback runs under the lock; the engines below are fed outside it.
        synchronized(appendLock) {
            onData?.invoke(data)
        }

        // Null data is skipped; if both engines are active, both receive the same bytes.
        if (textEngine.isActive()) {
            data?.let {
                textEngine.feedBytes(data)
            }
        }
        if (binaryEngine.isActive()){
            data?.let {
                binaryEngine.feedBytes(data)
            }
        }
    }

    /**
     * Errors reported by the serial I/O manager are forwarded to the optional onRunError callback
     * and are dropped when it is unset.
     */
    override fun onRunError(e: Exception?) {
        onRunError?.invoke(e)
    }
}
