/*
 * Shows a recording control screen backed by NewKinematicService, which it binds in onResume and
 * unbinds in onPause. The ServiceConnection is built in onViewCreated, which runs before onResume,
 * so it already exists when launchService binds. Each time the service connects, the fragment
 * wires the device-connection views and shows the record controls. It then observes the service's
 * record state to set the button text and the file name, duration and size. Button taps are sent
 * to the binder as one HandleRecord event.
 */
package com.dorreza.pigostatic.ui.kinematics

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController

import com.dorreza.pigostatic.base.SetupDeviceBaseService
import com.dorreza.pigostatic.base.formatFileSize
import com.dorreza.pigostatic.base.observeUiLiveData
import com.dorreza.pigostatic.data.models.ui.main.WorkingMode
import com.dorreza.pigostatic.databinding.FragmentKinematicsBinding
import com.dorreza.pigostatic.service.events.KinematicsUIEvent
import com.dorreza.pigostatic.service.kinematics.KinematicManager
import com.dorreza.pigostatic.service.services.NewKinematicService
import com.dorreza.pigostatic.service.states.KinematicsUIState
import com.dorreza.pigostatic.service.states.RecordReadyState
import com.dorreza.pigostatic.service.states.RecordState

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

@AndroidEntryPoint
class KinematicsFragment : Hilt_KinematicsFragment(WorkingMode.KINEMATIC) {
    private var _binding: FragmentKinematicsBinding? = null

    private val setupDeviceBaseService = SetupDeviceBaseService()

    /**
     * This is valid only between onCreateView and onDestroyView. Outside that window _binding is
     * null and the !! throws.
     */
    private val binding get() = _binding!!

    private var serviceBinder: NewKinematicService.NewKinematicBinder? = null

    private var serviceConnection: ServiceConnection? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentKinematicsBinding.inflate(inflater, container, false)

        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mtbKinematic.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.btnKinematicFiles.setOnClickListener { findNavController().navigate(
            KinematicsFragmentDirections.actionKinematicsFragmentToFilesFragment(WorkingMode.KINEMATIC.ordinal)) }

        // One connection object is made per view and reused by every bind, so onServiceConnected
        // runs again on each resume.
        serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
                // This assumes the service hands back its NewKinematicBinder. A null or different
                // binder makes the cast throw.
                serviceBinder = service as NewKinematicService.NewKinematicBinder

                setupDeviceBaseService.setupViews(this@KinematicsFragment,
                    binding.vKinematicConnection,
                    serviceBinder?.provideDeviceConnection(),
                    serviceBinder?.observeFixData())

                // The record controls appear and become clickable only once a binder is available.
                binding.clKinematicFile.visibility = View.VISIBLE
                binding.btnStaticFileStart.visibility = View.VISIBLE
                binding.btnStaticFileStart.isEnabled = true

                // Each emission rewrites the button text. INITIALIZING, WAITING_FOR_SIGNAL and
                // STOPPED also blank the file fields, so no stale name, time or size stays on
                // screen.
                this@KinematicsFragment.observeUiLiveData(serviceBinder?.observeRecordUistate()) { state ->
                    when (state.state) {
                        KinematicManager.KinematicRecordState.IDLE -> {
                            binding.btnStaticFileStart.text = "START RECORD"
                        }

                        KinematicManager.KinematicRecordState.INITIALIZING -> {
                            binding.btnStaticFileStart.text = "STARTING..."
                            binding.tvKinematicFileName.text = ""
                            binding.tvKinematicFileTime.text =""
                            binding.tvKinematicFileSize.text = ""
                        }

                        KinematicManager.KinematicRecordState.WAITING_FOR_SIGNAL -> {
                            binding.btnStaticFileStart.text = "SYNC UTC TIME"
                            binding.tvKinematicFileName.text = ""
                            binding.tvKinematicFileTime.text =""
                            binding.tvKinematicFileSize.text = ""
                        }

                        KinematicManager.KinematicRecordState.RECORDING -> {
                            binding.btnStaticFileStart.text = "STOP RECORDING"
                            // The panel is set visible again in case something hid it after the
                            // connection first showed it.
                            if (binding.clKinematicFile.visibility != View.VISIBLE) {
                                binding.clKinematicFile.visibility = View.VISIBLE
                            }
                            binding.tvKinematicFileName.text = state.fileName.toString()
                            // A null duration counts as zero and shows as 00:00:00. For example,
                            // 3725 seconds gives 3725/3600 = 1 hour, (3725 % 3600)/60 = 125/60 = 2
                            // minutes and 3725 % 60 = 5 seconds, shown as "01:02:05".
                            val durationSec = (state.durationSeconds ?: 0L)

                            binding.tvKinematicFileTime.text =
                                String.format(
                                    Locale.US,
                                    "%02d:%02d:%02d",
                                    durationSec / 3600,
                                    (durationSec % 3600) / 60,
                                    durationSec % 60
                                )
                            // A missing byte count shows as "0 B" instead of being formatted.
                            binding.tvKinematicFileSize.text = state.bytesWritten?.formatFileSize() ?: "0 B"
                        }

                        KinematicManager.KinematicRecordState.STOPPED -> {
                            binding.btnStaticFileStart.text = "START RECORD"
                            binding.tvKinematicFileName.text = ""
                            binding.tvKinematicFileTime.text =""
                            binding.tvKinematicFileSize.text = ""
                        }

                        else -> {}
                    }
                }

                // The same event is sent whatever the button currently says. The label only
                // mirrors the state the service reports back.
                binding.btnStaticFileStart.setOnClickListener {
                    serviceBinder?.handleUIEvent(KinematicsUIEvent.HandleRecord)

                }
            }

            // Nothing is reset here, so serviceBinder and the shown controls keep their last
            // values.
            override fun onServiceDisconnected(arg0: ComponentName?) {}
        }
    }

    private fun handleRecordingState(uiRecordingState: KinematicsUIState.RecordingState) {
        binding.btnStaticFileStart.isEnabled = uiRecordingState.canWrite
        binding.clKinematicFile.visibility = View.VISIBLE

        val state = uiRecordingState.recordState
        val readyState = uiRecordingState.recordReadyState

        handleKinematicsButton(state, readyState)
    }

    private fun handleKinematicsButton(recordState: RecordState, recordReadyState: RecordReadyState) {
        if (recordState == RecordState.IDLE) {
            binding.btnStaticFileStart.text = "Start recording kinematics"
            binding.btnStaticFileStart.isSelected = false
        }
        if (recordState == RecordState.RECORD && recordReadyState == RecordReadyState.WAITING) {
            binding.btnStaticFileStart.text = "Waiting"
        }
        if (recordState == RecordState.RECORD && recordReadyState == RecordReadyState.SYNC_TIME) {
            binding.btnStaticFileStart.text = "SYNC TIME"
        }
        if (recordState == RecordState.RECORD && recordReadyState == RecordReadyState.SYNC_UTC_TIME) {
            binding.btnStaticFileStart.text = "SYNC UTC TIME"
        }
        if (recordState == RecordState.RECORD && recordReadyState == RecordReadyState.READY) {
            binding.btnStaticFileStart.text = "Stop recording kinematics"
            binding.btnStaticFileStart.isSelected = false
        }

    }

    private fun finishService() {
        requireActivity().stopService(Intent(requireContext(), NewKinematicService::class.java))
    }

    /**
     * This pairs with the bind in onResume. Unbinding only lets go of the binding; stopping the
     * service itself is left to stopService.
     */
    override fun onPause() {
        super.onPause()
        if (serviceConnection != null) {
            activity?.unbindService(serviceConnection!!)
        }
    }

    override fun onResume() {
        super.onResume()
        launchService()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy. Any later binding access before the
        // next onCreateView will throw.
        _binding = null
    }

    private fun launchService() {
        // The connection is null only until onViewCreated has run. BIND_AUTO_CREATE creates the
        // service if it is not already running.
        if (serviceConnection != null) {
            requireActivity().bindService(
                Intent(requireContext(), NewKinematicService::class.java),
                serviceConnection!!, Context.BIND_AUTO_CREATE)
        }
    }


}
