package com.dorreza.pigostatic.service.device.models

import com.dorreza.pigostatic.service.device.models.transport.AbstractDevice
import com.dorreza.pigostatic.service.device.transport.DeviceType

/**
Datamodel voor een verbindingsaanvraag

 **Parameters:**

 * [deviceType] DeviceType: Enum class dat hier aanduidt welk connectie methode gebruikt zal worden

 * [device] AbstractDevice: Het apparaat waarmee verbonden moet worden

 **/
data class ConnectRequest(val deviceType: DeviceType, var device:AbstractDevice)
