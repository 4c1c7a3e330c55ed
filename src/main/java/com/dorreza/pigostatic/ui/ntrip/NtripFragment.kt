/*
 * Shows the NTRIP screen. Once NewNtripService is bound, it passes the project id to the binder,
 * subscribes the views to the binder's flows and forwards taps back to the service as NtripUIEvent
 * values. Binding is requested in onResume and released in onPause, so the binder callback can run
 * again after each resume, wiring the views afresh. Flows become LiveData observed with
 * viewLifecycleOwner, so updates stop with the view. The fragment itself keeps only the binder,
 * the connection, and the job and LiveData behind the shared fix-state flow.
 */
package com.dorreza.pigostatic.ui.ntrip

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.base.formatFileSize
import com.dorreza.pigostatic.base.formatLatitudeToAMS
import com.dorreza.pigostatic.base.formatLongitudeToAMS
import com.dorreza.pigostatic.base.observeUiLiveData
import com.dorreza.pigostatic.base.setOnDoneListener
import com.dorreza.pigostatic.base.SetupDeviceBaseService
import com.dorreza.pigostatic.base.toFormatString
import com.dorreza.pigostatic.data.models.settings.AngleFormatType
import com.dorreza.pigostatic.data.models.ui.main.WorkingMode
import com.dorreza.pigostatic.data.models.ui.points.PointPosition
import com.dorreza.pigostatic.databinding.FragmentNtripBinding
import com.dorreza.pigostatic.service.events.NtripUIEvent
import com.dorreza.pigostatic.service.services.NewNtripService
import com.dorreza.pigostatic.service.states.NtripUIState
import com.dorreza.pigostatic.service.statics.StaticManager
import com.dorreza.pigostatic.ui.common.CustomServiceConnection
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.plus
import kotlinx.coroutines.Job

@AndroidEntryPoint
class NtripFragment : Hilt_NtripFragment(WorkingMode.NTRIP) {

    /**
     * View model scoped to this fragment; only its dataFormat is read here, to pick coordinate
     * titles and formatting.
     */
    private val ntripVM: NtripVM by viewModels()
    /**
     * Read once, on first use; null when the fragment has no arguments, and Bundle.getLong gives 0
     * when the key is missing.
     */
    private val projectId by lazy { arguments?.getLong("projectId") }
    private var _binding: FragmentNtripBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView sets _binding, so every use sits in
     * view callbacks or the binder callback.
     */
    internal val binding get() = _binding!!

    /**
     * Set only inside the connection callback; every call through it uses ?. so a listener firing
     * before binding does nothing.
     */
    internal var serviceBinder: NewNtripService.NtripBinder? = null
    private val setupDeviceBaseService = SetupDeviceBaseService()
    private var serviceConnection: ServiceConnection? = null
    /**
     * Owns the coroutine behind the shared fix-state flow; kept so the next bind can cancel it
     * before starting another.
     */
    private var fixStateJob: Job? = null
    /**
     * The LiveData built from that shared flow, kept so its observers can be removed on the next
     * bind.
     */
    private var fixStateLiveData: LiveData<*>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the fragment manager adds the returned root to container.
        _binding = FragmentNtripBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mtbNtrip.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.btnNtripFiles.setOnClickListener {
            // The files screen is given WorkingMode.STATIC's ordinal as its argument.
            findNavController().navigate(NtripFragmentDirections.actionNtripFragmentToNtripFilesFragment(WorkingMode.STATIC.ordinal))
        }
        // The views are wired to the service only once it has been bound
        serviceConnection =
            CustomServiceConnection { binder ->
                serviceBinder = binder as NewNtripService.NtripBinder
                // Hands the possibly null project id to the service before any of the observers
                // below are registered.
                serviceBinder?.setupProject(projectId)
                setupDeviceBaseService.setupViews(
                    this,
                    binding.vNtripConnection,
                    serviceBinder?.provideDeviceConnection(),
                    serviceBinder?.observeFixData()
                )

                // asLiveData bound to viewLifecycleOwner collects only while the view is at least
                // started, and stops when the view is destroyed.
                serviceBinder?.provideDeviceConnection()
                    ?.asLiveData()
                    ?.observe(
                        viewLifecycleOwner,
                        deviceConnectionObserver(
                            this@NtripFragment
                        )
                    )

                // Fills the point panel from the binder's current fixState at once, when it is not
                // null, before the fix-state flow delivers updates.
                serviceBinder?.fixState?.let { initNtripFixState(it) }

                // ENH shows projected north/east/height values, so the titles change; any other
                // format keeps geographic titles.
                if (ntripVM.dataFormat == AngleFormatType.ENH) {
                    binding.tvNtripPointDataLatTitle.text = "North:"
                    binding.tvNtripPointDataLonTitle.text = "East:"
                    binding.tvNtripPointDataAltTitle.text = "Height:"
                } else {
                    binding.tvNtripPointDataLatTitle.text = "Latitude:"
                    binding.tvNtripPointDataLonTitle.text = "Longitude:"
                    binding.tvNtripPointDataAltTitle.text = "Altitude:"
                }

                binding.mtbNtrip.setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.mi_points -> {
                            findNavController().navigate(
                                R.id.projectPointsFragment, bundleOf("projectId" to projectId)
                            )
                        }
                    }
                    // Returning false reports the menu click as not consumed, after any navigation
                    // to the points screen with the same projectId.
                    false
                }

                binding.ivNtripConnectionSettings.setOnClickListener {
                    findNavController().navigate(
                        NtripFragmentDirections.actionNtripFragmentToNtripSettingsFragment()
                    )
                }

                serviceBinder?.observeNtripHostMountPointFlow()
                    ?.asLiveData()
                    ?.observe(
                        viewLifecycleOwner,
                        hostMountpointObserver(
                            this@NtripFragment
                        )
                    )

                serviceBinder?.observeModeUIState()?.asLiveData()?.observe(
                    viewLifecycleOwner,
                    modeStateObserver(
                        this@NtripFragment
                    )
                )

                // The port field gets both a per-change watcher and a done listener; the host
                // field only a done listener.
                binding.etNtripHost.setOnDoneListener(hostDoneListener())
                binding.etNtripPort.addTextChangedListener(portTextWatcher(this@NtripFragment))
                binding.etNtripPort.setOnDoneListener(portDoneListener())


                // Each tap only sends NtripFixAutoEvent; the checkbox is not changed here but
                // follows isAuto whenever initNtripFixState runs.
                binding.llNtripFix.setOnClickListener {
                    serviceBinder?.handleUIEvents(NtripUIEvent.NtripFixAutoEvent)
                }
                binding.btnNtripStart.setOnClickListener {
                    serviceBinder?.handleUIEvents(NtripUIEvent.ConnectionNtripHandleEvent)
                }
                binding.btnNtripFileStart.setOnClickListener {
                    serviceBinder?.handleUIEvents(NtripUIEvent.ConnectionRecordHandleEvent)
                }

                serviceBinder?.observeNtripSentKb()
                    ?.asLiveData()
                    ?.observe(
                        viewLifecycleOwner,
                        ntripSentKbObserver(
                            this@NtripFragment
                        )
                    )

                serviceBinder?.observeNtripError()
                    ?.asLiveData()
                    ?.observe(
                        viewLifecycleOwner,
                        ntripErrorObserver(
                            this@NtripFragment
                        )
                    )

                serviceBinder?.observeRtcmModeState()
                    ?.asLiveData()
                    ?.observe(
                        viewLifecycleOwner,
                        rtcmModeObserver(
                            this@NtripFragment
                        )
                    )

                // Both RTCM rows send the same NtripRtcmModeEvent, so the service, not the tapped
                // row, decides which mode follows.
                binding.llNtripRtcm30.setOnClickListener {
                    serviceBinder?.handleUIEvents(NtripUIEvent.NtripRtcmModeEvent)
                }
                binding.llNtripRtcm32.setOnClickListener {
                    serviceBinder?.handleUIEvents(NtripUIEvent.NtripRtcmModeEvent)
                }

                serviceBinder?.observeUIStates()?.asLiveData()?.observe(
                    viewLifecycleOwner,
                    uiStateObserver(
                        this@NtripFragment
                    )
                )

                serviceBinder?.observeConnectionDataUIState()?.asLiveData()?.observe(
                    viewLifecycleOwner,
                    connectionDataObserver(
                        this@NtripFragment
                    )
                )

                // shareIn runs in a child of the fragment's lifecycleScope, not the view's. The
                // upstream starts with the first collector and stays active until the service is
                // bound again or the fragment itself is destroyed.
                fixStateLiveData?.removeObservers(viewLifecycleOwner)
                fixStateJob?.cancel()
                // Making the new Job a child of the fragment scope's Job means destroying the
                // fragment cancels it, while cancelling it alone leaves lifecycleScope running.
                val job = Job(lifecycleScope.coroutineContext[Job]).also { fixStateJob = it }
                serviceBinder?.observeNtripFixUIState()
                    ?.shareIn(lifecycleScope + job, SharingStarted.Lazily)
                    ?.asLiveData()?.also { fixStateLiveData = it }?.observe(
                        viewLifecycleOwner,
                        fixStateObserver(
                            this@NtripFragment
                        )
                    )

                binding.ivNtripPointSave.setOnClickListener {
                    // Reads the binder's position buffer at tap time, which may be null, and opens
                    // the save dialog with it.
                    savePoint(serviceBinder?.getPositionBuffer())
                }

                // Record state drives the record button label and the file panel: name, time and
                // size are cleared in INITIALIZING, WAITING_FOR_SIGNAL and STOPPED, while IDLE
                // changes only the label.
                this@NtripFragment.observeUiLiveData(
                    serviceBinder?.observeRecordUistate()
                ) { state ->
                    when (state.state) {
                        StaticManager.StaticRecordState.IDLE -> {
                            binding.btnNtripFileStart.text = "START RECORD"
                        }

                        StaticManager.StaticRecordState.INITIALIZING -> {
                            binding.btnNtripFileStart.text = "STARTING..."
                            binding.tvNtripFileName.text = ""
                            binding.tvNtripFileTime.text = ""
                            binding.tvNtripFileSize.text = ""
                        }

                        StaticManager.StaticRecordState.WAITING_FOR_SIGNAL -> {
                            binding.btnNtripFileStart.text = "SYNC UTC TIME"
                            binding.tvNtripFileName.text = ""
                            binding.tvNtripFileTime.text = ""
                            binding.tvNtripFileSize.text = ""
                        }

                        StaticManager.StaticRecordState.RECORDING -> {
                            binding.btnNtripFileStart.text = "STOP RECORDING"
                            // The file panel is shown on the first RECORDING update; no branch of
                            // this when hides it again.
                            if (binding.clNtripFile.visibility != View.VISIBLE) {
                                binding.clNtripFile.visibility = View.VISIBLE
                            }
                            binding.tvNtripFileName.text = state.fileName.toString()
                            // durationSeconds is split into hours, minutes and seconds. For
                            // example, 3725 gives 3725/3600=1, 3725%3600=125 and 125/60=2, and
                            // 3725%60=5, shown as 01:02:05. A null duration shows 00:00:00, and
                            // Locale.US keeps the digits ASCII.
                            binding.tvNtripFileTime.text = String.format(
                                Locale.US,
                                "%02d:%02d:%02d",
                                state.durationSeconds?.div(3600) ?: 0L,
                                (state.durationSeconds?.rem(3600))?.div(60) ?: 0L,
                                state.durationSeconds?.rem(60) ?: 0L
                            )
                            // A null byte count shows "0 B" instead of going through
                            // formatFileSize.
                            binding.tvNtripFileSize.text =
                                state.bytesWritten?.let { it.formatFileSize() } ?: "0 B"
                        }

                        StaticManager.StaticRecordState.STOPPED -> {
                            binding.btnNtripFileStart.text = "START RECORD"
                            binding.tvNtripFileName.text = ""
                            binding.tvNtripFileTime.text = ""
                            binding.tvNtripFileSize.text = ""
                        }

                        // A null state, or any other value, leaves the views untouched.
                        null -> {}
                        else -> {}
                    }
                }

                serviceBinder?.observeNtripConnectionUIState()?.asLiveData()?.observe(
                    viewLifecycleOwner,
                    connectionStateObserver(
                        this@NtripFragment
                    )
                )
            }
    }

    /**
     * Takes isAuto, isProjection and the coordinate fields from the given state and writes them
     * into the point panel.
     */
    internal fun initNtripFixState(ntripFixState: NtripUIState.NtripFixState) {
        with(binding) {
            // Saving a point is enabled only when isAuto is true, and the name then shows AUTO
            // instead of pointName.
            ivNtripPointSave.isEnabled = ntripFixState.isAuto
            cbNtripFix.isChecked = ntripFixState.isAuto
            tvNtripPointDataName.text =
                if (ntripFixState.isAuto)
                    "AUTO"
                else ntripFixState.pointName
            // isProjection is nullable, so only an explicit true selects north/east/height; false
            // or null selects latitude/longitude/altitude. Each value is turned into a string and
            // then formatted with ntripVM.dataFormat, and a null value leaves the text empty.
            if (ntripFixState.isProjection == true) {
                tvNtripPointDataLat.text =
                    ntripFixState.north?.toString()
                        ?.let { it.formatLatitudeToAMS(ntripVM.dataFormat) }
                tvNtripPointDataLon.text =
                    ntripFixState.east?.toString()?.let { it.formatLongitudeToAMS(ntripVM.dataFormat) }
                // Height and altitude go through toFormatString with 3 rather than the angle
                // formatters.
                tvNtripPointDataAlt.text = ntripFixState.height?.let { it.toFormatString(3) }
            } else {
                tvNtripPointDataLat.text =
                    ntripFixState.latitude?.toString()
                        ?.let { it.formatLatitudeToAMS(ntripVM.dataFormat) }
                tvNtripPointDataLon.text =
                    ntripFixState.longtitude?.toString()
                        ?.let { it.formatLongitudeToAMS(ntripVM.dataFormat) }
                tvNtripPointDataAlt.text = ntripFixState.altitude?.let { it.toFormatString(3) }
            }
        }
    }

    internal fun initNtripStatusEvent(ntripStatusEvent: NtripUIState.NtripConnectState) {}

    /**
     * Each error state shows its error text in a short Snackbar over the fragment's root view.
     */
    internal fun initNtripErrorEvent(ntripErrorEvent: NtripUIState.DataErrorState) {
        Snackbar.make(binding.root, ntripErrorEvent.error, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Passes the position, possibly null, as the save dialog's navigation argument.
     */
    private fun savePoint(pointPosition: PointPosition?) {
        findNavController().navigate(
            NtripFragmentDirections.actionNtripFragmentToSavePointDialog(
                pointPosition
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Binding here pairs with the unbind in onPause, so this fragment holds the service only
        // between onResume and onPause.
        launchService()
    }

    private fun launchService() {
        serviceConnection?.let {
            // Binds through the activity with BIND_AUTO_CREATE, which creates the service if it is
            // not running; the binder arrives later in the connection callback, not from this
            // call.
            requireActivity().bindService(
                Intent(
                    requireContext(),
                    NewNtripService::class.java
                ),
                it,
                Context.BIND_AUTO_CREATE
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Unbinds with the same connection used in launchService; if activity is null, nothing is
        // unbound.
        serviceConnection?.let {
            activity?.unbindService(it)
        }
    }
}
