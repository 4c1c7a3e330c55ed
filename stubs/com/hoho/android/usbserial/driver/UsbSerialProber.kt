/*
 * Stand-in for the usb-serial library's UsbSerialProber, which no registry serves (README.md, "Library stand-ins").
 * The project's own small replacement, written from its callers: it finds the USB serial (CDC-ACM) functions
 * among the devices that Android's UsbManager lists.
 */
package com.hoho.android.usbserial.driver

import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager

class UsbSerialProber private constructor() {

    /** One driver per attached device that has at least one serial port. */
    fun findAllDrivers(usbManager: UsbManager): List<UsbSerialDriver> =
        usbManager.deviceList.values.mapNotNull { device ->
            val ports = findPorts(device)
            if (ports.isEmpty()) null else UsbSerialDriver(device, ports)
        }

    /** A port is a CDC data interface with a bulk endpoint each way, with the communication interface before it. */
    private fun findPorts(device: UsbDevice): List<UsbSerialPort> {
        val ports = mutableListOf<UsbSerialPort>()
        var control: UsbInterface? = null
        for (i in 0 until device.interfaceCount) {
            val usbInterface = device.getInterface(i)
            when (usbInterface.interfaceClass) {
                UsbConstants.USB_CLASS_COMM -> control = usbInterface
                UsbConstants.USB_CLASS_CDC_DATA -> if (hasBulkEndpoints(usbInterface)) {
                    ports += UsbSerialPort(control, usbInterface)
                    control = null
                }
            }
        }
        return ports
    }

    private fun hasBulkEndpoints(usbInterface: UsbInterface): Boolean {
        val bulk = (0 until usbInterface.endpointCount).map { usbInterface.getEndpoint(it) }
            .filter { it.type == UsbConstants.USB_ENDPOINT_XFER_BULK }
        return bulk.any { it.direction == UsbConstants.USB_DIR_IN } && bulk.any { it.direction == UsbConstants.USB_DIR_OUT }
    }

    companion object {
        @JvmStatic
        fun getDefaultProber() = UsbSerialProber()
    }
}
