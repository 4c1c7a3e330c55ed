/*
 * Registers two fake USB devices with Robolectric's UsbManager shadow, opens the scan screen,
 * picks the model and the USB connection, then refreshes until rows appear. Only the device with
 * communication and CDC data interfaces may be listed. usbDevice builds each device with one
 * configuration and one interface per given class, so the two devices differ only in name and
 * interface classes.
 */
package com.dorreza.pigostatic.ui.device.scan

import android.content.Context
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.service.device.transport.DeviceType
import com.dorreza.pigostatic.service.device.transport.ModelType
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.launchMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScanFragmentTest {

    // A device with one configuration holding the given interfaces, each with a bulk endpoint in and out
    private fun usbDevice(name: String, vararg interfaceClasses: Int): UsbDevice {
        val interfaces = interfaceClasses.mapIndexed { i, cls ->
            UsbInterface(i, 0, "if$i", cls, 0, 0).apply {
                // Interface i gets IN endpoint 0x81 + i and OUT endpoint 0x01 + i, where bit 7
                // marks IN. Interface 0 has 0x81/0x01 and interface 1 has 0x82/0x02, both bulk
                // with 64-byte packets.
                setEndpoints(arrayOf(UsbEndpoint(0x81 + i, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0),
                    UsbEndpoint(0x01 + i, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0)))
            }
        }
        val config = UsbConfiguration(1, "c", 0x80, 50).apply { setInterfaces(interfaces.toTypedArray()) }
        // Vendor 0x1234, product 0x5678 and serial SN1 are the same for both devices, so the scan
        // can tell them apart only by their interfaces.
        return UsbDevice.Builder(name, 0x1234, 0x5678, 0, 0, 0, "maker", "product", "1.0",
            arrayOf(config), "SN1", false, false, false, false, false)
            .build(object : IUsbSerialReader.Stub() { override fun getSerial(packageName: String?) = "SN1" })
    }

    // The USB scan lists the attached serial (CDC-ACM) receiver and leaves out a device that isn't one.
    @Test
    fun usbScanListsTheSerialReceiverOnly() {
        val usb = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE) as UsbManager)
        // true grants permission for the device up front.
        usb.addOrUpdateUsbDevice(usbDevice("/dev/bus/usb/001/002", UsbConstants.USB_CLASS_COMM, UsbConstants.USB_CLASS_CDC_DATA), true)
        usb.addOrUpdateUsbDevice(usbDevice("/dev/bus/usb/001/003", UsbConstants.USB_CLASS_MASS_STORAGE), true)

        val (activity, nav) = launchMain()
        nav.navigate(R.id.scanFragment)
        idleUntil { activity.findViewById<AutoCompleteTextView>(R.id.atv_device) != null }
        // Finds the wanted item in the adapter by equality and calls the item listener as a tap
        // would, without opening the dropdown; first throws if the item is missing.
        fun pick(field: Int, item: Any) = activity.findViewById<AutoCompleteTextView>(field).run {
            // The adapter may be set only after the view exists.
            idleUntil { adapter != null }
            val position = (0 until adapter.count).first { adapter.getItem(it) == item }
            onItemClickListener.onItemClick(null, null, position, 0)
        }
        pick(R.id.atv_device, ModelType.PiGO)
        pick(R.id.atv_connection, DeviceType.USB)

        // the user refreshes until the scan's result shows
        val list = activity.findViewById<RecyclerView>(R.id.rv_devices)
        val toolbar = activity.findViewById<Toolbar>(R.id.mtb_device)
        // While the list is empty, the refresh item is triggered and "&& false" keeps the
        // condition false, so the refresh repeats on each poll until a row appears.
        idleUntil { list.childCount > 0 || toolbar.menu.performIdentifierAction(R.id.mi_refresh, 0) && false }
        // Only the CDC device's path may appear, not the mass-storage one.
        assertEquals(listOf("/dev/bus/usb/001/002"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_item_scan_name).text.toString() })
    }
}
