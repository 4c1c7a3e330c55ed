/*
 * Shows a dialog with reference-station details taken from a PidtBaseItem passed under "args",
 * plus a distance value that RefStationVM emits. onViewCreated fills the fixed fields, gives the
 * base coordinates to the view model and builds a service connection. onResume binds DeviceService
 * with that connection and onPause unbinds it. While bound, the binder's fix flow feeds ECEF
 * coordinates to the view model, and the connection flow shows the distance row only when the
 * device is connected.
 */
package com.dorreza.pigostatic.ui.survey.pidt_ref_station

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import com.dorreza.pigostatic.data.models.pidt_base.PidtBaseItem
import com.dorreza.pigostatic.databinding.DialogRefStationBinding
import com.dorreza.pigostatic.service.device.DeviceService
import com.dorreza.pigostatic.service.device.transport.AbstractDeviceManager
import com.dorreza.pigostatic.ui.common.CustomServiceConnection
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.drop
import java.util.Locale

@AndroidEntryPoint
class RefStationDialog : Hilt_RefStationDialog() {
    private var _binding: DialogRefStationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var serviceConnection: ServiceConnection? = null
    /**
     * True from bindService until the matching unbindService, so onPause unbinds only a connection
     * that was actually bound.
     */
    private var isBound = false
    /**
     * Read once on first access; null when there are no arguments or no "args" entry, in which
     * case the numeric fields below fall back to zero.
     */
    private val args by lazy { arguments?.getParcelable<PidtBaseItem?>("args") }
    private var serviceBinder: DeviceService.DeviceBinder? = null
    val refStationVM: RefStationVM by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogRefStationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.ivRefStationInfoClose.setOnClickListener {
            dismiss()
        }
        // Each coordinate is null when args or its pos is missing; the view model receives those
        // nulls as they are.
        refStationVM.setBaseCoordinates(
            args?.pos?.lat, args?.pos?.lon, args?.pos?.height
        )
        binding.apply {
            tvRefStationInfoMountpoint.text = args?.mountpoint
            // Locale.US fixes the number format regardless of device settings, so %f of 35.5
            // always prints "35.500000" with a dot separator.
            tvRefStationUptime.text =
                String.format(Locale.US, "%d", args?.connectTime ?: 0L)
            tvRefStationClients.text =
                String.format(Locale.US, "%d", args?.clients ?: 0L)
            tvRefStationLat.text =
                String.format(Locale.US, "%f", args?.pos?.lat ?: 0.0)
            tvRefStationLon.text =
                String.format(Locale.US, "%f", args?.pos?.lon ?: 0.0)
            tvRefStationHeight.text =
                String.format(Locale.US, "%f", args?.pos?.height ?: 0.0)
            tvRefStationRtcm1006.text =
                String.format(Locale.US, "%d", args?.rtcm?.rtcm1006 ?: 0)
            tvRefStationRtcm1033.text =
                String.format(Locale.US, "%d", args?.rtcm?.rtcm1033 ?: 0)
            tvRefStationRtcm1075.text =
                String.format(Locale.US, "%d", args?.rtcm?.rtcm1075 ?: 0)
            tvRefStationRtcm1085.text =
                String.format(Locale.US, "%d", args?.rtcm?.rtcm1085 ?: 0)
            tvRefStationRtcm1095.text =
                String.format(Locale.US, "%d", args?.rtcm?.rtcm1095 ?: 0)
            tvRefStationRtcm1125.text =
                String.format(Locale.US, "%d", args?.rtcm?.rtcm1125 ?: 0)
            tvRefStationRtcm1230.text =
                String.format(Locale.US, "%d", args?.rtcm?.rtcm1230 ?: 0)
            // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and binding
            // is cleared.
            refStationVM.distanceFlow.asLiveData().observe(viewLifecycleOwner) { distance ->
                binding.tvRefStationDistance.text = String.format(Locale.US, "%f", distance)
            }
            // Runs when the service connects; the binder is cast unchecked, so any other binder
            // type throws ClassCastException.
            serviceConnection = CustomServiceConnection { it: IBinder? ->
                serviceBinder = it as DeviceService.DeviceBinder
                // The first four fix emissions are skipped; ecef entries 0, 1 and 2 are passed as
                // the three coordinates, and a null ecef array passes nulls.
                serviceBinder?.observeFixData()?.drop(4)?.asLiveData()
                    ?.observe(viewLifecycleOwner) { fix ->
                        refStationVM.setCoordinates(
                            fix.ecef?.get(0),
                            fix.ecef?.get(1),
                            fix.ecef?.get(2)
                        )
                    }
                // Distance is shown only for CONNECTED; every other connection state hides the
                // row.
                serviceBinder?.observeConnection()?.asLiveData()
                    ?.observe(viewLifecycleOwner) { device ->
                        binding.llRefStationDistance.isVisible = device.connection ==
                                AbstractDeviceManager.ConnectionState.CONNECTED
                    }
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so no view reference outlives the view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        launchService()
    }

    override fun onPause() {
        super.onPause()
        // Unbinding and clearing the bound flag together means a second onPause does not call
        // unbindService again on the same connection.
        serviceConnection?.takeIf { isBound }?.let { connection ->
            requireActivity().unbindService(connection)
            isBound = false
        }
    }

    private fun launchService() {
        // Binding happens only while a connection object exists; onViewCreated creates it, and
        // it is kept across pause and resume so each resume binds again.
        serviceConnection?.let { connection ->
            val serviceIntent = Intent(requireActivity(), DeviceService::class.java)
            // BIND_AUTO_CREATE starts the service if it is not already running.
            requireActivity().bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE)
            isBound = true
        }
    }
}
