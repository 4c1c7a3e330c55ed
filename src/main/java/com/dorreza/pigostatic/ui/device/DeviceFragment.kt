/*
 * Shows the state of a bound device service on one screen: device connection, position fix, rover
 * data rate, NTRIP caster, mount points and NTRIP log. The fragment binds DeviceService in
 * onResume and unbinds it in onPause, using one ServiceConnection built in onViewCreated. When the
 * service connects, the binder is stored and its flows are turned into LiveData tied to the view
 * lifecycle, so each emission rewrites the matching views. Buttons route user actions back through
 * the binder, and they do nothing until a binder has been received. Caster and device choices come
 * from other screens: through navigation, and through a fragment result keyed SELECTED_CASTER_KEY.
 */
package com.dorreza.pigostatic.ui.device

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.base.toFormatString
import com.dorreza.pigostatic.databinding.FragmentDeviceBinding
import com.dorreza.pigostatic.service.device.DeviceService
import com.dorreza.pigostatic.service.device.transport.AbstractDeviceManager.ConnectionState
import com.dorreza.pigostatic.service.device.transport.DeviceType
import com.dorreza.pigostatic.service.ntrip.NtripConnectionStatus
import com.dorreza.pigostatic.service.ntrip.NtripSourceTableFetcher
import com.dorreza.pigostatic.service.states.NtripUIState
import com.dorreza.pigostatic.ui.mock.mapToString
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Hilt injects this fragment, and its views exist from onCreateView onward. Service data reaches
 * it only while it is resumed, because binding happens in onResume and unbinding in onPause.
 */
@AndroidEntryPoint
class DeviceFragment : Hilt_DeviceFragment() {
    private var _binding: FragmentDeviceBinding? = null
    /**
     * Non-null view over _binding. Reading it before onCreateView sets _binding throws a
     * NullPointerException, so use it only while the view exists.
     */
    private val binding: FragmentDeviceBinding get() = _binding!!

    /**
     * Stays null until onServiceConnected stores the binder. Every use below goes through a safe
     * call, so actions made before the first connection are silently skipped.
     */
    private var deviceBinder: DeviceService.DeviceBinder? = null
    private var serviceConnection: ServiceConnection? = null

    /**
     * Binding is done here rather than in onCreate, so the service is held only while the screen
     * is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        launchService()
    }

    override fun onPause() {
        super.onPause()
        // The connection is kept so that onResume binds it again, and each unbind pairs with the
        // bind made in onResume.
        serviceConnection?.let {
            requireActivity().unbindService(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState:
        Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragmentDeviceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.vDeviceConnection.btnMainBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // Created before the first onResume, so launchService has a connection to bind with. The
        // same object is reused for every later bind and unbind.
        serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(className: ComponentName, service: IBinder) {
                val binder = service as DeviceService.DeviceBinder
                deviceBinder = binder

                // Inside this with block, bare names such as root and vDeviceConnection resolve
                // against the binding.
                with(binding) {
                    // If the binder reports a live connection, the button disconnects. In every
                    // other case, including a missing binder, it opens the scan screen to choose a
                    // device.
                    binding.vDeviceConnection.btnConnect.setOnClickListener {
                        deviceBinder?.let {
                            if (it.isConnected()) it.disconnect() else
                                findNavController().navigate(R.id.scanFragment)
                        } ?: findNavController().navigate(R.id.scanFragment)
                    }

                    // asLiveData with viewLifecycleOwner stops delivery once the view is
                    // destroyed, so observers never touch a dead binding.
                    deviceBinder?.observeMountPoints()?.asLiveData()
                        ?.observe(viewLifecycleOwner) {
                            initSourceTableState(it)
                        }

                    deviceBinder?.observeMountPointsStatus()?.asLiveData()
                        ?.observe(viewLifecycleOwner) {
                            // Only ERROR and SUCCESS give feedback, as a short Snackbar on the
                            // root view. Any other result value is ignored.
                            when (it) {
                                NtripSourceTableFetcher.SourcetableResult.ERROR -> {
                                    Snackbar.make(root, "Can't fetch mountpoints", Snackbar.LENGTH_SHORT).show()
                                }
                                NtripSourceTableFetcher.SourcetableResult.SUCCESS -> {
                                    Snackbar.make(root, "Mountpoints fetched successfully", Snackbar.LENGTH_SHORT).show()
                                }
                                else -> {}
                            }
                        }

                    // Fills the fix panel from the first three ecef elements: two with 9 decimals
                    // and the third with 3. Because "%s" is used, a null ecef shows the text null.
                    deviceBinder?.observeFixData()?.asLiveData()
                        ?.observe(viewLifecycleOwner) { message ->
                            // device fix
                            binding.tvDeviceStatusLatitude.text = "B: %s".format(Locale.US, message.ecef?.get(0)?.toFormatString(9))
                            binding.tvDeviceStatusLongitude.text = "L: %s".format(Locale.US, message.ecef?.get(1)?.toFormatString(9))
                            binding.tvDeviceStatusAltitude.text = "H: %s".format(Locale.US, message.ecef?.get(2)?.toFormatString(3))
                            binding.tvDeviceStatusDiffAge.text = "%.1f".format(Locale.US, message.diffTime)
                            binding.tvDeviceStatusSats.text = "%d".format(Locale.US, message.satsInSol)
                            // A null posType passes null to setText, which leaves the state label
                            // empty.
                            binding.tvDeviceStatusState.text = message.posType?.mapToString()
                        }

                    // Shows the caster as host:port [login], with a string resource in place of a
                    // null or empty login. Passing false to setText puts the mount point into the
                    // field without filtering or opening the dropdown.
                    deviceBinder?.observeNtripCaster()?.asLiveData()
                        ?.observe(viewLifecycleOwner) { caster ->
                            binding.tvMockSelectedCaster.text = "%s:%s [%s]".format(caster.host, caster.port,
                                if (caster.login.isNullOrEmpty()) getString(R.string.fragment_device_empty) else caster.login)

                            binding.atvSources.setText(caster.mountpoint, false)
                        }

                    // The rate is multiplied by 8 and divided by 1000 before display, so a rate of
                    // 2500 shows as 20.0 kb/s.
                    deviceBinder?.observeRoverRate()?.asLiveData()
                        ?.observe(viewLifecycleOwner) { rate ->
                            binding.tvDeviceStatusStream.text = "%.1f kb/s".format(Locale.US, rate * 8 / 1000)
                        }

                    // The transport picks the connection icon: BLE and USB have their own icons,
                    // and any other type gets the close icon.
                    deviceBinder?.observeConnection()?.asLiveData()
                        ?.observe(viewLifecycleOwner) { connectionUi ->
                            // device connection
                            val iconResId = when (connectionUi.transport) {
                                DeviceType.BLE -> R.drawable.ic_bluetooth
                                DeviceType.USB -> R.drawable.ic_usb
                                else -> {
                                    R.drawable.ic_close
                                }
                            }

                            // The icon change is queued with post, so it runs after this observer
                            // call returns, on the view's message queue.
                            binding.vDeviceConnection.btnDeviceConnectionType.post {
                                binding.vDeviceConnection.btnDeviceConnectionType.setImageResource(iconResId)
                            }

                            // CONNECTING blanks the status and button text. CONNECTED fills serial
                            // number and firmware from versionData, which may be null.
                            // DISCONNECTED and ERROR give the same display, and any other state
                            // leaves the views as they were.
                            when (connectionUi.connection) {
                                ConnectionState.CONNECTING -> {
                                    this.vDeviceConnection.btnDeviceTitleIcon.setImageResource(R.drawable.ic_device_error)
                                    this.vDeviceConnection.tvDeviceTitleStatus.text = ""
                                    this.vDeviceConnection.btnConnect.text = ""

                                }

                                ConnectionState.CONNECTED -> {
                                    this.vDeviceConnection.btnDeviceTitleIcon.setImageResource(R.drawable.ic_device_connected)
                                    this.vDeviceConnection.tvItemDeviceSn.text = connectionUi.versionData?.serialNumber
                                    this.vDeviceConnection.tvItemDeviceFw.text = connectionUi.versionData?.fwVersion
                                    this.vDeviceConnection.tvDeviceTitleStatus.text = "Connected"
                                    this.vDeviceConnection.btnConnect.text = "Disconnect"
                                    this.vDeviceConnection.tvDeviceTitleStatus.setTextColor(requireContext().getColor(R.color.greenColor))
                                }

                                ConnectionState.DISCONNECTED -> {
                                    this.vDeviceConnection.btnDeviceTitleIcon.setImageResource(R.drawable.ic_device_disconnected)
                                    this.vDeviceConnection.tvDeviceTitleStatus.text = "Disconnected"
                                    this.vDeviceConnection.tvItemDeviceSn.text = ""
                                    this.vDeviceConnection.tvItemDeviceFw.text = ""

                                    this.vDeviceConnection.btnConnect.visibility = View.VISIBLE
                                    this.vDeviceConnection.tvDeviceTitleStatus.setTextColor(requireContext().getColor(R.color.redColor))
                                    this.vDeviceConnection.btnConnect.text = "Connect"
                                }

                                ConnectionState.ERROR -> {
                                    this.vDeviceConnection.btnDeviceTitleIcon.setImageResource(R.drawable.ic_device_disconnected)
                                    this.vDeviceConnection.tvDeviceTitleStatus.text = "Disconnected"
                                    this.vDeviceConnection.btnConnect.visibility = View.VISIBLE
                                    this.vDeviceConnection.tvItemDeviceSn.text = ""
                                    this.vDeviceConnection.tvItemDeviceFw.text = ""

                                    this.vDeviceConnection.tvDeviceTitleStatus.setTextColor(requireContext().getColor(R.color.redColor))
                                    this.vDeviceConnection.btnConnect.text = "Connect"
                                }

                                else -> {
                                }
                            }
                        }

                    // Each emission replaces the whole log text rather than appending to it.
                    deviceBinder?.observeNtripLogFlow()?.asLiveData()?.observe(viewLifecycleOwner) {
                        binding.tvDeviceNtripLogger.text = it
                    }

                    deviceBinder?.observeRoverMode()?.asLiveData()?.observe(viewLifecycleOwner) { mode ->
                        binding.btnMockRtkAction.text = when {
                            // Connected shows and checks the NTRIP switch. The disconnect
                            // branch hides and unchecks it.
                            mode is NtripConnectionStatus.Connected -> {
                                binding.btnMockRtkAction.isEnabled = true
                                binding.clDeviceNtripSwitch.isVisible = true
                                binding.swDeviceNtrip.isChecked = true
                                getString(R.string.fragment_device_btn_stop_rtk)
                            }

                            // The button is disabled while connecting, so handleRoverEvent can't
                            // be triggered again until a later status enables it.
                            mode is NtripConnectionStatus.Connecting -> {
                                binding.btnMockRtkAction.isEnabled = false
                                "Connecting"
                            }

                            // This branch hides and unchecks the switch.
                            mode is NtripConnectionStatus.Disconnected ||
                                    mode is NtripConnectionStatus.DisconnectByUser -> {
                                binding.btnMockRtkAction.isEnabled = true
                                binding.clDeviceNtripSwitch.isVisible = false
                                binding.swDeviceNtrip.isChecked = false
                                getString(R.string.fragment_device_btn_start_rtk)
                            }

                            // For these errors the button reads "Error" at first. The coroutine
                            // replaces it with the start label 500 ms later if it still reads "Error".
                            mode is NtripConnectionStatus.ServerClosedConnection ||
                                    mode is NtripConnectionStatus.NoCoordinatesForGGA ||
                                    mode is NtripConnectionStatus.NoInterntetException ||
                                    mode is NtripConnectionStatus.ReceiveInternalErrorException ||
                                    mode is NtripConnectionStatus.ReceiveNotAllowedException ||
                                    mode is NtripConnectionStatus.ReceiveUndefinedException ||
                                    mode is NtripConnectionStatus.ReceiveNotFoundException -> {
                                binding.btnMockRtkAction.isEnabled = true
                                // The coroutine runs in the fragment's lifecycleScope, so it is
                                // cancelled if the fragment is destroyed before the delay ends.
                                lifecycleScope.launch {
                                    delay(500)
                                    // A newer status that arrives within the 500 ms sets a
                                    // different label, and this comparison leaves that label in
                                    // place.
                                    if (binding.btnMockRtkAction.text.toString() == "Error")
                                        binding.btnMockRtkAction.text = getString(R.string.fragment_device_btn_start_rtk)
                                }
                                "Error"
                            }

                            else -> ""
                        }
                    }
                    // The rover and source buttons get their listeners only after a binder
                    // arrives, so before that they do nothing.
                    binding.btnMockRtkAction.setOnClickListener {
                        deviceBinder?.handleRoverEvent()
                    }
                    binding.btnGetSources.setOnClickListener {
                        deviceBinder?.updateMountpoints()
                    }
                }
            }

            override fun onServiceDisconnected(p0: ComponentName?) {}

        }
        // Receives the caster id under SELECTED_CASTER. Bundle.getLong returns 0 when the key is
        // missing, and the id is dropped if no binder is connected yet.
        setFragmentResultListener("SELECTED_CASTER_KEY") { _, bundle ->
            val id = bundle.getLong("SELECTED_CASTER")
            deviceBinder?.setCasterId(id)
        }
        // Opens caster selection. A result posted under SELECTED_CASTER_KEY is handled by the
        // listener registered above.
        binding.btnDeviceCasters.setOnClickListener {
            findNavController().navigate(R.id.casterSelectFragment)
        }
    }

    /**
     * Rebuilds the mount-point dropdown from a source-table state. A null or empty list returns at
     * once, keeping the previous adapter and text. Otherwise it preselects the saved source by
     * exact name, or the first entry when nothing is saved. When no name matches, the field text
     * is left unchanged.
     */
    fun initSourceTableState(state: NtripUIState.SourceTableState) {
        // init source table
        if (state.list.list.isNullOrEmpty()) {
            return
        }
        val list = state.list.list
        // ArrayAdapter shows each entry through its toString, and it falls back to an empty list
        // if the list is null.
        val adapter = ArrayAdapter(
            requireContext(),
            androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,
            state.list.list ?: listOf()
        )

        binding.atvSources.setAdapter(adapter)
        val sourceItemToSelect = if (state.savedSource.isNullOrBlank()) {
            state.list.list?.firstOrNull()
        } else {
            state.list.list?.firstOrNull { it.name == state.savedSource }
        }
        // The field shows the name followed by the distance in brackets, formatted with one
        // decimal place. False keeps the dropdown closed.
        sourceItemToSelect?.let {
            binding.atvSources.setText(
                "${it.name} [${it.distance.toFormatString(1)}]",
                false
            )
        }
        // The click position indexes the list captured when this adapter was built, so list and
        // adapter stay in step. The chosen name, or an empty string if the item is null, is sent
        // to the service.
        binding.atvSources.setOnItemClickListener { _, view, position, _ ->
            val item = list?.get(position)
            deviceBinder?.setMountPoint(item?.name ?: "")
            // Clears focus and selection on the clicked row, the text field and its layout, so the
            // field leaves its active state after a pick.
            view.clearFocus()
            view.isSelected = false
            binding.tilMockSources.clearFocus()
            binding.atvSources.clearFocus()
            binding.atvSources.isSelected = false
            binding.tilMockSources.isSelected = false
        }
    }

    /**
     * Binds only while serviceConnection is set. onViewCreated creates it before the first
     * onResume, and onPause keeps it after unbinding so every onResume binds again; this call
     * does nothing when the connection is null.
     */
    private fun launchService() {
        serviceConnection?.let {
            // BIND_AUTO_CREATE starts the service if it is not running, and the system delivers
            // the binder to onServiceConnected.
            requireActivity().bindService(
                Intent(
                    requireActivity(),
                    DeviceService::class.java
                ), it, Context.BIND_AUTO_CREATE
            )
        }
    }
}
