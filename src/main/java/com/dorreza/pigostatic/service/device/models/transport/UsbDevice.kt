package com.dorreza.pigostatic.service.device.models.transport

import com.hoho.android.usbserial.driver.UsbSerialDriver

/**
Implementatie van een abstract interface, dit is de USB variant

**Parameters:**

 * [usbSerialPort] [UsbSerialDriver]: UsbSerialDriver datamodel van een externe sdk

 **/
data class UsbDevice(val usbSerialPort:UsbSerialDriver?):AbstractDevice
