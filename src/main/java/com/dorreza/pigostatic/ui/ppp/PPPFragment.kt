/*
 * Shows and edits PPP settings by binding to NewPPPService while the fragment is resumed and
 * unbinding it on pause. On each connection, the binder's config, device-connection and UI-state
 * flows become LiveData. They are tracked by boundObservers and observed with the view lifecycle.
 * Config values set the radio buttons and switches, and UI states drive the action button and
 * snackbars. User taps go back to the service as PPPUIEvent values through serviceBinder.
 */
package com.dorreza.pigostatic.ui.ppp

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController

import com.google.android.material.snackbar.Snackbar
import com.dorreza.pigostatic.base.SetupDeviceBaseService
import com.dorreza.pigostatic.data.models.service.ppp.PPPConfig
import com.dorreza.pigostatic.databinding.FragmentPppBinding
import com.dorreza.pigostatic.service.device.transport.AbstractDeviceManager
import com.dorreza.pigostatic.service.events.PPPUIEvent
import com.dorreza.pigostatic.service.services.NewPPPService
import com.dorreza.pigostatic.service.states.PPPUIState
import com.dorreza.pigostatic.ui.common.BoundObservers
import com.dorreza.pigostatic.ui.common.CustomServiceConnection

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PPPFragment : Hilt_PPPFragment() {

    private var _binding: FragmentPppBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    val binding get() = _binding!!

    /**
     * Created once in onViewCreated and reused for every bind in onResume and every unbind in
     * onPause.
     */
    private var serviceConnection: ServiceConnection? = null
    private val setupDeviceBaseService = SetupDeviceBaseService()


    /**
     * Null until the first connection; every call goes through ?. so events sent before then are
     * dropped.
     */
    private var serviceBinder: NewPPPService.PPPBinder? = null

    private val boundObservers = BoundObservers()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPppBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mtbPpp.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // This callback runs on every bind, and a bind happens in each onResume. Observers from
        // the previous bind are removed first; the rest stop when the view is destroyed.
        serviceConnection = CustomServiceConnection {
            boundObservers.removeAll(viewLifecycleOwner)
            serviceBinder = it as NewPPPService.PPPBinder
            // Hands the connection view plus the device-connection and fix-data flows to the
            // shared setup helper, so the connection widget is filled from the same binder.
            setupDeviceBaseService.setupViews(this,
                binding.vPppConnection,
                serviceBinder?.provideDeviceConnection(),
                serviceBinder?.observeFixData()
            )

            serviceBinder?.observeConfig()?.asLiveData()?.let(boundObservers::track)?.observe(viewLifecycleOwner) {
                setConfig(it)
            }

            // Row listeners are attached only once a CONNECTED state arrives; until then, taps on
            // the PPP rows send nothing.
            serviceBinder?.provideDeviceConnection()?.asLiveData()?.let(boundObservers::track)?.observe(viewLifecycleOwner) {
                if (it.connection == AbstractDeviceManager.ConnectionState.CONNECTED) {
                    initBtns()
                }
            }

            serviceBinder?.observeUIStates()?.asLiveData()?.let(boundObservers::track)?.observe(viewLifecycleOwner) {
                handleUIState(it)
            }

            binding.btnPppAction.setOnClickListener {
                serviceBinder?.handleUIEvents(PPPUIEvent.SaveConfig)
            }

        }
    }

    /**
     * Each row maps to one PPPUIEvent: the on and off rows send UpdatePPPStatus with true or
     * false, and the others send the source or RTK update events.
     */
    fun initBtns() {
        binding.llPppOn.setOnClickListener {
            serviceBinder?.handleUIEvents(PPPUIEvent.UpdatePPPStatus(true))
        }
        binding.llPppOff.setOnClickListener {
            serviceBinder?.handleUIEvents(PPPUIEvent.UpdatePPPStatus(false))
        }
        binding.llPppSourceHas.setOnClickListener {
            serviceBinder?.handleUIEvents(PPPUIEvent.UpdatePPPSourceHas)
        }
        binding.llPppB2b.setOnClickListener {
            serviceBinder?.handleUIEvents(PPPUIEvent.UpdatePPPSourceB2B)
        }
        binding.llPppRtk.setOnClickListener {
            serviceBinder?.handleUIEvents(PPPUIEvent.UpdatePPPRTK)
        }
    }

    /**
     * States other than the five handled here are ignored. Success and Error only show a snackbar,
     * so the action button keeps whatever state Await or Ready last gave it.
     */
    fun handleUIState(state: PPPUIState) {
        when (state) {
            is PPPUIState.Await -> {
                // Disable the action button
                binding.btnPppAction.isEnabled = false
            }

            is PPPUIState.Ready -> {
                binding.btnPppAction.isEnabled = true
            }

            is PPPUIState.Success -> {
                setSuccessState()
            }

            is PPPUIState.Error -> {
                setErrorState(state.error)
            }

            is PPPUIState.BaseConfig -> {
                setConfig(state.config)
            }
            else -> {}
        }
    }


    private fun setSuccessState() {
        Snackbar.make(binding.root, "Success", Snackbar.LENGTH_SHORT).show()
    }

    private fun setErrorState(error: String) {
        Snackbar.make(binding.root, error, Snackbar.LENGTH_LONG).show()
    }

    fun setConfig(config: PPPConfig?) {
        // A non-null config that is not yet initialised clears every choice but leaves the
        // additional group's enabled state as it was.
        if (config != null && !config.isInited) {
            binding.mrbPppOn.isChecked = false
            binding.mrbPppOff.isChecked = false
            binding.smPppSourceHas.isChecked = false
            binding.smPppSourceB2b.isChecked = false
            binding.smPppRtk.isChecked = false
        } else {
            // A null config reads as all false, so every control is unchecked and the additional
            // group is disabled. For example, isPPPOn false checks only the off button and
            // disables the group and each of its children.
            binding.mrbPppOn.isChecked = config != null && config.isPPPOn
            binding.mrbPppOff.isChecked = config != null && !config.isPPPOn
            binding.smPppSourceHas.isChecked = config != null && config.isPPPSourceHas
            binding.smPppSourceB2b.isChecked = config != null && config.isPPPSourceB2b
            binding.smPppRtk.isChecked = config != null && config.isPPPRtkEnabled
            binding.clPppAdditional.isEnabled = config != null && config.isPPPOn
            // Only direct children are toggled; nested views keep their own enabled state.
            binding.clPppAdditional.children.forEach {
                it.isEnabled = config != null && config.isPPPOn
            }
        }
    }


    private fun launchService() {
        serviceConnection?.let {
            // BIND_AUTO_CREATE starts the service if it is not running; nothing is bound if
            // onViewCreated has not yet set the connection.
            requireActivity().bindService(
                Intent(requireContext(), NewPPPService::class.java),
                it,
                Context.BIND_AUTO_CREATE
            )
        }
    }

    private fun finishService() {
        requireActivity().stopService(Intent(requireContext(), NewPPPService::class.java))
    }

    override fun onResume() {
        super.onResume()
        launchService()
    }


    override fun onPause() {
        super.onPause()
        serviceConnection?.let {
            // Pairs with the bind in onResume; activity may be null once the fragment is detached.
            activity?.unbindService(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        boundObservers.removeAll(viewLifecycleOwner)
        _binding = null
    }

}
