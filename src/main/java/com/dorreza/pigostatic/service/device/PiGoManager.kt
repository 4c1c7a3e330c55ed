/*
 * Puts a BLE or USB transport, chosen at runtime, behind one interface for scanning, connecting,
 * sending text and binary commands and reading firmware version data. setMode builds the transport
 * and starts copying its device-list and scanner flows into this class's own flows. connect then
 * runs a start-up command sequence and a version query on the IO scope. Connection status is
 * published by reassigning piGoDevice, whose observer pushes each new value into vdDeviceFlow.
 * setMode must run before connect or any command method, because every transport call goes through
 * the nullable deviceManager and yields null or false without it.
 */
package com.dorreza.pigostatic.service.device

import android.annotation.SuppressLint
import android.app.Application
import android.util.Log
import com.dorreza.pigostatic.service.device.models.ConnectRequest
import com.dorreza.pigostatic.service.device.models.device.PiGoDevice
import com.dorreza.pigostatic.service.device.models.transport.AbstractDevice
import com.dorreza.pigostatic.service.device.transport.AbstractDeviceManager
import com.dorreza.pigostatic.service.device.transport.AbstractDeviceManager.ConnectionState
import com.dorreza.pigostatic.service.device.transport.AbstractDeviceManager.ScannerState
import com.dorreza.pigostatic.service.device.transport.BleDeviceManager
import com.dorreza.pigostatic.service.device.transport.DeviceType
import com.dorreza.pigostatic.service.device.transport.ModelType
import com.dorreza.pigostatic.service.device.transport.UsbDeviceManager
import com.dorreza.pigostatic.ui.common.createEventFlow
import com.dorreza.pigostatic.ui.common.createStateFlow
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@SuppressLint("MissingPermission", "SetTextI18n")
class PiGoManager @Inject constructor(private val application: Application) {

    /**
     * Stays null until setMode is given BLE or USB; any other DeviceType leaves the previous
     * manager in place.
     */
    var deviceManager: AbstractDeviceManager<AbstractDevice>? = null
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Guard against overlapping connects. It is set at the start of connect and cleared when
     * start-up finishes or fails, or when disconnect runs; while it is true, connect returns at
     * once.
     */
    var connecting = false
    private var isPPPOn = false
    /**
     * The value is forwarded to the manager current at assignment and to any manager created later
     * by setMode.
     */
    var onData : ((ByteArray?)->Unit)? = null
        set(value) {
            field = value
            deviceManager?.onData = value
        }
    /**
     * Only the manager present at assignment receives this handler; a manager created later by
     * setMode does not, and connect replaces onRunError with a handler that posts to errorFlow.
     */
    var onError : ((Exception?)->Unit)? = null
        set(value) {
            deviceManager?.onRunError = value
        }

    /**
     * Only the manager present at assignment receives this handler; connect later replaces
     * onDisconnect with its own handler.
     */
    var onDisconnected : (()->Unit)? = null
        set(value) {
            deviceManager?.onDisconnect = value
        }

    var versionData : VersionData? = null

    var deviceType : DeviceType = DeviceType.DEFAULT

    val vdDeviceFlow = createStateFlow<PiGoDevice>()
    /**
     * Each assignment is passed to vdDeviceFlow through tryEmit; the initial IDLE value does not
     * go through the observer.
     */
    var piGoDevice by Delegates.observable(PiGoDevice(ConnectionState.IDLE, deviceType, versionData, false)) { _, _, newValue ->
        vdDeviceFlow.tryEmit(newValue)
    }

    fun iinit() {
        piGoDevice = PiGoDevice(ConnectionState.DISCONNECTED, deviceType, versionData, false)
    }

    fun isConnected() : Boolean {
        return deviceManager?.isConnected() ?: false
    }

    fun setModel(modelType: ModelType) {
        this.modelType = modelType
    }

    /**
     * setSpeed reads this value to choose the port name sent with the speed.
     */
    var modelType : ModelType = ModelType.PiGO
        private set

    /**
     * Swaps the transport and copies onData to it, then cancels the previous forwarding job so the
     * old manager's flows are no longer collected. If deviceManager is null, both child collectors
     * finish at once.
     */
    fun setMode(deviceType: DeviceType) {
        when (deviceType) {
            DeviceType.BLE ->  {
                deviceManager = BleDeviceManager(application) as AbstractDeviceManager<AbstractDevice>
                deviceManager?.onData = onData
            }
            DeviceType.USB -> {
                deviceManager = UsbDeviceManager(application) as AbstractDeviceManager<AbstractDevice>
                deviceManager?.onData = onData
            }
            else -> null
        }
        this.deviceType = deviceType
        flowJob?.cancel()
        flowJob = coroutineScope.launch {
            // Each flow gets its own child coroutine, because collectLatest never returns while
            // its flow is live and would block the second collector.
            launch {
                deviceManager?.deviceFlow?.collectLatest { deviceFlow.tryEmit(it) }
            }
            launch {
                deviceManager?.scannerFlow?.collectLatest { scannerFlow.tryEmit(it) }
            }
        }
    }

    val deviceFlow = createEventFlow<List<AbstractDevice>>()
    val connectionFlow get() = vdDeviceFlow
    val scannerFlow = createStateFlow<ScannerState>()

    val errorFlow = createEventFlow<String?>()

    fun startScan() = deviceManager?.startScan()

    fun stopScan() = deviceManager?.stopScan()

    var connectionInterface : ConnectionStateListener? = null
    data class VersionData(
        val serialNumber: String?,
        val fwVersion: String?
    )

    /**
     * Parent of the two forwarding collectors, so the next setMode can cancel both with one call.
     */
    @SuppressLint("MissingPermission")
    var flowJob : Job? = null

    /**
     * Returns right after launching start-up work. The caller sees CONNECTING at once, and
     * CONNECTED or ERROR later through piGoDevice.
     */
    suspend fun connect(abstractDevice: AbstractDevice) {
        if (connecting) return
        connecting = true
        piGoDevice = PiGoDevice(ConnectionState.CONNECTING, deviceType, versionData, false)
        deviceManager?.onRunError = { e->
            errorFlow.tryEmit(e?.message)
        }
        deviceManager?.onDisconnect = {
            piGoDevice = PiGoDevice(ConnectionState.DISCONNECTED, DeviceType.DEFAULT, versionData, false)
            connectionInterface?.onConnectionChanged(ConnectionState.DISCONNECTED)
        }
        deviceManager?.connect(ConnectRequest(deviceType, abstractDevice))
        // The loop busy-waits until the transport reports a connection. If deviceManager is null,
        // null == false is false, so the loop does not run.
        coroutineScope.launch {
            // Spin until the transport reports a connection
            while (deviceManager?.isConnected() == false) {
            }
            delay(200)
            // Only the interfacemode result decides success; the results of the four commands
            // after it are ignored.
            val interfacemodeRet = readCommand("interfacemode compass compass on\r\n")
            readCommand("unlogall\r\n")
            readCommand("log timeb ontime 1\r\n")
            readCommand("set pvtfreq 5\r\n")
            readCommand("set rtkfreq 5\r\n")
            if (!interfacemodeRet) {
                connecting = false

                // The ERROR value is built before versionData is cleared, so it carries the
                // previous version data.
                piGoDevice = PiGoDevice(ConnectionState.ERROR, deviceType, versionData, false)
                versionData = null

                Log.d("BLE_DEBUG", "COMMAND ERROR. DISCONNECTED")

                deviceManager?.disconnect()

                return@launch

            }
            // Makes up to 4 reads, 200 ms apart. A read is accepted only when its serial is
            // non-null and passes isAllCharsValid; if none passes, CONNECTED is still published
            // with whatever versionData held.
            for (attempt in 0 until 4) {
                val vData = getVersion()
                if (vData?.serialNumber != null && vData.serialNumber.isAllCharsValid()) {
                    versionData = vData
                    break
                }
                delay(200)
            }

            connecting = false
            piGoDevice = PiGoDevice(ConnectionState.CONNECTED, deviceType, versionData, false)
        }
    }

    /**
     * Clears version data and publishes DISCONNECTED before asking the transport to disconnect.
     */
    fun disconnect() {
        versionData = null
        piGoDevice = PiGoDevice(ConnectionState.DISCONNECTED, deviceType, versionData, false)
        connecting = false
        deviceManager?.disconnect()
    }

    /**
     * Retries only while setCommand returns null, that is while there is no manager. The first
     * non-null answer, true or false, is returned. With a manager that answers false, one try
     * returns false; with no manager, four null tries end in false.
     */
    suspend fun readCommand(command : String) : Boolean {
        repeat(4) {
            val setCommand = setCommand(command)
            setCommand?.let {
                return it
            }
        }
        return false
    }
    /**
     * The command string is encoded with String.toByteArray (UTF-8) before it is sent.
     */
    suspend fun setCommand(command : String) : Boolean? {
        return deviceManager?.readCommand(command.toByteArray())
    }

    suspend fun readRawCnb(byteArray: ByteArray): ByteArray? {
        return deviceManager?.readRawCnb(byteArray)
    }

    suspend fun readSSCommand(byteArray: ByteArray): ByteArray? {
        return deviceManager?.readSSCommand(byteArray)
    }

    suspend fun readSSwCommand(byteArray: ByteArray): ByteArray? {
        return deviceManager?.readSSWCommand(byteArray)
    }

    suspend fun readATCommand(byteArray: ByteArray): ByteArray? {
        return deviceManager?.readATCommand(byteArray)
    }

    suspend fun readSCCommand(): ByteArray? {
        return deviceManager?.readSCCommand()
    }

    suspend fun readConfig(): String?{
       return deviceManager?.readConfig("log sysconfig\r\n".toByteArray())
    }

    suspend fun write(byteArray: ByteArray): Unit? {
        return deviceManager?.write(byteArray)
    }

    suspend fun writeDirect(byteArray: ByteArray): Unit? {
        return deviceManager?.writeDirect(byteArray)
    }

    fun getSerialNumber(): String? {
        return versionData?.serialNumber
    }

    /**
     * A Char's code is at most 0xFFFF, so the first test always passes. In effect the check
     * rejects any surrogate char, and an empty string passes.
     */
    fun String.isAllCharsValid(): Boolean {
        return all { it.code <= 0x10FFFF && !it.isHighSurrogate() && !it.isLowSurrogate() }
    }

    /**
     * Finds the first 0xAA byte and requires the next bytes to be 0x44 and 0x12. The byte after
     * them is read as a signed length and added to the trigger index plus 24. Example: trigger at
     * 2 with length 28 gives response_index 54. The serial is taken from bytes 54 to 61, and the
     * version from bytes 86 to 98, which needs a size above 99.
     */
    suspend fun getVersion(
    ): VersionData? {

        val data =
            deviceManager?.readRawCnb("log versionb\r\n".toByteArray()) ?: return null
        // Binary reply starts with the sync bytes 0xAA 0x44 0x12 followed by the header length
        val triggerIndex = data?.indexOfFirst { it == 0xaa.toByte() }
        if (data == null || triggerIndex == null || triggerIndex == -1) {
            return null
        }
        // At least the three sync bytes and the length byte must be present before they are
        // indexed.
        if (data.size - triggerIndex < 4) {
            return null
        }
        if (data.get(triggerIndex + 1) != 0x44.toByte()) {
            return null
        }
        if (data.get(triggerIndex + 2) != 0x12.toByte()) {
            return null
        }
        val response_index = data.get(triggerIndex + 3) + triggerIndex + 24
        // If fewer than 8 bytes follow response_index, the serial becomes an empty string rather
        // than null.
        val serial = if (data.size >= response_index + 8) {
            data.toList().subList(response_index, response_index + 8).toByteArray().decodeToString()
        }
        else ""
        val version = if (data.size > response_index + 45) {
            data.toList().subList(response_index + 32, response_index + 45).toByteArray().decodeToString()
        } else {
            return null
        }

        return VersionData(
            serial, version
        )
    }

    /**
     * For PiGO over BLE this returns without any call. For PiGO over USB a com1 call is made, and
     * for PiHATEL a com3 call; both are followed by a second call with a null port.
     */
    suspend fun setSpeed(speed : Int) {
        if (modelType == ModelType.PiGO && deviceType == DeviceType.BLE) {
            return
        } else if (modelType == ModelType.PiGO && deviceType == DeviceType.USB) {
            deviceManager?.setSpeed(speed, "com1")
        } else if (modelType == ModelType.PiHATEL) {
            deviceManager?.setSpeed(speed, "com3")
        }
        deviceManager?.setSpeed(speed, null)
    }

    fun setConnectionStateListener(listener: ConnectionStateListener) {
        this.connectionInterface = listener
    }

    /**
     * In this class, onConnectionChanged is only called with DISCONNECTED, from the onDisconnect
     * handler that connect installs.
     */
    interface ConnectionStateListener {
        fun onConnectionChanged(state: ConnectionState)
    }
}
