package com.dorreza.pigostatic.ui

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanResult
import android.content.Context
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.hardware.usb.UsbRequest
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.MainActivity
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.service.device.transport.DeviceType
import com.dorreza.pigostatic.service.device.transport.ModelType
import com.dorreza.pigostatic.hosts.Receiver
import java.io.IOException
import java.io.PipedInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import java.util.Collections
import java.util.IdentityHashMap
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowUsbDeviceConnection
import org.robolectric.shadows.ShadowUsbRequest
import org.robolectric.util.ReflectionHelpers

// The receiver stand-in (stubs/hosts/.../Receiver.kt) plugged in the way the host would: over USB as a serial
// (CDC-ACM) device that the app may use, or over BLE as a peripheral with the receiver's GATT service. What Android's USB host does and Robolectric doesn't is done by the two
// shadows below (robolectric.properties names them): the device end of the connection takes the line coding the
// app sets and the bytes it sends, and a queued read ends with what the device has sent, as a USB transfer does.

private val usbReceivers = ConcurrentHashMap<String, Receiver>()
private val usbDevices: MutableMap<UsbDevice, Receiver> = Collections.synchronizedMap(IdentityHashMap())
private val unpluggedReceivers: MutableSet<Receiver> = ConcurrentHashMap.newKeySet()
private val openEnds: MutableSet<UsbDeviceEnd> = ConcurrentHashMap.newKeySet()

/** [receiver] is unplugged (an earlier test's, its phone gone): the connections opened on it end, as a detached device's do. */
private fun unplug(receiver: Receiver) {
    unpluggedReceivers += receiver
    openEnds.filter { it.device === receiver }.forEach(UsbDeviceEnd::close)
}

/**
 * Attaches [receiver] as a USB serial device (permission granted) and returns the device the app will list. A receiver
 * attached under that name before (an earlier test's) is unplugged.
 */
fun attachReceiverUsb(receiver: Receiver, name: String = "/dev/bus/usb/001/002"): UsbDevice {
    val endpoints = arrayOf(UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0),
        UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0))
    val interfaces = arrayOf(UsbInterface(0, 0, "control", UsbConstants.USB_CLASS_COMM, 2, 1),
        UsbInterface(1, 0, "data", UsbConstants.USB_CLASS_CDC_DATA, 0, 0).apply { setEndpoints(endpoints) })
    val config = UsbConfiguration(1, "receiver", 0x80, 50).apply { setInterfaces(interfaces) }
    val device = UsbDevice.Builder(name, 0x1546, 0x01a9, 0, 0, 0, "PiGO", "GNSS receiver", "1.0",
        arrayOf(config), receiver.serial, false, false, false, false, false)
        .build(object : IUsbSerialReader.Stub() { override fun getSerial(packageName: String?) = receiver.serial })
    usbDevices[device] = receiver
    usbReceivers.put(name, receiver)?.takeIf { it !== receiver }?.let(::unplug)
    val usbManager = RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE) as UsbManager
    shadowOf(usbManager).addOrUpdateUsbDevice(device, true)
    return device
}

private val BLE_SERVICE = UUID.fromString("00003a20-0000-1000-8000-00805f9b34fb")
private val BLE_WRITE = UUID.fromString("00003a21-0000-1000-8000-00805f9b34fb")
private val BLE_NOTIFY = UUID.fromString("00003a22-0000-1000-8000-00805f9b34fb")
private val BLE_CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

/**
 * Attaches [receiver] as a BLE peripheral named like a PiGO: a scan finds it, and a GATT connection to it offers the
 * receiver's service (write and notify characteristics); what the app writes goes to the receiver, what the
 * receiver sends comes back as notifications (Robolectric's Bluetooth shadows, the gatt's callback passed through).
 */
fun attachReceiverBle(receiver: Receiver, name: String = "PiGO ${receiver.serial}", address: String = "00:11:22:33:44:55"): BluetoothDevice {
    val adapter = (RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    shadowOf(adapter).setEnabled(true)
    val device = adapter.getRemoteDevice(address)
    shadowOf(device).setName(name)
    shadowOf(device).setGattConnectionInterceptor { gatt -> linkBle(gatt, receiver) }
    shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, null, -50, 0))
    return device
}

private fun linkBle(gatt: BluetoothGatt, receiver: Receiver) {
    val write = BluetoothGattCharacteristic(BLE_WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE)
    val notify = BluetoothGattCharacteristic(BLE_NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ)
    notify.addDescriptor(BluetoothGattDescriptor(BLE_CCCD, BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
    val service = BluetoothGattService(BLE_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
    service.addCharacteristic(write)
    service.addCharacteristic(notify)
    val shadow = shadowOf(gatt)
    shadow.addDiscoverableService(service)
    shadow.allowCharacteristicNotification(notify)
    val app = shadow.gattCallback
    var mtu = 23
    val output = { bytes: ByteArray ->
        for (chunk in bytes.toList().chunked(mtu - 3)) app.onCharacteristicChanged(gatt, notify, chunk.toByteArray())
    }
    shadow.setGattCallback(object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (newState != BluetoothProfile.STATE_DISCONNECTED) return app.onConnectionStateChange(gatt, status, newState)
            receiver.disconnect(output)
            // Android hands the app this callback later, not inside its disconnect() call, and not after its close()
            Handler(Looper.getMainLooper()).post { if (!shadow.isClosed) app.onConnectionStateChange(gatt, status, newState) }
        }
        override fun onMtuChanged(gatt: BluetoothGatt, value: Int, status: Int) {
            mtu = value
            app.onMtuChanged(gatt, value, status)
        }
        override fun onPhyUpdate(gatt: BluetoothGatt, txPhy: Int, rxPhy: Int, status: Int) = app.onPhyUpdate(gatt, txPhy, rxPhy, status)
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)
        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) =
            app.onDescriptorWrite(gatt, descriptor, status)
        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            @Suppress("DEPRECATION") receiver.write(characteristic.value.copyOf())
            app.onCharacteristicWrite(gatt, characteristic, status)
        }
    })
    receiver.connect(output)
    // the peripheral answers the connection request after connectGatt has returned, as Android's stack does
    Handler(Looper.getMainLooper()).post { shadow.notifyConnection(gatt.device.address) }
}

/** The device end of a USB connection: the app's line coding, and its bulk writes handed to the attached receiver. */
@Implements(UsbDeviceConnection::class)
class UsbDeviceEnd : ShadowUsbDeviceConnection() {
    @RealObject private lateinit var connection: UsbDeviceConnection
    @Volatile private var baudRate = 0
    private var output: ((ByteArray) -> Unit)? = null

    /** The receiver at the other end: the one attached as the device that the app opened this connection on. */
    val device by lazy { usbDevices[ReflectionHelpers.getField<UsbDevice>(connection, "mDevice")] }
    val unplugged get() = device?.let { it in unpluggedReceivers } == true
    // Bytes pass only while both ends run at one rate (the receiver's USB port is its com1).
    private fun inStep(receiver: Receiver) = receiver.baudRates["com1"] == baudRate

    @Implementation
    override fun controlTransfer(requestType: Int, request: Int, value: Int, index: Int, buffer: ByteArray?, length: Int, timeout: Int): Int {
        if (request == SET_LINE_CODING && buffer != null && length >= 4) baudRate = ByteBuffer.wrap(buffer).order(ByteOrder.LITTLE_ENDIAN).int
        return super.controlTransfer(requestType, request, value, index, buffer, length, timeout)
    }

    @Implementation
    override fun bulkTransfer(endpoint: UsbEndpoint, buffer: ByteArray, offset: Int, length: Int, timeout: Int): Int {
        val receiver = device
        if (receiver == null || endpoint.direction != UsbConstants.USB_DIR_OUT) return super.bulkTransfer(endpoint, buffer, offset, length, timeout)
        synchronized(this) {
            if (unplugged) return -1
            if (output == null) output = { bytes: ByteArray ->
                // the app has no read queued once its port is closed: what the receiver sends then is lost
                if (inStep(receiver)) try { writeIncomingData(bytes) } catch (e: IllegalStateException) {}
            }.also(receiver::connect).also { openEnds += this }
        }
        if (inStep(receiver)) receiver.write(buffer.copyOfRange(offset, offset + length))
        return length
    }

    @Implementation
    override fun bulkTransfer(endpoint: UsbEndpoint, buffer: ByteArray, length: Int, timeout: Int) =
        bulkTransfer(endpoint, buffer, 0, length, timeout)

    @Implementation
    fun close() {
        synchronized(this) {
            output?.let { device?.disconnect(it) }
            output = null
            openEnds -= this
        }
    }

    private companion object {
        const val SET_LINE_CODING = 0x20
    }
}

/** A read queued on the IN endpoint completes with the bytes the device has sent (at least one), not a full buffer. */
@Implements(UsbRequest::class)
class UsbShortTransfers : ShadowUsbRequest() {
    @Implementation
    override fun queue(buffer: ByteBuffer, length: Int): Boolean {
        val incoming = ReflectionHelpers.getField<PipedInputStream>(this, "incomingDataPipedInputStream")
        val end = Shadow.extract<Any>(ReflectionHelpers.getField<UsbDeviceConnection>(this, "usbDeviceConnection")) as? UsbDeviceEnd
        val bytes = ByteArray(length)
        // Robolectric's pipe wakes its reader only once a second unless flushed, so the data is waited for here
        val read = try {
            while (incoming.available() == 0) {
                if (end?.unplugged == true) return false  // the device is gone: the read fails
                Thread.sleep(1)
            }
            incoming.read(bytes, 0, length)
        } catch (e: IOException) {
            -1
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
            -1
        }
        if (read < 0) return false
        buffer.put(bytes, 0, read)
        return true
    }
}

/**
 * The user's walk to a connected receiver: Main's device bar, the scan screen with PiGO and [type] chosen, refresh
 * until the attached receiver is listed, a tap on it; returns once the device screen shows it connected.
 */
fun connectReceiver(activity: MainActivity, type: DeviceType = DeviceType.USB) {
    activity.findViewById<View>(R.id.v_main_device).performClick()
    fun pick(field: Int, item: Any) = activity.findViewById<AutoCompleteTextView>(field).run {
        runUntil { adapter != null }
        onItemClickListener.onItemClick(null, null, (0 until adapter.count).first { adapter.getItem(it) == item }, 0)
    }
    runUntil { activity.findViewById<AutoCompleteTextView>(R.id.atv_device) != null }
    pick(R.id.atv_device, ModelType.PiGO)
    pick(R.id.atv_connection, type)
    val list = activity.findViewById<RecyclerView>(R.id.rv_devices)
    val toolbar = activity.findViewById<Toolbar>(R.id.mtb_device)
    var refreshed = 0L
    runUntil {
        if (list.childCount == 0 && System.currentTimeMillis() - refreshed > 2000) {
            refreshed = System.currentTimeMillis()
            toolbar.menu.performIdentifierAction(R.id.mi_refresh, 0)
        }
        list.childCount > 0
    }
    list.getChildAt(0).performClick()
    runUntil { activity.findViewById<TextView>(R.id.tv_device_title_status)?.text == "Connected" }
}

/** Main's grid as the user sees it: the tiles' titles, and a tap on the tile titled [title] (scrolled to first). */
fun mainTiles(activity: MainActivity): List<String> {
    val grid = activity.findViewById<RecyclerView>(R.id.rv_main)
    return (0 until grid.adapter!!.itemCount).map { position -> tileAt(grid, position).text.toString() }
}

fun tapTile(activity: MainActivity, title: String) {
    val grid = activity.findViewById<RecyclerView>(R.id.rv_main)
    val position = (0 until grid.adapter!!.itemCount).first { tileAt(grid, it).text == title }
    (grid.findViewHolderForAdapterPosition(position)!!.itemView).performClick()
}

private fun tileAt(grid: RecyclerView, position: Int): TextView {
    grid.scrollToPosition(position)
    runUntil { grid.findViewHolderForAdapterPosition(position) != null }
    return grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.tv_item_main)
}

/** Runs the main looper, its clock moving on with real time, until [done] (the app's delays on the main thread pass). */
fun runUntil(timeoutMs: Long = 20_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}
