/*
 * Keeps the scan screen's device state on top of the PiGoManager taken from the injected
 * DeviceContainer, and re-exposes its device, connection, scanner and error flows. Switching the
 * model or the transport first stops scanning and disconnects. The ViewModel then updates the
 * manager and its own current model and type, and emits the new pair on currentDeviceModelFlow.
 * connectionTypesFlow lists which transports the chosen model allows.
 */
package com.dorreza.pigostatic.ui.device.scan

import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.service.device.DeviceContainer
import com.dorreza.pigostatic.service.device.PiGoManager
import com.dorreza.pigostatic.service.device.models.device.PiGoDevice
import com.dorreza.pigostatic.service.device.models.transport.AbstractDevice
import com.dorreza.pigostatic.service.device.transport.AbstractDeviceManager
import com.dorreza.pigostatic.service.device.transport.DeviceType
import com.dorreza.pigostatic.service.device.transport.ModelType
import com.dorreza.pigostatic.ui.common.createStateFlow
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ScanVM @Inject constructor(
    private val application: Application,
    private val deviceContainer: DeviceContainer
) : ViewModel() {

    /**
     * This is nullable: when it is null, every call made through it is skipped, and the flows
     * copied from it below stay null.
     */
    private var piGoManager: PiGoManager? = deviceContainer.piGOManager
    val connectionTypesFlow = createStateFlow<List<DeviceType>>()
    var deviceFlow: MutableSharedFlow<List<AbstractDevice>>? = piGoManager?.deviceFlow
    var connectionFlow: MutableSharedFlow<PiGoDevice>? = piGoManager?.connectionFlow
    var scannerFlow: MutableSharedFlow<AbstractDeviceManager.ScannerState>? = piGoManager?.scannerFlow
    var errorFlow: MutableSharedFlow<String?>? = piGoManager?.errorFlow
    var currentModelType = ModelType.PiGO
    var currentDeviceType: DeviceType = DeviceType.BLE
    var currentDeviceModelItem = DeviceModelItem(currentModelType, currentDeviceType)
    val currentDeviceModelFlow = createStateFlow<DeviceModelItem>()

    fun setModel(modelType: ModelType) {
        piGoManager?.stopScan()
        piGoManager?.disconnect()
        currentModelType = modelType
        piGoManager?.setModel(modelType)
        // PiHATEL allows only USB and forces the current type to USB. Other models allow BLE and
        // USB but keep the current type, so going from PiHATEL back to PiGO leaves the type as
        // USB.
        if (currentModelType == ModelType.PiHATEL) {
            connectionTypesFlow.tryEmit(listOf(DeviceType.USB))
            currentDeviceType = DeviceType.USB
        } else {
            connectionTypesFlow.tryEmit(listOf(DeviceType.BLE, DeviceType.USB))
        }
        // Read again after the model changes, so later readers get the manager's current device
        // flow.
        deviceFlow = piGoManager?.deviceFlow
        currentDeviceModelFlow.tryEmit(DeviceModelItem(currentModelType, currentDeviceType))
    }

    fun setType(deviceType: DeviceType) {
        piGoManager?.stopScan()
        piGoManager?.disconnect()
        piGoManager?.setMode(deviceType)
        currentDeviceType = deviceType
        deviceFlow = piGoManager?.deviceFlow
        // Unlike setModel, this restarts scanning right after the transport changes.
        piGoManager?.startScan()
        currentDeviceModelFlow.tryEmit(DeviceModelItem(currentModelType, currentDeviceType))
    }

    fun startScan(): Unit? = piGoManager?.startScan()

    fun stopScan(): Unit? = piGoManager?.stopScan()

    fun connect(device: AbstractDevice): Job = viewModelScope.launch {
        // Connects only when the manager reports it is not connected. A null manager makes the
        // comparison false, so nothing happens.
        if (piGoManager?.isConnected()?.not() == true) {
            piGoManager?.connect(device)
        }
    }

    fun getDeviceType(): DeviceType? {
        return currentDeviceType
    }

    data class DeviceModelItem(
        val modelType: ModelType,
        val deviceType: DeviceType
    )

    fun checkBtEnabled(): Boolean {
        return (application.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.isEnabled
    }
}
