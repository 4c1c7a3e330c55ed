/*
 * Manages one Bluetooth LE link: it scans for named peripherals and emits the list, opens a GATT
 * connection, and runs a setup chain from connection to MTU request to service discovery to
 * enabling notifications on the read characteristic. Values that arrive on the data
 * characteristic, by notification or read, go through handleIncomingData to onNewData. Outgoing
 * bytes from write are cut into 200-byte chunks in writeQueue and sent one at a time.
 * isQueuePending holds back the next chunk until onCharacteristicWrite clears it. The
 * request-response helpers arm a deferred on an engine, send the command, and wait with a timeout,
 * returning null or false when it expires; disconnect empties the queue and closes the GATT
 * handle.
 */
package com.dorreza.pigostatic.service.device.transport

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.BluetoothStatusCodes
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log

import com.dorreza.pigostatic.service.device.models.ConnectRequest
import com.dorreza.pigostatic.service.device.models.transport.BleDevice

import java.util.Deque
import java.util.LinkedList
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class BleDeviceManager(
    private val application: Application
) : AbstractDeviceManager<BleDevice>(application) {

    override fun isConnected() = isConnected

    override fun setConnected(isConnected: Boolean) {
        this.isConnected = isConnected
    }

    /**
     * Marked volatile so a value written from a GATT callback thread is seen by readers on other
     * threads; it backs the isConnected and setConnected overrides above.
     */
    @Volatile private var isConnected: Boolean = false

    /**
     * Although lazy, this is resolved during construction, because the adapter initializer below
     * reads it straight away.
     */
    private val manager: BluetoothManager by lazy {
        application.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    }
    private var adapter : BluetoothAdapter = manager.adapter
    /**
     * May be null; startScan then starts no scan but still waits out its window and resets the
     * scanner state.
     */
    private var scanner: BluetoothLeScanner? = adapter.bluetoothLeScanner
    private var gatt: BluetoothGatt? = null
    /**
     * True while a characteristic write has been handed to the stack and its onCharacteristicWrite
     * has not yet arrived; writeWithEnqueue sends nothing new while it is set.
     */
    private var isQueuePending = false
    /**
     * Holds outgoing chunks in send order; chunks are added at the back and taken from the front.
     */
    private val writeQueue: Deque<ByteArray> = LinkedList<ByteArray>()
    /**
     * Starts at 20 and is overwritten with the negotiated value in onMtuChanged.
     */
    private var mtu: Int = 20

    /**
     * Deduplicated by address on every connect, so connecting to the same peripheral again keeps a
     * single entry.
     */
    private var connectedDevices: MutableList<BluetoothDevice?> = arrayListOf()

    // ----- diagnostics (notification gap) -----
    private var lastNotificationTime = AtomicLong(0L)
    private var notificationGaps = AtomicInteger(0)
    private var maxNotificationGapMs = AtomicLong(0L)

    /**
     * Collects the devices found in the current scan and emits the whole list through deviceFlow
     * each time it grows.
     */
    private val scanCallback = object : ScanCallback() {

        // Kept unique by address; cleared at each startScan before it is seeded.
        private var mutableDeviceList: MutableList<BleDevice> = arrayListOf()

        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            val device = result?.device
            // A null result gives rssi 0 and a null device.
            val rssi = result?.rssi ?: 0

            val isDeviceAlreadyAdded = mutableDeviceList.any { it.bluetoothDevice?.address == device?.address }

            if (!isDeviceAlreadyAdded) {
                // Advertisers with no name are skipped, so a device is listed only once its name
                // is known. An address that is already listed keeps its first RSSI; later results
                // do not update it.
                if (device?.name != null) {
                    mutableDeviceList.add(BleDevice(device, rssi))
                    deviceFlow.tryEmit(mutableDeviceList)
                }
            }

            super.onScanResult(callbackType, result)
        }

        // Batch results are filtered by name, appended, and then deduplicated with distinctBy,
        // which keeps the first occurrence, so existing entries win. Example: list [A], batch [A2
        // with A's address, B] gives [A, A2, B] and then [A, B].
        override fun onBatchScanResults(results: MutableList<ScanResult>?) {
            super.onBatchScanResults(results)
            val list = mutableDeviceList
            results?.filterNotNull()?.map { BleDevice(it.device, it.rssi) }?.filter { it.bluetoothDevice?.name != null }?.let { devices ->
                list.addAll(devices)
                mutableDeviceList = mutableDeviceList.distinctBy { it.bluetoothDevice?.address }.toMutableList()
                deviceFlow.tryEmit(mutableDeviceList)
            }
        }

        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)
        }

        fun clear() {
            mutableDeviceList.clear()
        }

        // Seeds the list with devices already connected at GATT level, so they show up even if
        // they do not advertise. They get RSSI 0 and skip the name filter.
        fun setDevices(devices: List<BluetoothDevice>) {
            val list = mutableDeviceList
            list.addAll(devices.map { BleDevice(it, 0) })
            mutableDeviceList = mutableDeviceList.distinctBy { it.bluetoothDevice?.address }.toMutableList()
            deviceFlow.tryEmit(mutableDeviceList)
        }
    }

    private var bluetoothDevice: BluetoothDevice? = null

    /**
     * Drives the connection chain: onConnectionStateChange requests the MTU, onMtuChanged starts
     * discovery, onServicesDiscovered writes the descriptor, and onDescriptorWrite reports the
     * connection.
     */
    private val gattCallback = object : BluetoothGattCallback() {

        // Counts reconnect attempts after a disconnect with status 62 and is reset to 0 on a final
        // disconnect.
        var retryCounter = 0

        override fun onDescriptorRead(
            gatt: BluetoothGatt,
            descriptor: BluetoothGattDescriptor,
            status: Int,
            value: ByteArray
        ) {
            super.onDescriptorRead(gatt, descriptor, status, value)
        }

        // Service discovery is started only from onMtuChanged. Each missing piece stops setup
        // through onRunError, and the connection is reported only later, in onDescriptorWrite.
        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
            super.onServicesDiscovered(gatt, status)
            coroutineScope.launch {
                val service = gatt?.getService(UUID.fromString("00003a20-0000-1000-8000-00805f9b34fb"))

                if (service == null) {
                    Log.d("BLE_DEBUG", "GATT SERVICE NOT FOUND")
                    onRunError(Exception("GATT service not found"))
                    return@launch
                }

                // Characteristics are matched by exact property value, so one whose properties
                // carry any extra bit is not selected; firstOrNull takes the first match in
                // service order.
                readCharacteristic = service.characteristics?.firstOrNull { it.properties == 16 }
                writeCharacteristic = service.characteristics?.firstOrNull { it.properties == 8 }

                val readChar = readCharacteristic
                if (readChar == null) {
                    Log.d("BLE_DEBUG", "READ CHARACTERISTIC NOT FOUND")
                    onRunError(Exception("Read characteristic not found"))
                    return@launch
                }

                // This only turns on local delivery of notifications; the peripheral still needs
                // its descriptor written, which follows.
                val notifyEnabled = gatt?.setCharacteristicNotification(readChar, true)
                if (notifyEnabled != true) {
                    Log.d("BLE_DEBUG", "FAILED TO ENABLE NOTIFICATIONS")
                    onRunError(Exception("Failed to enable local notifications"))
                    return@launch
                }
                Log.d("BLE_DEBUG", "Local notifications enabled")

                val descriptor = readChar.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"))
                if (descriptor == null) {
                    Log.d("BLE_DEBUG", "CCCD DESCRIPTOR NOT FOUND")
                    onRunError(Exception("CCCD descriptor not found"))
                    return@launch
                }

                // On API 33+ writeDescriptor returns a status code where 0 means success. The
                // older boolean result is mapped to 0 or -1 so that one check covers both paths; a
                // null gatt on the newer path yields null, which also fails that check.
                val writeState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    gatt?.writeDescriptor(descriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
                } else {
                    @Suppress("DEPRECATION")
                    descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    @Suppress("DEPRECATION")
                    if (gatt?.writeDescriptor(descriptor) == true) 0 else -1
                }

                if (writeState != 0) {
                    Log.d("BLE_DEBUG", "ERROR WRITE DESCRIPTOR")
                    onRunError(Exception("Error write descriptor: $writeState"))
                }
            }
        }

        // The last step of setup: only a successful write to the descriptor of the characteristic
        // with this UUID calls onConnected, and other descriptor writes are ignored.
        override fun onDescriptorWrite(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?,status: Int) {
            super.onDescriptorWrite(gatt, descriptor, status)

            // Проверяем status, чтобы не вызывать onConnected при ошибке записи дескриптора
            if (status != BluetoothGatt.GATT_SUCCESS) {
                Log.d("BLE_DEBUG", "DESCRIPTOR WRITE FAILED $status")
                onRunError(Exception("Descriptor write failed: $status"))
                return
            }

            if (descriptor?.characteristic?.uuid == UUID.fromString("00003a22-0000-1000-8000-00805f9b34fb")) {
                onConnected()
            }
        }

        // Stores the negotiated MTU and asks for the 2M PHY on transmit and 1M on receive;
        // setPreferredPhy exists only from API 26. It then raises connection priority again and
        // starts service discovery.
        override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
            super.onMtuChanged(gatt, mtu, status)

            Log.d("ASDASDASDASD", "MTU $mtu")

            this@BleDeviceManager.mtu = mtu

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                gatt?.setPreferredPhy(
                    BluetoothDevice.PHY_LE_2M_MASK,
                    BluetoothDevice.PHY_LE_1M_MASK,
                    BluetoothDevice.PHY_OPTION_NO_PREFERRED
                )
            }

            gatt?.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH)

            gatt?.discoverServices()
        }

        override fun onServiceChanged(gatt: BluetoothGatt) {
            super.onServiceChanged(gatt)
        }

        // Only logs the PHY chosen by the stack; nothing else depends on it.
        override fun onPhyUpdate(gatt: BluetoothGatt?, txPhy: Int, rxPhy: Int, status: Int) {
            super.onPhyUpdate(gatt, txPhy, rxPhy, status)

            fun phyName(phy: Int) = when(phy) {
                BluetoothDevice.PHY_LE_1M -> "1M"
                BluetoothDevice.PHY_LE_2M -> "2M"
                BluetoothDevice.PHY_LE_CODED -> "Coded"
                else -> "Unknown"
            }
            Log.d("BLE_PHY", "PHY updated: TX=${phyName(txPhy)}, RX=${phyName(rxPhy)}, status=$status")
        }

        // On connect it records CONNECTED and, unless bonding is in progress, raises priority and
        // requests MTU 517, which starts the chain in onMtuChanged. While bonding, it returns
        // early and makes no MTU request here.
        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            when(newState) {
                BluetoothGatt.STATE_CONNECTED -> {
                    connection = Connection(DeviceType.BLE, ConnectionState.CONNECTED, device)

                    // A missing bond state becomes 0, which never equals BOND_BONDING, so setup
                    // goes on.
                    if ((device?.bluetoothDevice?.bondState
                            ?: 0) == BluetoothDevice.BOND_BONDING
                    ) {
                        return
                    }

                    Log.d("BLE_CONN", "Connected, requesting high priority...")
                    val priority = gatt?.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH)
                    Log.d("BLE_CONN", "Priority request: $priority")

                    gatt?.requestMtu(517)
                }
                BluetoothGatt.STATE_DISCONNECTED -> {
                    // Allows up to three reconnects for status 62: the old handle is closed and a
                    // new connectGatt with this same callback replaces gatt. Example: at counts 0,
                    // 1 and 2 it retries; at 3 it falls through to disconnect and the counter
                    // returns to 0.
                    if (status == 62 && retryCounter < 3) {
                        gatt?.disconnect()
                        gatt?.close()
                        Log.d("ASDASDASDASD", "RETRY $retryCounter $bluetoothDevice")
                        this@BleDeviceManager.gatt = bluetoothDevice?.connectGatt(application.applicationContext, false, this, BluetoothDevice.TRANSPORT_LE)
                        retryCounter ++
                        return
                    }
                    connection = Connection(DeviceType.BLE, ConnectionState.DISCONNECTED, device)
                    Log.d("BLE_DEBUG", "STATE DISCONNECTED")
                    disconnect()
                    retryCounter = 0
                }
            }

            super.onConnectionStateChange(gatt, status, newState)
        }

        // здесь и далее: устаревшие слушатели работают при апи < 33, новые — при апи >= 33
        @Deprecated("Deprecated in Java")
        override fun onCharacteristicRead(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?,
            status: Int
        ) {
            // The newer overload calls super, which on API 33+ forwards to this one; returning
            // here stops the same value from being handled twice.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return

            if (characteristic?.uuid == UUID.fromString("00003a22-0000-1000-8000-00805f9b34fb")) {
                // Below API 33 the value is read from the characteristic object, and it can be
                // null.
                handleIncomingData(characteristic?.value)
            }
            super.onCharacteristicRead(gatt, characteristic, status)
        }

        override fun onCharacteristicRead(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            value: ByteArray,
            status: Int
        ) {
            // Below API 33 the stack calls the deprecated overload above, so this one does nothing
            // there.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return

            if (characteristic.uuid == UUID.fromString("00003a22-0000-1000-8000-00805f9b34fb")) {
                handleIncomingData(value)
            }
            super.onCharacteristicRead(gatt, characteristic, value, status)
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicChanged(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?
        ) {
            // Same guard as in the read path: on API 33+ the value has already been handled by the
            // newer overload, whose super call lands here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return

            if (characteristic?.uuid == UUID.fromString("00003a22-0000-1000-8000-00805f9b34fb")) {
                handleIncomingData(characteristic?.value)
            }
            super.onCharacteristicChanged(gatt, characteristic)
        }

        override fun onCharacteristicChanged(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            value: ByteArray
        ) {
            // Notifications from any other characteristic are dropped; only this UUID reaches
            // handleIncomingData.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return

            if (characteristic.uuid == UUID.fromString("00003a22-0000-1000-8000-00805f9b34fb")) {
                handleIncomingData(value)
            }
            super.onCharacteristicChanged(gatt, characteristic, value)
        }

        // Clears the pending flag whatever the status, then sends the next chunk if any remain.
        // isNeedToAdd is false, so the placeholder byte array is not queued; only the head of
        // writeQueue is sent.
        override fun onCharacteristicWrite(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?,
            status: Int
        ) {
            isQueuePending = false

            if (writeQueue.isNotEmpty()) {
                coroutineScope.launch {
                    writeWithEnqueue(byteArrayOf(0x00), false)
                }
            }

            super.onCharacteristicWrite(gatt, characteristic, status)
        }
    }

    private var scanJob: Job? = null

    /**
     * Cancels any earlier scan job, so calling it again restarts the 30-second window. The list is
     * cleared and seeded with GATT-connected devices before scanning with no filter in low-latency
     * mode. After 30000 ms the scan stops and the state goes back to IDLE.
     */
    override fun startScan() {
        scanJob?.cancel()
        scanJob = coroutineScope.launch {
            scannerState = ScannerState.SCANNING

            if (scanner != null) {
                scanCallback.clear()
                val scanSetting : ScanSettings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
                scanCallback.setDevices(manager.getConnectedDevices(BluetoothProfile.GATT))

                    scanner?.startScan(null,scanSetting,scanCallback)

            }
            delay(30000)
            scanner?.stopScan(scanCallback)
            scannerState = ScannerState.IDLE
        }
    }

    /**
     * Does not cancel scanJob, so that job later stops the scan again and sets IDLE when its delay
     * ends, unless a new startScan cancels it first.
     */
    override fun stopScan() {
        scannerState = ScannerState.IDLE
        scanner?.stopScan(scanCallback)
    }

    /**
     * Requests whose device is not a BleDevice are ignored. connectGatt with autoConnect false
     * starts a direct attempt, and its results arrive in gattCallback. bluetoothDevice is kept for
     * the retry path in onConnectionStateChange.
     */
    override suspend fun connect(connectRequest: ConnectRequest) {

        if (connectRequest.device as? BleDevice == null) return

        connectedDevices.add((connectRequest.device as BleDevice).bluetoothDevice)
        connectedDevices = connectedDevices.distinctBy { it?.address }.toMutableList()

        gatt = (connectRequest.device as BleDevice).bluetoothDevice?.connectGatt(application.applicationContext, false, gattCallback, BluetoothDevice.TRANSPORT_LE)
        bluetoothDevice = (connectRequest.device as BleDevice).bluetoothDevice
        connection = Connection(DeviceType.BLE, ConnectionState.CONNECTING, device)
    }

        override suspend fun setSpeed(
            speed: Int,
            com: String?
        ) {

    }

    override fun startRecord() {

    }

    override fun stopRecord() {

    }

    /**
     * Called from onDescriptorWrite once the notification descriptor is written; it marks the
     * manager connected.
     */
    override fun onConnected() {

        disconnectReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val action = intent?.action
                if (action == BluetoothDevice.ACTION_ACL_DISCONNECTED) {
                    disconnect()
                }
            }
        }

        IntentFilter().addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)

        setConnected(true)
    }

    /**
     * Empties the queue and clears the pending flag so a later connection starts with no stale
     * chunks. close releases the handle, so the next connect has to create a new one through
     * connectGatt. It also runs from onConnectionStateChange once the retries are used up.
     */
    override fun disconnect() {
        disconnectReceiver = null
        isQueuePending = false
        writeQueue.clear()

        gatt?.disconnect()
        gatt?.close()

        setConnected(false)
        onDisconnect?.invoke()

        connection = Connection(DeviceType.BLE, ConnectionState.DISCONNECTED, null)
        device = null
    }

    /**
     * Writes nothing; it waits up to 500 ms for the binary engine to complete the deferred and
     * returns null on timeout. cancelSc runs after both outcomes.
     */
    override suspend fun readSCCommand(): ByteArray? {
        val ret = withTimeoutOrNull(500L) {
            val deferred = CompletableDeferred<ByteArray>()
            binaryEngine.startAwaitSc(deferred)
            deferred.await()
        }
        binaryEngine.cancelSc()
        return ret
    }

    /**
     * The deferred is armed before the write so that a fast reply is not missed. The command goes
     * straight to internalWrite, outside writeQueue and its chunking.
     */
    override suspend fun readSSWCommand(byteArray: ByteArray): ByteArray? {
        val ret = withTimeoutOrNull(500L) {
            val deferred = CompletableDeferred<ByteArray>()
            binaryEngine.startAwaitSsw(deferred)
            internalWrite(byteArray)
            deferred.await()
        }
        binaryEngine.cancelSsw()
        return ret
    }

    /**
     * The same pattern with a 500 ms limit; it returns null when no reply completes the deferred
     * in time.
     */
    override suspend fun readATCommand(byteArray: ByteArray): ByteArray? {
        return withTimeoutOrNull(500L) {
            val deferred = CompletableDeferred<ByteArray>()
            binaryEngine.startAwaitAt(deferred)
            internalWrite(byteArray)
            deferred.await()
        }
    }

    override suspend fun readSSCommand(byteArray: ByteArray): ByteArray? {
        val ret = withTimeoutOrNull(500L) {
            val deferred = CompletableDeferred<ByteArray>()
            binaryEngine.startAwaitSs(deferred)
            internalWrite(byteArray)
            deferred.await()
        }
        binaryEngine.cancelSs()
        return ret
    }

    override suspend fun readRawCnb(byteArray: ByteArray): ByteArray? {
        val ret = withTimeoutOrNull(500L) {
            val deferred = CompletableDeferred<ByteArray>()
            binaryEngine.startAwaitCnb(deferred)
            internalWrite(byteArray)
            deferred.await()
        }
        binaryEngine.cancelCnb()
        return ret
    }

    /**
     * Returns true only if the text reply, decoded as UTF-8, contains "OK!". Example: "SET OK!"
     * gives true, and a timeout gives null and so false.
     */
    override suspend fun readCommand(byteArray: ByteArray): Boolean {

        val res = withTimeoutOrNull(800L) {
            val deferred = CompletableDeferred<ByteArray>()
            textEngine.startAwait(deferred)
            internalWrite(byteArray)
            deferred.await()
        }

        return res?.decodeToString()?.contains("OK!") == true
    }

    /**
     * Waits up to 1500 ms and returns the whole decoded reply, or null on timeout.
     */
    override suspend fun readConfig(byteArray: ByteArray): String? {

        val result = withTimeoutOrNull(1500L) {
            val deferred = CompletableDeferred<ByteArray>()
            textEngine.startAwait(deferred)
            internalWrite(byteArray)
            deferred.await()
        }

        return result?.decodeToString()
    }

    private var counter = 0

    /**
     * With isNeedToAdd, the payload is cut by windowed(200, 200, true) into consecutive chunks,
     * for example 450 bytes into 200, 200 and 50; an empty array adds nothing. At most one chunk
     * is then sent, and onCharacteristicWrite sends the rest one at a time.
     */
    private suspend fun writeWithEnqueue(
        byteArray: ByteArray,
        isNeedToAdd: Boolean
    ) {
        if (isNeedToAdd) {
            val size = 200
            val chunks = byteArray.toList().windowed(size, size, true)
            for (i in chunks) {
                writeQueue.addLast(i.toByteArray())
            }
        }

        // While a write is in flight the new chunks just wait in the queue; the callback for the
        // current write sends them.
        if (isQueuePending) return

        if (writeQueue.isNotEmpty() && !isQueuePending) {
            val byteArrayPolled = writeQueue.pollFirst()
            internalWrite(byteArrayPolled)
        }
        counter++
    }

    private var writeCharacteristic: BluetoothGattCharacteristic? = null

    private suspend fun internalWrite(byteArray: ByteArray) {
        try {
            val writeChar = gatt
                ?.getService(UUID.fromString("00003a20-0000-1000-8000-00805f9b34fb"))
                ?.getCharacteristic(UUID.fromString("00003a21-0000-1000-8000-00805f9b34fb"))

            // Sends to writeCharacteristic, which is set during service discovery; if it is null
            // nothing is sent and the pending flag is left as it was. The flag is set before the
            // call and cleared again if the stack refuses the write or it throws, so the queue
            // does not wait for a callback that will not come.
            writeCharacteristic?.let {
                isQueuePending = true

                val started = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // WRITE_TYPE_DEFAULT asks for a write with response, which the stack confirms
                    // through onCharacteristicWrite.
                    gatt?.writeCharacteristic(it, byteArray, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT) == BluetoothStatusCodes.SUCCESS
                } else {
                    @Suppress("DEPRECATION")
                    it.value = byteArray
                    @Suppress("DEPRECATION")
                    gatt?.writeCharacteristic(it) == true
                }
                if (!started) isQueuePending = false
            }
        }
        catch (e: Exception) {
            isQueuePending = false
        }
    }

    /**
     * Set in onServicesDiscovered; notifications are enabled on it.
     */
    var readCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * Sends the bytes as a single write, outside writeQueue and its chunking.
     */
    override suspend fun writeDirect(byteArray: ByteArray) {
        internalWrite(byteArray)
    }

    /**
     * Stores the arrival time in lastNotificationTime, where 0 means nothing has arrived yet. It
     * then passes the data, which may be null from the older callback path, to onNewData.
     */
    fun handleIncomingData(data: ByteArray?) {
        val now = System.currentTimeMillis()
        val prev = lastNotificationTime.getAndSet(now)
        if (prev > 0) {
            val gap = now - prev
        }

        onNewData(data)
    }

    /**
     * The queued path: the payload is chunked and sent in order, one chunk for each write
     * confirmation.
     */
    override suspend fun write(byteArray: ByteArray) {
        writeWithEnqueue(byteArray, true)
    }
}
