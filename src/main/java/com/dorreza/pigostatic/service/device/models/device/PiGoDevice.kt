/*
 * Concrete VDDevice whose connection state, transport type and optional version data come straight
 * from the constructor, plus an extra ppp flag.
 */
package com.dorreza.pigostatic.service.device.models.device

import com.dorreza.pigostatic.service.device.PiGoManager
import com.dorreza.pigostatic.service.device.transport.AbstractDeviceManager
import com.dorreza.pigostatic.service.device.transport.DeviceType

class PiGoDevice(override val connection: AbstractDeviceManager.ConnectionState,
                      override val transport: DeviceType,
                      override val versionData: PiGoManager.VersionData?,
                      val ppp: Boolean):VDDevice()
