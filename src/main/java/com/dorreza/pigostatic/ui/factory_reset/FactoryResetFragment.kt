/*
 * Shows a factory-reset screen that binds to NewResetService while the fragment is resumed and
 * drives its button and result messages from the service binder. onViewCreated only builds a
 * CustomServiceConnection. All wiring runs inside its callback, which receives the binder. That
 * wiring sets up the connection view, replaces any earlier LiveData observers and routes button
 * taps to handleUIEvents. onResume binds through launchService and onPause unbinds, so the binding
 * exists only between those two calls.
 */
package com.dorreza.pigostatic.ui.factory_reset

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
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.base.SetupDeviceBaseService
import com.dorreza.pigostatic.data.models.ui.main.WorkingMode
import com.dorreza.pigostatic.databinding.FragmentFactoryResetBinding
import com.dorreza.pigostatic.service.events.ResetUiEvent
import com.dorreza.pigostatic.service.reset.ResetResultState
import com.dorreza.pigostatic.service.reset.ResetState
import com.dorreza.pigostatic.service.services.NewResetService
import com.dorreza.pigostatic.ui.common.CustomServiceConnection
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint
class FactoryResetFragment :
    Hilt_FactoryResetFragment(WorkingMode.RESET) {

    private val setupDeviceBaseService = SetupDeviceBaseService()
    private var _binding: FragmentFactoryResetBinding? = null
    /**
     * Valid only after onCreateView has inflated the layout; any access before that throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var serviceBinder: NewResetService.ResetBinder? = null
    private var serviceConnection: ServiceConnection? = null
    /**
     * Kept so that a later connection callback can remove the previous observers before it
     * attaches new ones.
     */
    private var uiStateLiveData: LiveData<*>? = null
    private var resetResultLiveData: LiveData<*>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFactoryResetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mtbFactoryReset.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        serviceConnection = CustomServiceConnection { binder ->
            serviceBinder = binder as NewResetService.ResetBinder
            setupDeviceBaseService.setupViews(
                fragment = this,
                binding = binding.vFactoryResetConnection,
                pigoFlow = serviceBinder?.provideDeviceConnection(),
                fixDataFlow = serviceBinder?.observeFixData()
            )

            // The callback can run again after each bind in onResume. Without this removal, every
            // reconnect would add another observer to the same view lifecycle.
            uiStateLiveData?.removeObservers(viewLifecycleOwner)
            serviceBinder?.observeUiState()?.asLiveData()?.also { uiStateLiveData = it }?.observe(viewLifecycleOwner) {
                // Only IDLE enables the button. Any other state keeps it disabled, so its click
                // listener cannot fire while the service is not idle.
                when (it) {
                    ResetState.IDLE -> {
                        binding.btnFactoryReset.isEnabled = true
                        binding.btnFactoryReset.text = "RESET"
                    }
                    else -> {
                        binding.btnFactoryReset.isEnabled = false
                    }
                }
            }
            resetResultLiveData?.removeObservers(viewLifecycleOwner)
            // The flow is collected in Dispatchers.Main. States other than SUCCESS and ERROR are
            // ignored.
            serviceBinder?.observeResetResultState()?.asLiveData(Dispatchers.Main)?.also { resetResultLiveData = it }?.observe(viewLifecycleOwner) { resetStateSearch ->
                when (resetStateSearch) {
                    ResetResultState.SUCCESS -> {
                        // An indefinite Snackbar stays visible until the user taps OK, and that
                        // tap leaves the screen through navigateUp.
                        Snackbar.make(binding.root, "Reset completed successfully", Snackbar.LENGTH_INDEFINITE)
                            .setAction("OK") { findNavController().navigateUp() }
                            .setActionTextColor(requireContext().getColor(R.color.white))
                            .show()
                    }
                    ResetResultState.ERROR -> {
                        // On error, OK only dismisses the Snackbar, so the user stays on this
                        // screen and can press RESET again once the state returns to IDLE.
                        Snackbar.make(binding.root, "Reset completed with error. Please Try again", Snackbar.LENGTH_INDEFINITE)
                            .setAction("OK") {}
                            .setActionTextColor(requireContext().getColor(R.color.white))
                            .show()
                    }
                    else -> {}
                }
            }
            // The listener is set only after a binder arrives, so taps before the first connection
            // do nothing.
            binding.btnFactoryReset.setOnClickListener {
                serviceBinder?.handleUIEvents(ResetUiEvent.Reset)

            }
        }
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not already running. This does nothing while
     * serviceConnection is still null.
     */
    private fun launchService() {
        serviceConnection?.let { serviceConnection ->
            requireActivity().bindService(
                Intent(requireContext(), NewResetService::class.java),
                serviceConnection,
                Context.BIND_AUTO_CREATE
            )
        }

    }

    private fun finishService() {
        requireActivity().stopService(
            Intent(
                requireContext(),
                NewResetService::class.java
            )
        )
    }

    override fun onResume() {
        super.onResume()
        launchService()
    }

    override fun onPause() {
        super.onPause()
        // Unbinding here mirrors the bind in onResume. The activity is read as nullable, so a
        // detached fragment skips the call.
        serviceConnection?.let { serviceConnection ->
            activity?.unbindService(
                serviceConnection
            )
        }
    }
}
