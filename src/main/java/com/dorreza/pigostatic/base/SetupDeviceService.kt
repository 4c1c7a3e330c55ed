/*
 * Binds a device status panel to DeviceService through a service connection that follows the
 * fragment's resume and pause. setupViews must run first: it builds the connection, whose callback
 * stores the binder in serviceBinder and starts observing its connection and fix-data flows.
 * onResume then binds the activity to DeviceService with that connection, and onPause unbinds it.
 * Connection state and fix messages both write the fix views, so the later emission wins.
 */
package com.dorreza.pigostatic.base

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import androidx.fragment.app.Fragment
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.parser.cnb.PosType
import com.dorreza.pigostatic.databinding.ViewDeviceBinding
import com.dorreza.pigostatic.service.device.DeviceService
import com.dorreza.pigostatic.service.device.models.device.PiGoDevice
import com.dorreza.pigostatic.service.device.transport.AbstractDeviceManager
import com.dorreza.pigostatic.ui.common.CustomServiceConnection
import com.dorreza.pigostatic.ui.mock.mapToString
import java.util.Locale
import kotlinx.coroutines.flow.buffer

class SetupDeviceService {

    /**
     * Public, and null until the connection callback has received a binder.
     */
    var serviceBinder : DeviceService.DeviceBinder? = null
    private var serviceConnection : ServiceConnection? = null


    fun onResume(fragment: Fragment) {
        Intent(fragment.requireActivity(), DeviceService::class.java).apply {
            // If setupViews has not run yet, serviceConnection is null and nothing is bound.
            // BIND_AUTO_CREATE creates the service if it is not already running.
            serviceConnection?.let {
                fragment.requireActivity().bindService(this@apply, it, Context.BIND_AUTO_CREATE)
            }
        }
    }

    fun onPause(fragment: Fragment) {
        // unbindService throws if this connection is not bound, for example on a pause without a
        // matching bind; the exception is only printed.
        try {
            serviceConnection?.let {
                fragment.requireActivity().unbindService(it)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun setupViews(fragment: Fragment,
                   binding: ViewDeviceBinding) {

        serviceConnection = CustomServiceConnection { binder ->
            serviceBinder = binder as DeviceService.DeviceBinder

            // Connection state goes to setupDeviceState, which resets the fix views unless the
            // device is connected.
            serviceBinder?.observeConnection()?.let { flow ->
                flow.observeUiLiveData(fragment) {
                    setupDeviceState(it, binding)
                }
            }

            // buffer() lets the fix-data producer run ahead of the UI collector instead of
            // suspending until each value has been drawn.
            serviceBinder?.observeFixData()?.buffer()?.let { flow ->
                flow.observeUiLiveData(fragment) {
                    binding.ivHomeDeviceFixStatus.setImageResource(
                        when (it.posType) {
                            PosType.NARROW_INT, PosType.FIXEDPOS, PosType.PPP ->
                                R.drawable.ic_device_connected
                            PosType.NONE, PosType.SINGLE, PosType.OUT_OF_BOUNDS ->
                                R.drawable.ic_device_disconnected
                            else ->
                                R.drawable.ic_device_error
                        }
                    )
                    binding.tvHomeDeviceFixStatus.text = it.posType?.mapToString()
                    binding.tvHomeDeviceSats.text = String.format(Locale.US, "%d", it.satsInSol)
                    binding.tvHomeDeviceD.text = String.format(Locale.US, "%.1f", it.diffTime)
                }
            }
        }
    }

    private fun setupDeviceState(connState: PiGoDevice, binding: ViewDeviceBinding) {
        // CONNECTING shows the error icon for the connection. Both it and DISCONNECTED put
        // placeholders in the fix views, and any state not listed leaves the views unchanged.
        when (connState.connection) {
            AbstractDeviceManager.ConnectionState.DISCONNECTED -> {
                binding.ivHomeDeviceConnectionStatus.setImageResource(R.drawable.ic_device_disconnected)
                binding.tvHomeDeviceConnectionType.text = "Disconnected"

                binding.ivHomeDeviceFixStatus.setImageResource(R.drawable.ic_device_disconnected)
                binding.tvHomeDeviceFixStatus.text = "NONE"
                binding.tvHomeDeviceSats.text = "0"
                binding.tvHomeDeviceD.text = "-"
            }
            AbstractDeviceManager.ConnectionState.CONNECTING -> {
                binding.ivHomeDeviceConnectionStatus.setImageResource(R.drawable.ic_device_error)
                binding.tvHomeDeviceConnectionType.text = "Connecting..."

                binding.ivHomeDeviceFixStatus.setImageResource(R.drawable.ic_device_disconnected)
                binding.tvHomeDeviceFixStatus.text = "NONE"
                binding.tvHomeDeviceSats.text = "0"
                binding.tvHomeDeviceD.text = "-"
            }
            AbstractDeviceManager.ConnectionState.CONNECTED -> {
                binding.ivHomeDeviceConnectionStatus.setImageResource(R.drawable.ic_device_connected)
                binding.tvHomeDeviceConnectionType.text = connState.transport.name
            }
            else -> {}
        }
    }


}
