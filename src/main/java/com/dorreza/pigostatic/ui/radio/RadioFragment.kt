/*
 * Shows the radio screen: a toolbar that navigates up, and tabs over a two-page pager built by
 * RadioPageAdapter from the fragment's projectId. It binds NewRadioService each time it resumes.
 * On connection it passes the service's device connection and fix data to SetupDeviceBaseService,
 * which fills the vRadioConnection view. onViewCreated must create the ServiceConnection before
 * onResume binds, and the connection is unbound and dropped when the view is destroyed.
 */
package com.dorreza.pigostatic.ui.radio

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.dorreza.pigostatic.base.SetupDeviceBaseService
import com.dorreza.pigostatic.databinding.FragmentRadioBinding
import com.dorreza.pigostatic.service.services.NewRadioService
import com.dorreza.pigostatic.ui.common.CustomServiceConnection
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RadioFragment : Hilt_RadioFragment() {

  private var _binding: FragmentRadioBinding? = null
  /**
   * Throws if read while _binding is null, so use it only after onCreateView has run.
   */
  private val binding get() = _binding!!

  private var serviceConnection: ServiceConnection? = null
  private var serviceBinder: NewRadioService.RadioBinder? = null

  /**
   * Null when the fragment has no arguments; the adapter then stores -1 as the projectId for both
   * pages.
   */
  private val projectId by lazy { arguments?.getLong("projectId") }

  private val setupDeviceBaseService = SetupDeviceBaseService()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentRadioBinding.inflate(inflater, container, false)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    binding.mtbRadio.setNavigationOnClickListener {
      findNavController().navigateUp()
    }

    // Must run before onResume, because launchService binds nothing while serviceConnection is
    // null.
    setupServiceConnection()
    initViewPager()

  }

  private fun setupServiceConnection() {

    // The incoming binder is cast to RadioBinder, so a binder of any other type throws; both
    // service calls below go through that cast reference.
    serviceConnection = CustomServiceConnection(
      onConnected = { service ->
        serviceBinder = service as NewRadioService.RadioBinder

        setupDeviceBaseService.setupViews(
          this,
          binding.vRadioConnection,
          serviceBinder?.provideDeviceConnection(),
          serviceBinder?.observeFixData()
        )

      }
    )
  }

  private fun initViewPager() {
    with(binding) {
      val adapter = RadioPageAdapter(childFragmentManager, projectId)
      vpRadio.adapter = adapter

      // Tab labels come from the adapter's getPageTitle, so the tabs read Base and Rover.
      tbRadio.setupWithViewPager(vpRadio)
    }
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

  override fun onDestroyView() {
    super.onDestroyView()

    // The connection belongs to this view; a recreated view builds and binds a new one on resume.
    serviceConnection?.let { serviceConnection ->
      activity?.unbindService(serviceConnection)
    }
    serviceConnection = null
  }

  override fun onDestroy() {
    super.onDestroy()

    serviceConnection?.let { serviceConnection ->
      activity?.unbindService(serviceConnection)
    }

  }

}
