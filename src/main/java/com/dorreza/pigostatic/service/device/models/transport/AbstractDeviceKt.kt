package com.dorreza.pigostatic.service.device.models.transport

/**
Interne veld voor toegang tot info van de devices die verschillende manieren hebben opgebouwd,
>BLE variant of USB variant

 **Retourwaarde:**

 * [String] naam van het apparaat die werd opgehaald in het device

 **/
val AbstractDevice.name:String? get() =
    when (this) {
        is UsbDevice -> this.usbSerialPort?.device?.deviceName
        is BleDevice -> this.bluetoothDevice?.name
        else -> ""
    }
/**
Interne veld voor toegang tot info van de devices die verschillende manieren hebben opgebouwd,
BLE variant of USB variant

 **Retourwaarde:**

 * [String] rssi waarde van het apparaat

 **/
val AbstractDevice.rssi:String get() =
    when (this) {
        is BleDevice -> this.rssi.toString()
        else -> ""
    }
/**
Interne veld voor toegang tot info van de devices die verschillende manieren hebben opgebouwd,
BLE variant of USB variant

 **Retourwaarde:**

 * [Int] rssi waarde van het apparaat die wordt opgehaald in het device

 **/
val AbstractDevice.rssiInt:Int? get() =
    when (this) {
        is BleDevice -> this.rssi
        else -> 0
    }
/**
Interne veld voor toegang tot info van de devices die verschillende manieren hebben opgebouwd,
BLE variant of USB variant

 **Retourwaarde:**

 * [String] mac adres van het apparaat die werd opgehaald in het device

 **/
val AbstractDevice.mac:String get() =
    when(this) {
        is BleDevice -> this.bluetoothDevice?.address.takeIf { it != null }?.takeLast(5).toString()
        else -> ""
    }
