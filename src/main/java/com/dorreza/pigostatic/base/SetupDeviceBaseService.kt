/*
 * Binds a device status panel to two optional flows supplied by the caller, one of device
 * connection state and one of fix messages. Each value from either flow is handed through
 * observeUiLiveData to code that writes into the same ViewDeviceBinding. Both paths write the fix
 * icon, fix text, satellite count and last text view, so whichever emits later decides what those
 * show. A null flow is simply skipped and leaves its views untouched.
 */
package com.dorreza.pigostatic.base

import androidx.fragment.app.Fragment
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage42
import com.dorreza.pigostatic.data.models.parser.cnb.PosType
import com.dorreza.pigostatic.databinding.ViewDeviceBinding
import com.dorreza.pigostatic.service.device.models.device.PiGoDevice
import com.dorreza.pigostatic.service.device.transport.AbstractDeviceManager
import com.dorreza.pigostatic.ui.mock.mapToString
import java.util.Locale
import kotlinx.coroutines.flow.Flow

class SetupDeviceBaseService {

    fun setupViews(fragment: Fragment,
                          binding: ViewDeviceBinding,
                          pigoFlow: Flow<PiGoDevice>?,
                          fixDataFlow: Flow<CnbMessage42>?) {

        pigoFlow?.let { flow ->
            flow.observeUiLiveData(fragment) {
                setupDeviceState(it, binding)
            }
        }


        fixDataFlow?.let { flow ->
            flow.observeUiLiveData(fragment) {
                // Picks the fix icon by position type: NARROW_INT, FIXEDPOS and PPP give the
                // connected icon, and NONE, SINGLE and OUT_OF_BOUNDS the disconnected one.
                // Anything else, including a null posType, gives the error icon, while the fix
                // text is then set to null.
                val r = when (it.posType) {
                    PosType.NARROW_INT, PosType.FIXEDPOS, PosType.PPP ->
                        R.drawable.ic_device_connected
                    PosType.NONE, PosType.SINGLE, PosType.OUT_OF_BOUNDS ->
                        R.drawable.ic_device_disconnected
                    else ->
                        R.drawable.ic_device_error
                }
                binding.ivHomeDeviceFixStatus.setImageResource(r)
                binding.tvHomeDeviceFixStatus.text = it.posType?.mapToString()
                // Locale.US keeps the digits and decimal point the same whatever the device
                // locale; satsInSol 12 shows "12" and diffTime 1.26 shows "1.3".
                binding.tvHomeDeviceSats.text = String.format(Locale.US, "%d", it.satsInSol)
                binding.tvHomeDeviceD.text = String.format(Locale.US, "%.1f", it.diffTime)
            }
        }
    }

    private fun setupDeviceState(connState: PiGoDevice, binding: ViewDeviceBinding) {
        // DISCONNECTED and CONNECTING both reset the fix views to placeholders, while CONNECTED
        // only touches the connection views and leaves the fix views to the fix flow. Any other
        // state changes nothing.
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
