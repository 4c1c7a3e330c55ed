/*
 * Abstract base that requires every device model to expose a connection state, a transport type
 * and nullable version data.
 */
package com.dorreza.pigostatic.service.device.models.device

import com.dorreza.pigostatic.service.device.PiGoManager
import com.dorreza.pigostatic.service.device.transport.AbstractDeviceManager
import com.dorreza.pigostatic.service.device.transport.DeviceType

abstract class VDDevice() {
    abstract val connection: AbstractDeviceManager.ConnectionState
    abstract val transport:DeviceType
    abstract val versionData:PiGoManager.VersionData?
    }
