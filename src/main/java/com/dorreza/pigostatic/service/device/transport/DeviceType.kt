package com.dorreza.pigostatic.service.device.transport

/**
Constanten die aanduiden welk type verbinding gebruikt wordt (USB, BLE, MOCK)
**/
enum class DeviceType(val value:String) {USB("USB"), BLE("BLE"), MOCK("MOCK"), DEFAULT("Undefined")}
