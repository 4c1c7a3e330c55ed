/*
 * Shows the firmware update screen: a list of firmware items from UpdateVM, a refresh button,
 * dialogs for available updates and for no updates, and the device's current firmware version read
 * from a bound NewUpdateService. onCreate asks the view model for cached items. onViewCreated
 * wires the adapter and the observers and builds the ServiceConnection. onResume binds the
 * service, and onPause unbinds it. Choosing a downloaded item while the device is connected opens
 * the install screen.
 */
package com.dorreza.pigostatic.ui.update

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.base.SetupDeviceService
import com.dorreza.pigostatic.data.downloader.DownloaderState
import com.dorreza.pigostatic.data.models.entities.fw_update.UpdateFwItemState
import com.dorreza.pigostatic.data.models.ui.main.WorkingMode
import com.dorreza.pigostatic.databinding.FragmentUpdateBinding
import com.dorreza.pigostatic.service.services.NewUpdateService

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateFragment : Hilt_UpdateFragment(WorkingMode.UPDATE) {

    //region View Binding
    private var _binding: FragmentUpdateBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, because _binding is null
     * then.
     */
    private val binding get() = _binding!!
    //endregion

    //region View Model
    private val updateVM by viewModels<UpdateVM>()
    //endregion

    //region Service
    private var serviceConnection: ServiceConnection? = null
    private var serviceBinder: NewUpdateService.UpdateBinder? = null
    /**
     * Holds the LiveData made from the service's version flow, so a later connection can drop the
     * old observers before it adds new ones.
     */
    private var fwVersionLiveData: LiveData<*>? = null
    //endregion

    private val setupDeviceService = SetupDeviceService()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, before the view exists. Its results reach the list
        // through the updateItems observer set up in onViewCreated.
        updateVM.getFwCachedItems()
    }

    override fun onStop() {
        super.onStop()
        // setupDeviceService is resumed in onResume but paused here in onStop, not in onPause.
        setupDeviceService.onPause(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mtbUpdate.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        val updateAdapter = UpdateAdapter().apply {
            onFirmwareActionClick = {
                updateVM.initAction(it)
            }

            // Both checks must pass to navigate. If the device is disconnected, that message wins
            // even when the item is not downloaded. A null binder counts as disconnected.
            onFirmwareSelectClick = {
                if (it.state == UpdateFwItemState.DOWNLOADED && serviceBinder?.isDeviceConnected() == true) {
                    val direction = UpdateFragmentDirections.actionUpdateFragmentToUpdateInstallFragment(it)
                    findNavController().navigate(direction)
                } else if (serviceBinder?.isDeviceConnected() != true) {
                    Snackbar.make(binding.root, "Device not connected", Snackbar.LENGTH_SHORT).show()
                } else {
                    Snackbar.make(binding.root, "Firmware not downloaded", Snackbar.LENGTH_SHORT).show()
                }
            }
        }

        binding.rvUpdate.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = updateAdapter
        }

        binding.btnUpdateRefresh.setOnClickListener {
            updateVM.getFwItemsNew()
        }

        updateVM.updateItems.observe( viewLifecycleOwner) {
            // A null or empty list shows the empty placeholder and hides nothing else. The adapter
            // still receives the value.
            binding.clFwEmptyPlaceholder.visibility = if (it?.isNotEmpty() == true) View.GONE else View.VISIBLE
            updateAdapter.updateItems(it)
        }

        // Each emission opens a new dialog with every update's name and description separated by
        // blank lines. A null list gives a dialog with an empty message, and "Yes" still calls
        // initDownload.
        updateVM.diff.observe(viewLifecycleOwner) { updates ->
            val message = StringBuilder()

            updates?.forEach {
                message.append(it.name)
                    .append("\n")
                    .append(it.description)
                    .append("\n\n")
            }

            AlertDialog.Builder(requireContext(), R.style.Widget_App_AlertDialog).setTitle("Available updates")
                .setMessage(message)
                .setPositiveButton("Yes") { _, _ ->
                    updateVM.initDownload()
                }
                .setNegativeButton("No") { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }

        // When a download finishes, the items are reloaded so their states change. Errors only
        // show a snackbar, and every other downloader state is ignored.
        updateVM.updateFwEvents.observe(viewLifecycleOwner) {
            when (it.state) {
                DownloaderState.DOWNLOADED -> {
                    updateVM.updateItems()
                }
                DownloaderState.ERROR -> {
                    Snackbar.make(binding.root, "Error! Try Later", Snackbar.LENGTH_SHORT).show()
                }
                else -> {
                }
            }
        }

        updateVM.noUpdates.observe(viewLifecycleOwner) {
            if (it) {
                showNoUpdatesDialog()
            }
        }

        updateVM.loading.observe(viewLifecycleOwner) {
            binding.cpiUpdate.visibility = if (it) View.VISIBLE else View.GONE
        }

        setupDeviceService.setupViews(this, binding.vUpdateConnection)

        // The connection exists only after onViewCreated, so launchService in onResume binds only
        // once a view has been built.
        serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                // The cast throws if the service returns a binder of another type.
                serviceBinder = service as NewUpdateService.UpdateBinder

                // Without this step, each rebind would add another observer on top of the ones
                // left from the previous connection.
                fwVersionLiveData?.removeObservers(viewLifecycleOwner)
                val fwLiveData = serviceBinder?.observeFwVersion()?.asLiveData()
                fwVersionLiveData = fwLiveData
                fwLiveData?.observe(viewLifecycleOwner) {
                    // Null versions are skipped, so the last shown version and its visibility stay
                    // as they were.
                    it?.let { fw ->
                        binding.llUpdateCurrent.visibility = View.VISIBLE
                        binding.tvUpdateCurrentFw.text = fw
                    }
                }
            }

            // A disconnect changes nothing, so serviceBinder keeps the last binder it received.
            override fun onServiceDisconnected(name: ComponentName?) = Unit
        }
    }

    private fun showNoUpdatesDialog() {
        AlertDialog.Builder(requireContext(), R.style.Widget_App_AlertDialog).setTitle("No updates available")
            .setPositiveButton("Ok") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun launchService() {
        // Skips binding when onViewCreated has not yet built the connection.
        if (serviceConnection != null) {
            requireActivity().bindService(Intent(requireContext(), NewUpdateService::class.java),
                serviceConnection!!, Context.BIND_AUTO_CREATE)
        }
    }

    private fun finishService() {
        requireActivity().stopService(Intent(requireContext(), NewUpdateService::class.java))
    }

    override fun onResume() {
        super.onResume()
        setupDeviceService.onResume(this)
        launchService()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the bind in onResume, so each pause releases the binding made on the matching
        // resume.
        serviceConnection?.let { activity?.unbindService(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference keeps the next onServiceConnected from removing observers on
        // LiveData that was tied to the destroyed view.
        fwVersionLiveData = null
        _binding = null
    }
}
