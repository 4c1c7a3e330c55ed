/*
 * Stand-in for the usb-serial library's UsbSerialDriver, which no registry serves (README.md, "Library stand-ins").
 * The project's own small replacement, written from its callers: a USB device with the serial ports that
 * UsbSerialProber found on it.
 */
package com.hoho.android.usbserial.driver

import android.hardware.usb.UsbDevice

class UsbSerialDriver internal constructor(val device: UsbDevice, val ports: List<UsbSerialPort>)
