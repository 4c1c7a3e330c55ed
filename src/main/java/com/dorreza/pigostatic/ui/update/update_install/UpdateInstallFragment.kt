/*
 * Shows the firmware chosen on the update list and installs it on the connected device through
 * NewUpdateService. Each onResume binds to the service and each onPause unbinds. Every new
 * connection drops the previous observers, then subscribes again to the service's firmware
 * version, updater state, progress and result flows, turned into LiveData and tied to the view's
 * lifecycle. Clicks go the other way, as UpdateFirmwareUIEvent values handed to the binder:
 * StartUpdate from the install button, and Stop when the toolbar's back arrow leaves while an
 * update runs. SetupDeviceService drives the connection panel and follows onResume and onStop.
 */
package com.dorreza.pigostatic.ui.update.update_install

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.dorreza.pigostatic.base.SetupDeviceService
import com.dorreza.pigostatic.data.models.ui.main.WorkingMode
import com.dorreza.pigostatic.databinding.FragmentUpdateInstallBinding
import com.dorreza.pigostatic.service.events.UpdateFirmwareUIEvent
import com.dorreza.pigostatic.service.services.NewUpdateService
import com.dorreza.pigostatic.service.updater.FwUpdaterResultState
import com.dorreza.pigostatic.service.updater.FwUpdaterState
import com.dorreza.pigostatic.ui.common.CustomServiceConnection
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class UpdateInstallFragment : Hilt_UpdateInstallFragment(WorkingMode.UPDATE) {

    private var _binding: FragmentUpdateInstallBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that span the !! throws.
     */
    private val binding get() = _binding!!

    private var serviceConnection: ServiceConnection? = null
    /**
     * Null until the first connection arrives, so clicks before then do nothing.
     */
    private var serviceBinder: NewUpdateService.UpdateBinder? = null

    /**
     * Every LiveData observed for the current connection, kept so the next connection can remove
     * their observers first.
     */
    private val boundLiveData = mutableListOf<LiveData<*>>()

    private fun <T> LiveData<T>.track(): LiveData<T> = also { boundLiveData += it }

    private val setupDeviceService = SetupDeviceService()

    /**
     * The downloaded firmware chosen on the update list.
     */
    private val updateFwItem by lazy {
        // Read on first use. requireArguments throws if the fragment was opened without arguments,
        // and the argument itself may be null.
        UpdateInstallFragmentArgs.fromBundle(requireArguments()).updateFwArg
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUpdateInstallBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mtbUpdateInstall.setNavigationOnClickListener {
            // Leaving the screen stops a flashing that is still running.
            if (serviceBinder?.isUpdateRunning() == true) {
                serviceBinder?.handleUIEvents(UpdateFirmwareUIEvent.Stop)
            }
            findNavController().navigateUp()
        }

        binding.tvFirmwareInstallName.text = updateFwItem?.name
        binding.tvFirmwareDescription.text = updateFwItem?.description

        binding.btnUpdateInstall.setOnClickListener {
            // With no firmware argument the click does nothing.
            val item = updateFwItem ?: return@setOnClickListener
            serviceBinder?.handleUIEvents(UpdateFirmwareUIEvent.StartUpdate(item))
        }

        setupDeviceService.setupViews(this, binding.vUpdateConnectionInstall)

        serviceConnection = CustomServiceConnection { binder ->
            serviceBinder = binder as NewUpdateService.UpdateBinder

            // A connection arrives again after every onPause/onResume rebind. Without this step,
            // each flow would gain one more observer per resume and update the views several
            // times.
            boundLiveData.forEach { it.removeObservers(viewLifecycleOwner) }
            boundLiveData.clear()

            serviceBinder?.observeFwVersion()?.asLiveData()?.track()?.observe(viewLifecycleOwner) {
                it?.let { fw ->
                    binding.llUpdateCurrent.visibility = View.VISIBLE
                    binding.tvUpdateCurrentFw.text = fw
                }
            }

            // The install button works only while the updater is ready; the progress shows while
            // it is busy.
            serviceBinder?.observeUiStateFlow()?.asLiveData()?.track()?.observe(viewLifecycleOwner) {
                // Any state other than READY disables the button, and only BUSY shows the progress
                // block.
                binding.btnUpdateInstall.isEnabled = it == FwUpdaterState.READY
                binding.clFirmwareProgress.visibility =
                    if (it == FwUpdaterState.BUSY) View.VISIBLE else View.GONE
            }

            serviceBinder?.observeProgressFlow()?.asLiveData()?.track()?.observe(viewLifecycleOwner) {
                binding.lpiFirmwareProgress.progress = it
                // For 42 this gives "42%"; Locale.US keeps the digits ASCII whatever the device
                // locale.
                binding.tvFirmwareProgress.text = String.format(Locale.US, "%d%%", it)
            }

            serviceBinder?.observeFwUpdateResultFlow()?.asLiveData()?.track()?.observe(viewLifecycleOwner) {
                // The when has no else, so a new FwUpdaterResultState value needs a branch here
                // before this compiles.
                val message = when (it) {
                    FwUpdaterResultState.SUCCESS, FwUpdaterResultState.FINAL -> "Firmware installed"
                    FwUpdaterResultState.ERROR -> "Error! Try Later"
                    FwUpdaterResultState.CANCELED -> "Update canceled"
                }
                Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    private fun launchService() {
        // serviceConnection is set in onViewCreated, which runs before onResume.
        serviceConnection?.let {
            requireActivity().bindService(
                Intent(requireContext(), NewUpdateService::class.java), it, Context.BIND_AUTO_CREATE
            )
        }
    }

    override fun onResume() {
        super.onResume()
        setupDeviceService.onResume(this)
        launchService()
    }

    override fun onPause() {
        super.onPause()
        // Unbinds on every pause. onResume binds again, and that rebind delivers the connection
        // callback above once more.
        serviceConnection?.let { activity?.unbindService(it) }
    }

    override fun onStop() {
        super.onStop()
        setupDeviceService.onPause(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the binding is not kept past the view's life.
        _binding = null
    }
}
