package com.dorreza.pigostatic.service.device.models.transport

import android.bluetooth.BluetoothDevice

/**
Implementatie van een abstract interface, dit is de BLE variant

**Parameters:**

 * [bluetoothDevice] [BluetoothDevice]: BluetoothDevice datamodel van Android SDK

 * [rssi] Int: RSSI waarde van het device

 **/
data class BleDevice(val bluetoothDevice:BluetoothDevice?, val rssi:Int):AbstractDevice
