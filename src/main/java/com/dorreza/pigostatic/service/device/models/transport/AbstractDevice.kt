package com.dorreza.pigostatic.service.device.models.transport

/**
Interface voor alle device types

 **Implementatie:**

 * [BleDevice] BLE variant

 * [UsbDevice] USB variant

 **/
interface AbstractDevice
