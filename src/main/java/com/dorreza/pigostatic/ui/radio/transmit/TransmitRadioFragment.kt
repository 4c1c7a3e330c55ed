/*
 * Lets the user set radio transmit options held by NewRadioService: RTCM version and
 * constellations, send interval, modem speed and the fix point. The fragment binds to the service
 * in onResume. Once the binder arrives, the connection callback wires every click listener and
 * flow observer. Taps become RadioTransmitUiEvent calls on the binder, and the service's flows,
 * turned into LiveData, drive all checkboxes and texts back. The start button sends SaveEvent, and
 * a SUCCESS result shows an alert that pops the main back stack. onPause detaches the tracked
 * observers and unbinds, and the next resume wires everything again.
 */
package com.dorreza.pigostatic.ui.radio.transmit

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.base.formatLatitudeToAMS
import com.dorreza.pigostatic.base.formatLongitudeToAMS
import com.dorreza.pigostatic.base.showAlertPositiveOnly
import com.dorreza.pigostatic.base.toFormatString
import com.dorreza.pigostatic.data.models.settings.AngleFormatType
import com.dorreza.pigostatic.data.models.ui.main.WorkingMode
import com.dorreza.pigostatic.databinding.FragmentRadioTransmitBinding
import com.dorreza.pigostatic.service.events.RadioTransmitUiEvent
import com.dorreza.pigostatic.service.radio.RadioConfigResultState
import com.dorreza.pigostatic.service.radio.RadioConfigState
import com.dorreza.pigostatic.service.services.NewRadioService
import com.dorreza.pigostatic.service.states.NtripUIState
import com.dorreza.pigostatic.ui.common.BoundObservers
import com.dorreza.pigostatic.ui.common.CustomServiceConnection
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class TransmitRadioFragment : Hilt_TransmitRadioFragment(WorkingMode.RADIO) {

    private var _binding: FragmentRadioTransmitBinding? = null
    /**
     * Throws if read while _binding is null, so it is only safe between onCreateView and the
     * view's teardown.
     */
    private val binding get() = _binding!!
    /**
     * Set only inside the connection callback. Every later use goes through a safe call, so
     * nothing is sent before the first bind.
     */
    private var serviceBinder: NewRadioService.RadioBinder? = null
    private var serviceConnection: ServiceConnection? = null
    /**
     * Each LiveData observed here passes through track, so onPause can hand them all to removeAll
     * before the next resume observes them again.
     */
    private val boundObservers = BoundObservers()
    /**
     * It is null only when the fragment has no arguments. With arguments but no "projectId" key,
     * getLong yields 0, so 0 rather than null reaches setupProject and the points screen.
     */
    private val projectId: Long? by lazy {
        arguments?.getLong("projectId")
    }

    private val transmitRadioVM by viewModels<TransmitRadioVM>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        _binding = FragmentRadioTransmitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // All wiring lives in this callback because it runs each time a bind delivers the binder.
        // The cast assumes the service returns a RadioBinder.
        serviceConnection = CustomServiceConnection{
            serviceBinder = (it as NewRadioService.RadioBinder)
            // The project is handed to the service before UpdateEvent is sent, so the update runs
            // with this screen's project.
            serviceBinder?.setupProject(projectId)
            serviceBinder?.handleTransmitUiEvent(RadioTransmitUiEvent.UpdateEvent)

            // Start stays enabled only in IDLE, and the progress indicator shows only in RUNNING.
            // Any other state disables the button and hides the indicator.
            serviceBinder?.observeRadioTransmitUiStateFlow()
                ?.asLiveData()?.let(boundObservers::track)
                ?.observe(viewLifecycleOwner){ state ->
                    binding.btnMainStart.isEnabled = state == RadioConfigState.IDLE
                    binding.cpiRadioTransmit.isVisible = state == RadioConfigState.RUNNING
                }

            serviceBinder?.observeRadioTransmitUiResultFlow()
                ?.asLiveData()?.let(boundObservers::track)
                ?.observe(viewLifecycleOwner){ result ->
                    when(result){
                        // On SUCCESS, confirming the alert pops the back stack of the activity's
                        // fcv_main host, leaving this screen. ERROR shows a snackbar, and any
                        // other result is ignored.
                        RadioConfigResultState.SUCCESS -> {
                            showAlertPositiveOnly("PiGO configured. Now you can connect PiGO to PiRat and start working"){
                                activity
                                    ?.findNavController(R.id.fcv_main)
                                    ?.popBackStack()
                            }
                        }
                        RadioConfigResultState.ERROR -> {
                            Snackbar.make(binding.root, "Error! Check connection and try again", Snackbar.LENGTH_SHORT).show()
                        }
                        else -> {}
                    }
                }

            serviceBinder?.observeRadioErrorFlow()
                ?.asLiveData()?.let(boundObservers::track)
                ?.observe(viewLifecycleOwner){ Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT).show() }

            // The ENH format shows projected North/East/Height titles. Every other format falls
            // back to the geographic Latitude/Longitude/Altitude titles, matching the two branches
            // of setNtripFixValues.
            when(transmitRadioVM.dataFormat){
                AngleFormatType.ENH -> {
                    binding.vRadioTransmitFix.tvNtripPointDataLatTitle.text = "North:"
                    binding.vRadioTransmitFix.tvNtripPointDataLonTitle.text = "East:"
                    binding.vRadioTransmitFix.tvNtripPointDataAltTitle.text = "Height:"
                }
                else -> {
                    binding.vRadioTransmitFix.tvNtripPointDataLatTitle.text = "Latitude:"
                    binding.vRadioTransmitFix.tvNtripPointDataLonTitle.text = "Longitude:"
                    binding.vRadioTransmitFix.tvNtripPointDataAltTitle.text = "Altitude:"
                }
            }

            // These run after serviceBinder is assigned because each subscribes through
            // serviceBinder. Called earlier, the safe calls would yield null and no observer would
            // be attached.
            initRTCM()
            initFrequency()
            initFix()

            binding.btnMainStart.setOnClickListener {
                serviceBinder?.handleTransmitUiEvent(RadioTransmitUiEvent.SaveEvent)
            }
        }
    }

    private fun initRTCM(){

        // Rows send toggle events only, and the checkboxes are set solely from the service's RTCM
        // state, so the UI always shows what the service holds.
        binding.vRadioRtcm.run {
            llMainRtcm30.setOnClickListener {
                serviceBinder?.handleTransmitUiEvent(RadioTransmitUiEvent.RTCM30Event)
            }

            llMainRtcm32.setOnClickListener {
                serviceBinder?.handleTransmitUiEvent(RadioTransmitUiEvent.RTCM32Event)
            }

            llMainRtcmGps.setOnClickListener {
                serviceBinder?.handleTransmitUiEvent(RadioTransmitUiEvent.GpsEvent)
            }

            llMainRtcmGlo.setOnClickListener {
                serviceBinder?.handleTransmitUiEvent(RadioTransmitUiEvent.GloEvent)
            }

            llMainRtcmGal.setOnClickListener {
                serviceBinder?.handleTransmitUiEvent(RadioTransmitUiEvent.GalEvent)
            }

            llMainRtcmBei.setOnClickListener {
                serviceBinder?.handleTransmitUiEvent(RadioTransmitUiEvent.BeiEvent)
            }

            serviceBinder?.observeRadioTransmitRtcmFlow()
                ?.asLiveData()?.let(boundObservers::track)
                ?.observe(viewLifecycleOwner){ state ->
                    cbMainRtcm3.isChecked = state.isRTCM30
                    cbMainRtcm32.isChecked = state.isRTCM32
                    cbMainRtcmGps.isChecked = state.isGPS
                    cbMainRtcmGlonass.isChecked = state.isGlonass
                    cbMainRtcmGallileo.isChecked = state.isGallileo
                    cbMainRtcmBeidou.isChecked = state.isBeidou

                    // The Galileo and BeiDou checkboxes and rows are enabled only while RTCM 3.2
                    // is checked. Under RTCM 3.0 they stay visible but cannot be toggled.
                    cbMainRtcmGallileo.isEnabled = state.isRTCM32
                    cbMainRtcmBeidou.isEnabled = state.isRTCM32
                    llMainRtcmBei.isEnabled = state.isRTCM32
                    cbMainRtcmBeidou.isEnabled = state.isRTCM32
                    llMainRtcmGal.isEnabled = state.isRTCM32
                    cbMainRtcmGallileo.isEnabled = state.isRTCM32
                }

        }
    }

    private fun initFrequency(){

        binding.vRadioFrequency.run {
            // The 1sec row sends FreqEvent(2) and the 3sec row sends FreqEvent(5). The freq
            // observer below maps the same two values back to the checkboxes.
            llMainFrequency1sec.setOnClickListener {
                this@TransmitRadioFragment.serviceBinder?.handleTransmitUiEvent(RadioTransmitUiEvent.FreqEvent(2))
            }

            llMainFrequency3sec.setOnClickListener {
                this@TransmitRadioFragment.serviceBinder?.handleTransmitUiEvent(RadioTransmitUiEvent.FreqEvent(5))
            }

            this@TransmitRadioFragment.serviceBinder?.observeRadioTransmitUiModemFreqFlow()
                ?.asLiveData()?.let(boundObservers::track)
                ?.observe(viewLifecycleOwner){
                    // A value of -1 hides the modem speed row
                    binding.vRadioRtcm.llRtcmModemSpeed.isVisible = (it == null || it != -1)
                    // The speed is printed as-is and doubled. For example, 4800 gives "4800 bps"
                    // in tvMainRtcmModemSpeed and "9600 bps" in tvMainRtcmModemSpeed2.
                    if(it != -1){
                        binding.vRadioRtcm.tvMainRtcmModemSpeed2.text = String.format(Locale.US,"%d bps",(it * 2))
                        binding.vRadioRtcm.tvMainRtcmModemSpeed.text = String.format(Locale.US,"%d bps",it)
                    }
                }

            this@TransmitRadioFragment.serviceBinder?.observeRadioTransmitFreqFlow()
                ?.asLiveData()?.let(boundObservers::track)
                ?.observe(viewLifecycleOwner){ state ->
                    when(state.freq){
                        2 -> {
                            cbMainFrequency1sec.isChecked = true
                            cbMainFrequency3sec.isChecked = false
                        }
                        5 -> {
                            cbMainFrequency1sec.isChecked = false
                            cbMainFrequency3sec.isChecked = true
                        }
                    }
                }
        }
    }

    private fun initFix(){
        binding.vRadioTransmitFix.run {
            llNtripFix.setOnClickListener {
                serviceBinder?.handleTransmitUiEvent(RadioTransmitUiEvent.FixAutoEvent)
            }

            // Opens the project's point list with the same projectId. This screen only learns of a
            // chosen point through the fix flow after it resumes and rebinds.
            ivNtripPointList.setOnClickListener {
                findNavController()
                    .navigate(R.id.projectPointsFragment, bundleOf("projectId" to projectId))
            }

            serviceBinder?.observeRadioTransmitFixFlow()
                ?.asLiveData()?.let(boundObservers::track)
                ?.observe(viewLifecycleOwner){ setNtripFixValues(it) }
        }
    }

    /**
     * Applies one fix state to the fix card. In auto mode the name reads "AUTO" whatever pointName
     * holds.
     */
    private fun setNtripFixValues(state: NtripUIState.NtripFixState){
        binding.vRadioTransmitFix.cbNtripFix.isChecked = state.isAuto
        binding.vRadioTransmitFix.tvNtripPointDataName.text = if(state.isAuto) "AUTO" else state.pointName

        // Only an explicit true selects projected north/east/height. A false or null isProjection
        // shows latitude/longitude/altitude. A null coordinate sets null text, which TextView
        // shows as empty.
        if(state.isProjection == true){
            binding.vRadioTransmitFix.tvNtripPointDataLat.text = state.north?.toString()?.formatLatitudeToAMS(transmitRadioVM.dataFormat)
            binding.vRadioTransmitFix.tvNtripPointDataLon.text = state.east?.toString()?.formatLongitudeToAMS(transmitRadioVM.dataFormat)
            // Height and altitude go through toFormatString with 3, while the horizontal values
            // pass through the AMS formatters with the VM's data format.
            binding.vRadioTransmitFix.tvNtripPointDataAlt.text = state.height?.toFormatString(3)
        } else {
            binding.vRadioTransmitFix.tvNtripPointDataLat.text = state.latitude?.toString()?.formatLatitudeToAMS(transmitRadioVM.dataFormat)
            binding.vRadioTransmitFix.tvNtripPointDataLon.text = state.longtitude?.toString()?.formatLongitudeToAMS(transmitRadioVM.dataFormat)
            binding.vRadioTransmitFix.tvNtripPointDataAlt.text = state.altitude?.toFormatString(3)
        }
    }

    private fun launchService(){
        // BIND_AUTO_CREATE creates the service if it is not running. Nothing binds before
        // onViewCreated has built serviceConnection.
        serviceConnection?.let {
            requireActivity().bindService(
                Intent(requireContext(), NewRadioService::class.java),
                it,
                Context.BIND_AUTO_CREATE
            )
        }
    }

    private fun finishService(){
        val serviceIntent = Intent(requireContext(), NewRadioService::class.java)
        requireActivity().stopService(serviceIntent)
    }

    override fun onResume() {
        super.onResume()
        // Binding on every resume reruns the connection callback, so listeners and observers are
        // rebuilt each time the screen returns to the foreground.
        launchService()
    }

    override fun onPause() {
        super.onPause()
        // Tracked observers are removed before unbinding, so the next resume's callback does not
        // stack a second observer on each flow.
        boundObservers.removeAll(viewLifecycleOwner)
        serviceConnection?.let{
            activity?.unbindService(it)
        }
    }

}
