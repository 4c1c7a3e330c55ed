/*
 * Shows the static-recording screen, which binds to NewStaticService while the fragment is
 * resumed. Once the connection delivers the binder, it links the device views, the recording state
 * and the satellite counts to the service's live data. The service is bound in onResume and
 * unbound in onPause. The record button only sends one event to the service, and every label
 * change comes from the record state the service reports back.
 */
package com.dorreza.pigostatic.ui.statics

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.dorreza.pigostatic.base.formatFileSize
import com.dorreza.pigostatic.base.observeUiLiveData
import com.dorreza.pigostatic.base.SetupDeviceBaseService
import com.dorreza.pigostatic.data.models.ui.main.WorkingMode
import com.dorreza.pigostatic.databinding.FragmentStaticsBinding
import com.dorreza.pigostatic.service.events.RecordUIEvent
import com.dorreza.pigostatic.service.services.NewStaticService
import com.dorreza.pigostatic.service.states.RecordModeState
import com.dorreza.pigostatic.service.statics.StaticManager.StaticRecordState
import com.dorreza.pigostatic.ui.common.CustomServiceConnection
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class StaticsFragment : Hilt_StaticsFragment(WorkingMode.STATIC) {
    private var _binding: FragmentStaticsBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onViewCreated, which runs before onResume, so launchService finds it set on the
     * first resume.
     */
    private var serviceConnection: ServiceConnection? = null
    /**
     * Holds the binder from the latest connection, and every call to the service goes through it
     * with safe calls.
     */
    private var serviceBinder: NewStaticService.StaticBinder? = null

    private val setupDeviceBaseService = SetupDeviceBaseService()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStaticsBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mtbStatic.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.btnStaticFiles.setOnClickListener {
            findNavController().navigate(
                StaticsFragmentDirections
                    .actionHomeFragmentToFilesFragment(WorkingMode.STATIC.ordinal)
            )
        }

        // The cast is unchecked, so a binder of any other type would throw ClassCastException
        // here.
        serviceConnection = CustomServiceConnection { iBinder ->
            serviceBinder = iBinder as NewStaticService.StaticBinder

            setupDeviceBaseService.setupViews(
                fragment = this,
                binding = binding.vMainDevice,
                pigoFlow = serviceBinder?.provideDeviceConnection(),
                fixDataFlow = serviceBinder?.observeFixData(),
            )

            // The file panel and the start button are shown and enabled only after the service has
            // connected.
            binding.clStaticFile.visibility = View.VISIBLE
            binding.btnStaticFileStart.visibility = View.VISIBLE
            binding.btnStaticFileStart.isEnabled = true

            observeUiLiveData(serviceBinder?.observeRecordUistate()) { uState ->
                when (uState.state) {
                    StaticRecordState.IDLE -> {
                        binding.btnStaticFileStart.text = "START RECORD"
                    }

                    // Clearing the file labels here keeps the previous recording's name, time and
                    // size from showing while a new one starts.
                    StaticRecordState.INITIALIZING -> {
                        binding.btnStaticFileStart.text = "STARTING..."
                        binding.tvStaticFileName.text = ""
                        binding.tvStaticFileTime.text = ""
                        binding.tvStaticFileSize.text = ""
                    }

                    StaticRecordState.WAITING_FOR_SIGNAL -> {
                        binding.btnStaticFileStart.text = "SYNC UTC TIME"
                        binding.tvStaticFileName.text = ""
                        binding.tvStaticFileTime.text = ""
                        binding.tvStaticFileSize.text = ""
                    }

                    StaticRecordState.RECORDING -> {
                        binding.btnStaticFileStart.text = "STOP RECORDING"
                        if (binding.clStaticFile.visibility != View.VISIBLE) {
                            binding.clStaticFile.visibility = View.VISIBLE
                        }
                        binding.tvStaticFileName.text = uState.fileName.toString()
                        // Splits total seconds into clock parts: for example 3725 gives 1 hour,
                        // 3725 % 3600 = 125 so 2 minutes, and 3725 % 60 = 5 seconds, shown as
                        // 01:02:05. A null duration shows 00:00:00.
                        val hours = uState.durationSeconds?.div(3600) ?: 0L
                        val minutes = uState.durationSeconds?.rem(3600)?.div(60) ?: 0L
                        val seconds = uState.durationSeconds?.rem(60) ?: 0L

                        binding.tvStaticFileTime.text =
                            String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
                        binding.tvStaticFileSize.text =
                            uState.bytesWritten?.let { it.formatFileSize() } ?: "0 B"
                    }

                    StaticRecordState.STOPPED -> {
                        binding.btnStaticFileStart.text = "START RECORD"
                        binding.tvStaticFileName.text = ""
                        binding.tvStaticFileTime.text = ""
                        binding.tvStaticFileSize.text = ""
                    }
                    else -> {}
                }
            }

            // Counts satellites by their system letter, each into its matching label. A null list
            // gives 0 for all four, and satellites with any other letter are not counted in any
            // label.
            observeUiLiveData(serviceBinder?.observeSats()) { sats ->
                val gps = sats.satList?.filter { it.sys == 'G' }
                val glo = sats.satList?.filter { it.sys == 'R' }
                val bei = sats.satList?.filter { it.sys == 'C' }
                val gal = sats.satList?.filter { it.sys == 'E' }

                binding.tvStaticSatsGpsCount.text = (gps?.size ?: 0).toString()
                binding.tvStaticSatsGloCount.text = (glo?.size ?: 0).toString()
                binding.tvStaticSatsBeiCount.text = (bei?.size ?: 0).toString()
                binding.tvStaticSatsGalCount.text = (gal?.size ?: 0).toString()
            }

            // Each click sends the same CNB event whatever the current state is, and the button
            // text changes only when the observed record state does.
            binding.btnStaticFileStart.setOnClickListener {
                serviceBinder?.handleRecorderUiEvent(
                    RecordUIEvent.RecordState(RecordModeState.CNB)
                )
            }
        }
    }

    private fun launchService() {
        // Binds nothing if no connection exists yet. BIND_AUTO_CREATE starts the service if it is
        // not already running.
        serviceConnection?.also {
            requireActivity().bindService(
                Intent(requireContext(), NewStaticService::class.java),
                it,
                Context.BIND_AUTO_CREATE
            )
        }
    }

    override fun onResume() {
        super.onResume()
        launchService()
    }

    override fun onPause() {
        // Pairs with the bind in onResume. The activity may already be null if the fragment is
        // detached, and then no unbind call is made.
        serviceConnection?.also { activity?.unbindService(it) }
        super.onPause()
    }
}
