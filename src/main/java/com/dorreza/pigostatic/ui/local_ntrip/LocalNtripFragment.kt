/*
 * Shows and drives a local NTRIP server screen by binding to NewLocalNtripService and mirroring
 * its state streams into the layout. Binding starts in onResume; the connection callback then
 * loads the project, picks the coordinate titles, attaches LiveData observers for byte rate,
 * recording, server status, fix state and errors, and wires the buttons to UI events sent back
 * through the binder. Each observer is registered in boundObservers so that onPause can detach
 * them before unbinding. The view binding is only valid between onCreateView and onDestroyView.
 */
package com.dorreza.pigostatic.ui.local_ntrip

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.base.SetupDeviceBaseService
import com.dorreza.pigostatic.base.formatFileSize
import com.dorreza.pigostatic.base.formatLatitudeToAMS
import com.dorreza.pigostatic.base.formatLongitudeToAMS
import com.dorreza.pigostatic.base.toFormatString
import com.dorreza.pigostatic.data.models.settings.AngleFormatType
import com.dorreza.pigostatic.data.models.ui.main.WorkingMode
import com.dorreza.pigostatic.data.models.ui.points.PointPosition
import com.dorreza.pigostatic.databinding.FragmentLocalNtripBinding
import com.dorreza.pigostatic.service.events.LocalNtripUIEvent
import com.dorreza.pigostatic.service.local_ntrip.LocalNtripRunningStatus
import com.dorreza.pigostatic.service.services.NewLocalNtripService
import com.dorreza.pigostatic.service.states.NtripUIState
import com.dorreza.pigostatic.service.statics.StaticManager.StaticRecordState
import com.dorreza.pigostatic.ui.common.BoundObservers
import com.dorreza.pigostatic.ui.common.CustomServiceConnection
import com.dorreza.pigostatic.ui.common.fragment.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Hilt injects this fragment; the base class receives WorkingMode.LOCAL_NTRIP.
 */
@AndroidEntryPoint
class LocalNtripFragment : Hilt_LocalNtripFragment(WorkingMode.LOCAL_NTRIP) {

    /**
     * Backing field for the view binding; null outside the view lifecycle.
     */
    private var _binding: FragmentLocalNtripBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * Created once in onViewCreated and reused for every bind and unbind, so unbindService
     * receives the same object that bindService registered.
     */
    private var serviceConnection: ServiceConnection? = null
    /**
     * Set on each successful connection and used by the click listeners, which read it at click
     * time rather than capturing it.
     */
    private var serviceBinder: NewLocalNtripService.LocalNtripBinder? = null
    /**
     * Collects every LiveData observed from the binder so onPause can remove them all together.
     */
    private val boundObservers = BoundObservers()

    /**
     * Null when the fragment has no arguments; Bundle.getLong gives 0 when the key is missing.
     */
    private val projectId by lazy { arguments?.getLong("projectId") }

    private val localNtripVM by viewModels<LocalNtripVM>()
    private val setupDeviceBaseService = SetupDeviceBaseService()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the fragment framework adds the returned root to the
        // container.
        _binding = FragmentLocalNtripBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mtbLocalNtrip.setNavigationOnClickListener { findNavController().navigateUp() }
        // This callback runs on every successful bind. Because onResume binds again after each
        // pause, the observers and listeners below are registered again each time; onPause removes
        // the previous binding's observers.
        serviceConnection = CustomServiceConnection { binder ->
            serviceBinder = binder as NewLocalNtripService.LocalNtripBinder
            // The project is set up first so the streams observed below reflect the chosen
            // project.
            serviceBinder?.setupProject(projectId)
            // Hands the connection view, the binder's device connection and its fix-data stream to
            // the shared setup helper; either may be null if the binder is null.
            setupDeviceBaseService.setupViews(this, binding.vLocalNtripConnection, serviceBinder?.provideDeviceConnection(), serviceBinder?.observeFixData())
            // ENH shows projected north, east and height; any other format shows geographic
            // latitude, longitude and altitude, matching the branches in initNtripFixState.
            if(localNtripVM.dataFormat == AngleFormatType.ENH){
                binding.tvNtripPointDataLatTitle.text = "North:"
                binding.tvNtripPointDataLonTitle.text = "East:"
                binding.tvNtripPointDataAltTitle.text = "Height:"
            }
            else{
                binding.tvNtripPointDataLatTitle.text = "Latitude:"
                binding.tvNtripPointDataLonTitle.text = "Longitude:"
                binding.tvNtripPointDataAltTitle.text = "Altitude:"
            }

            // track returns the same LiveData so the observe call can be chained; the rate is
            // shown rounded, e.g. 512.6 becomes "513 b/s".
            serviceBinder?.observeBytesStreamUIState()?.asLiveData()?.let(boundObservers::track)?.observe(viewLifecycleOwner) { bytesPerSecond ->
                binding.tvLocalNtripFlow.text = String.format(Locale.US, "%.0f b/s", bytesPerSecond)
            }

            // This observer and the running-state observer below both write the recording button
            // text, so whichever emits last decides the label.
            serviceBinder?.observeRecordUistate()?.asLiveData()?.let(boundObservers::track)?.observe(viewLifecycleOwner) { uistate ->
                when (uistate.state) {
                    StaticRecordState.IDLE -> {
                        binding.btnNtripStartRecording.text = "START RECORD"
                    }
                    StaticRecordState.STOPPED -> {
                        binding.btnNtripStartRecording.text = "START RECORD"
                        binding.tvNtripFileName.text = ""
                        binding.tvNtripFileTime.text = ""
                        binding.tvNtripFileSize.text = ""
                    }
                    StaticRecordState.INITIALIZING -> {
                        binding.btnNtripStartRecording.text = "STARTING..."
                        binding.tvNtripFileName.text = ""
                        binding.tvNtripFileTime.text = ""
                        binding.tvNtripFileSize.text = ""
                    }
                    // Any state not listed here leaves the views as they are.
                    StaticRecordState.WAITING_FOR_SIGNAL -> {
                        binding.btnNtripStartRecording.text = "SYNC UTC TIME"
                        binding.tvNtripFileName.text = ""
                        binding.tvNtripFileTime.text = ""
                        binding.tvNtripFileSize.text = ""
                    }
                    // Only this state makes the file panel visible; the running observer hides it
                    // again on IDLE.
                    StaticRecordState.RECORDING -> {
                        binding.btnNtripStartRecording.text = "STOP RECORDING"
                        if (binding.clNtripFile.visibility != View.VISIBLE) {
                            binding.clNtripFile.visibility = View.VISIBLE
                        }
                        binding.tvNtripFileName.text = uistate.fileName.toString()
                        // A missing duration is shown as 00:00:00.
                        val duration = uistate.durationSeconds ?: 0L

                        // Splits total seconds into hours, minutes and seconds, e.g. 3725 gives
                        // 01:02:05; hours are not capped at 24.
                        binding.tvNtripFileTime.text = String.format(
                            Locale.US, "%02d:%02d:%02d",
                            duration / 3600, // Hours
                            (duration % 3600) / 60, // Minutes
                            duration % 60 // Seconds
                        )
                        // With no byte count yet the size reads "0 B".
                        binding.tvNtripFileSize.text = uistate.bytesWritten?.let { it.formatFileSize() } ?: "0 B"
                    }

                    else -> {}
                }
            }
            // recordStatus drives the recording controls and status drives the server controls;
            // the two are matched separately.
            serviceBinder?.observeRunningUIState()?.asLiveData()?.let(boundObservers::track)?.observe(viewLifecycleOwner) { state ->
                when (state.recordStatus) {
                    LocalNtripRunningStatus.IDLE -> {
                        binding.clNtripFile.visibility = View.GONE
                        binding.btnNtripStartRecording.isSelected = false
                        binding.btnNtripStartRecording.text = "START RECORD"
                    }
                    LocalNtripRunningStatus.RUNNING -> {
                        binding.clNtripFile.visibility = View.VISIBLE
                        binding.btnNtripStartRecording.isSelected = false
                        binding.btnNtripStartRecording.text = "STOP RECORD"
                    }
                    // SUSPEND only marks the button selected and keeps its current text.
                    LocalNtripRunningStatus.SUSPEND -> {
                        binding.btnNtripStartRecording.isSelected = true
                    }

                    else -> {}
                }
                // The auto-fix toggle can be changed only while the server is IDLE.
                binding.llLocalNtripFix.isEnabled = (state.status == LocalNtripRunningStatus.IDLE)
                when (state.status) {
                    LocalNtripRunningStatus.IDLE -> {
                        binding.tvLocalNtripStatus.text = "Server closed"
                        binding.tvLocalNtripFlow.isVisible = false
                        binding.llLocalNtripConnect.isVisible = false
                        binding.ivLocalNtripConnection.isVisible = true
                        binding.ivLocalNtripConnection.setImageResource(R.drawable.ic_device_disconnected)
                        binding.btnNtripStart.isSelected = false
                        binding.btnNtripStart.text = "START NTRIP"
                    }
                    LocalNtripRunningStatus.RUNNING -> {
                        binding.tvLocalNtripStatus.text = "Server Started"
                        binding.ivLocalNtripConnection.setImageResource(R.drawable.ic_device_connected)
                        binding.ivLocalNtripConnection.isVisible = true
                        binding.tvLocalNtripPort.text = "2101"
                        binding.tvLocalNtripFlow.isVisible = true
                        binding.llLocalNtripConnect.isVisible = true
                        binding.btnNtripStart.isSelected = false
                        binding.btnNtripStart.text = "STOP NTRIP"
                        // Cleared before appending so repeated emissions do not pile up old hosts.
                        binding.tvLocalNtripHost.text = ""
                        state.hosts?.forEachIndexed { index, host ->
                            binding.tvLocalNtripHost.append(host)
                            // A newline goes between hosts but not after the last, e.g. two hosts
                            // a and b give "a\nb".
                            if (index < state.hosts.size - 1) {
                                binding.tvLocalNtripHost.append("\n")
                            }
                        }
                    }
                    // Shows the same status text as IDLE but hides the connection icon and marks
                    // the start button as in progress.
                    LocalNtripRunningStatus.SUSPEND -> {
                        binding.tvLocalNtripStatus.text = "Server closed"
                        binding.tvLocalNtripFlow.isVisible = false
                        binding.ivLocalNtripConnection.isVisible = false
                        binding.llLocalNtripConnect.isVisible = false
                        binding.btnNtripStart.text = "STARTING NTRIP"
                        binding.btnNtripStart.isSelected = true
                    }

                    else -> {}
                }
            }

            serviceBinder?.observeFixState()?.asLiveData()?.let(boundObservers::track)?.observe(viewLifecycleOwner) { fixState ->
                initNtripFixState(fixState)
            }
            // A Snackbar appears only when both the error object and its error message are
            // non-null.
            serviceBinder?.observeErrorState()?.asLiveData()?.let(boundObservers::track)?.observe(viewLifecycleOwner) { error ->
                error?.error?.let { Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT).show() }
            }


            // Listeners are reset on every bind, replacing the previous ones rather than adding to
            // them.
            binding.llLocalNtripFix.setOnClickListener {
                serviceBinder?.handleUIEvent(LocalNtripUIEvent.NtripFixAutoEvent)
            }

            binding.btnNtripStart.setOnClickListener {
                serviceBinder?.handleUIEvent(LocalNtripUIEvent.StartStopLocalNtripServer)
            }

            binding.btnNtripStartRecording.setOnClickListener {
                serviceBinder?.handleUIEvent(LocalNtripUIEvent.NtripStartStopRecordEvent)
            }

            // Reads the binder's positionBuffer at click time; a null binder passes null to the
            // save dialog.
            binding.ivNtripPointSave.setOnClickListener {
                savePoint(serviceBinder?.positionBuffer)
            }
        }
    }

    /**
     * Fills the fix panel from one fix-state emission. In auto mode the name reads "AUTO" and
     * saving is enabled; otherwise the stored point name is shown and saving is disabled.
     */
    internal fun initNtripFixState(fixState: NtripUIState.NtripFixState) {
        binding.cbLocalNtripFix.isChecked = fixState.isAuto
        binding.ivNtripPointSave.isEnabled = fixState.isAuto
        binding.tvNtripPointDataName.text = if (fixState.isAuto) "AUTO" else fixState.pointName
        // A null isProjection is treated as false and takes the latitude/longitude branch.
        if(fixState.isProjection == true){
            // Numbers are turned into strings before formatting with the view model's angle
            // format; a null value leaves the TextView empty.
            binding.tvNtripPointDataLat.text = fixState.north?.toString()?.let { it.formatLatitudeToAMS(localNtripVM.dataFormat ) }
            binding.tvNtripPointDataLon.text = fixState.east?.toString()?.let { it.formatLongitudeToAMS(localNtripVM.dataFormat) }
            // Height is formatted to three decimals.
            binding.tvNtripPointDataAlt.text = fixState.height?.let { it.toFormatString(3) }
        }
        else {
            // Geographic branch: the same formatting as above, applied to latitude, longitude and
            // altitude.
            binding.tvNtripPointDataLat.text =
                fixState.latitude?.toString()?.let { it.formatLatitudeToAMS(localNtripVM.dataFormat) }
            binding.tvNtripPointDataLon.text =
                fixState.longtitude?.toString()?.let { it.formatLongitudeToAMS(localNtripVM.dataFormat) }
            binding.tvNtripPointDataAlt.text = fixState.altitude?.let { it.toFormatString(3) }
        }
    }

    /**
     * Opens the save-point dialog with the given position, which may be null.
     */
    private fun savePoint(pointPosition: PointPosition?) {
        findNavController()
            .navigate(LocalNtripFragmentDirections.actionLocalNtripFragment2ToSavePointDialog2(pointPosition))
    }

    /**
     * Does nothing if the connection has not been created; BIND_AUTO_CREATE creates the service if
     * it is not already running.
     */
    private fun launchService() {
        serviceConnection?.let {
            requireActivity().bindService(Intent(requireContext(), NewLocalNtripService::class.java), it, Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * Stops the service outright instead of only unbinding from it.
     */
    private fun finishService() {
        requireActivity().stopService(Intent(requireContext(), NewLocalNtripService::class.java))
    }


    /**
     * Binding on every resume means the connection callback, and all the observer and listener
     * setup inside it, runs again after each pause.
     */
    override fun onResume() {
        super.onResume()
        launchService()
    }

    override fun onPause() {
        super.onPause()
        // Observers are removed before unbinding so none remain attached to a binder this fragment
        // no longer holds.
        boundObservers.removeAll(viewLifecycleOwner)
        serviceConnection?.let {
            // Uses the nullable activity so a detached fragment skips the unbind instead of
            // throwing.
            activity?.unbindService(it)
        }
    }

    /**
     * Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
