/*
 * Lets the user start radio receive configuration through NewRadioService and shows its progress.
 * The service is bound on resume and unbound on pause. When the connection arrives, the start
 * button is wired to send StartReceive, and the service's state and result flows are turned into
 * LiveData observed for the view's lifecycle. State drives the button and the progress indicator,
 * while a result shows either a confirmation that pops the main back stack or a short error
 * snackbar.
 */
package com.dorreza.pigostatic.ui.radio.receive

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.google.android.material.snackbar.Snackbar
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.base.showAlertPositiveOnly
import com.dorreza.pigostatic.databinding.FragmentRadioReceiveBinding
import com.dorreza.pigostatic.service.events.RadioReceiveUiEvent
import com.dorreza.pigostatic.service.radio.RadioConfigResultState
import com.dorreza.pigostatic.service.radio.RadioConfigState
import com.dorreza.pigostatic.service.services.NewRadioService
import com.dorreza.pigostatic.ui.common.CustomServiceConnection
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.findNavController

@AndroidEntryPoint
class ReceiveFragment : Hilt_ReceiveFragment() {

  private var _binding: FragmentRadioReceiveBinding? = null
  private val binding get() = _binding!!

  private var serviceConnection: ServiceConnection? = null
  private var serviceBinder: NewRadioService.RadioBinder? = null
  private var stateLiveData: LiveData<*>? = null
  private var resultLiveData: LiveData<*>? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentRadioReceiveBinding.inflate(inflater, container, false)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    setupServiceConnection()

  }

  private fun setupServiceConnection() {

    // Each connection replaces the previous LiveData and removes its observers first, so rebinding
    // after every pause and resume does not stack duplicate observers on the view.
    serviceConnection = CustomServiceConnection(
      onConnected = { service ->
        serviceBinder = service as NewRadioService.RadioBinder

        binding.btnRadioReceiveStart.setOnClickListener {
          // serviceBinder is read when the button is pressed, so the click always goes to the
          // latest connected binder.
          serviceBinder?.handleReceiveUiEvent(RadioReceiveUiEvent.StartReceive)
        }

        stateLiveData?.removeObservers(viewLifecycleOwner)
        stateLiveData = serviceBinder
          ?.observeRadioReceiveUiStateFlow()
          ?.asLiveData()
          ?.also { liveData -> liveData.observe(viewLifecycleOwner) {
            // Start is allowed only in IDLE. For example, RUNNING disables the button and shows
            // the progress indicator, and any other state disables the button and hides the
            // indicator.
            val isIdle = (it == RadioConfigState.IDLE)

            binding.btnRadioReceiveStart.isEnabled = isIdle
            binding.cpiRadioReceive.isVisible = (it == RadioConfigState.RUNNING)
          } }

        resultLiveData?.removeObservers(viewLifecycleOwner)
        resultLiveData = serviceBinder
          ?.observeRadioReceiveUiResultFlow()
          ?.asLiveData()
          ?.also { liveData -> liveData.observe(viewLifecycleOwner) { result ->
            when (result) {
              RadioConfigResultState.SUCCESS -> {
                // Dismissing the alert pops one entry off the back stack of the nav host with id
                // fcv_main; nothing happens if the fragment has no activity.
                showAlertPositiveOnly(
                  "PiGO configured. Now you can connect PiGO to PiRat and start working"
                ) { activity?.findNavController(R.id.fcv_main)?.popBackStack() }
              }

              // Any result other than SUCCESS or ERROR falls to the empty branch and changes
              // nothing.
              RadioConfigResultState.ERROR -> {
                Snackbar.make(binding.root, "Error! Check connection and try again", Snackbar.LENGTH_SHORT).show()
              }
              else -> {}
            }
          } }

      }
    )

  }

  private fun launchService() {
    serviceConnection?.let { serviceConnection ->
      Intent(requireContext(), NewRadioService::class.java).also { intent ->
        requireActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)

      }
    }
  }

  private fun finishService() {
    Intent(requireContext(), NewRadioService::class.java).also {
      requireActivity().stopService(it)
    }
  }

  override fun onResume() {
    super.onResume()

    launchService()
  }

  /**
   * Pairs with the bind in onResume, so this page holds the service binding only while it is
   * resumed.
   */
  override fun onPause() {
    super.onPause()

    serviceConnection?.let { serviceConnection ->
      activity?.unbindService(serviceConnection)
    }

  }

}
