/*
 * Runs the mock-location screen: on each resume it checks that the mock location app-op is
 * allowed, then binds to NewMockService, and on disconnect-free binding wires buttons and
 * observers to the binder. Service flows are turned into LiveData, tracked by boundObservers and
 * observed with the view lifecycle, feeding initMockState, initFixState and initConnectionState,
 * which write into the view binding. Clicks travel the other way as MockUIEvent values passed to
 * handleUIEvents. onPause drops the tracked observers and unbinds, so each resume builds the
 * wiring afresh.
 */
package com.dorreza.pigostatic.ui.mock

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.base.SetupDeviceBaseService
import com.dorreza.pigostatic.base.formatLatitudeToAMS
import com.dorreza.pigostatic.base.formatLongitudeToAMS
import com.dorreza.pigostatic.base.formatWithDot
import com.dorreza.pigostatic.base.toFormatString
import com.dorreza.pigostatic.data.models.service.mock.MockMode
import com.dorreza.pigostatic.data.models.ui.main.WorkingMode
import com.dorreza.pigostatic.databinding.FragmentMockBinding
import com.dorreza.pigostatic.service.events.MockUIEvent
import com.dorreza.pigostatic.service.services.NewMockService
import com.dorreza.pigostatic.service.states.MockUIState
import com.dorreza.pigostatic.ui.common.BoundObservers
import com.dorreza.pigostatic.ui.common.CustomServiceConnection
import com.dorreza.pigostatic.ui.common.fragment.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MockFragment : Hilt_MockFragment(WorkingMode.MOCK) {

    private var _binding: FragmentMockBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so any callback touching views
     * must run while the view exists.
     */
    val binding get() = _binding!!

    private var serviceConnection: ServiceConnection? = null
    var serviceBinder: NewMockService.MockBinder? = null
    /**
     * Collects every LiveData observed from the binder so onPause can remove them all at once
     * before unbinding.
     */
    private val boundObservers = BoundObservers()

    private val mockVM by viewModels<MockVM>()

    private val setupDeviceBaseService = SetupDeviceBaseService()


    /**
     * Resolved on the first mock-location check, which needs the fragment to be attached to an
     * activity.
     */
    private val appOpsManager: AppOpsManager by lazy {
        requireActivity().getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMockBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mtbMock.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.vMockConnection.root.setOnClickListener {
            findNavController().navigate(R.id.scanFragment)
        }

        binding.mtbMock.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.mi_connections -> {
                    findNavController().navigate(MockFragmentDirections.actionMockFragmentToCastersFragment())
                }
                R.id.mi_settings -> {
                    findNavController().navigate(MockFragmentDirections.actionMockFragmentToMockSettingsFragment())
                }
            }
            // Returning false reports the item as not consumed; the navigation has already
            // happened either way.
            return@setOnMenuItemClickListener false
        }


        // Runs every time the service binds, which is each successful onResume, so every listener
        // and observer below is registered again per bind.
        serviceConnection = CustomServiceConnection {
            serviceBinder = it as NewMockService.MockBinder
            bound = true
            setupDeviceBaseService.setupViews(
                this@MockFragment,
                binding.vMockConnection,
                serviceBinder?.provideDeviceConnection(),
                serviceBinder?.observeFixData()
            )

            binding.btnMockHeightOffsetEdit.setOnClickListener {
                findNavController().navigate(R.id.heightOffsetDialog, bundleOf(
                    "isNeedToSave" to true
                ))
            }

            // The dialog returns the new offset under this key; getFloat yields 0f if the key is
            // absent.
            setFragmentResultListener("HEIGHT_OFFSET_DIALOG_REQUEST_KEY") { _, bundle ->
                val offset = bundle.getFloat("HEIGHT_OFFSET_DIALOG_KEY")
                serviceBinder?.handleUIEvents(MockUIEvent.UpdateHeightOffsetEvent(offset))
            }

            // The mode flow drives the action button's label and enabled state through
            // initMockState.
            serviceBinder?.observeModeUIState()?.asLiveData()?.let(boundObservers::track)?.observe(viewLifecycleOwner, ::initMockState)
            binding.btnMockAction.setOnClickListener {
                serviceBinder?.handleUIEvents(MockUIEvent.MockEvent)
            }

            serviceBinder?.observeFixState()?.asLiveData()?.let(boundObservers::track)?.observe(viewLifecycleOwner, ::initFixState)

            // Only connection and fix states are rendered here; every other variant falls to the
            // empty branch and is ignored.
            serviceBinder?.observeUIStates()?.asLiveData()?.let(boundObservers::track)?.observe(viewLifecycleOwner) { state ->
                if (state == null) return@observe
                when (state) {
                    is MockUIState.ConnectionState -> {
                        initConnectionState(state)
                    }
                    is MockUIState.FixState -> {
                        initFixState(state)
                    }
                    else -> {}
                }
            }

            // The llMockAntH row is shown only once the service is bound.
            binding.llMockAntH.isVisible = true
        }
    }

    suspend fun initDataError(state: MockUIState.DataErrorState) {
        Snackbar.make(binding.root, state.error, Snackbar.LENGTH_SHORT).show()
    }

    fun initFixState(state: MockUIState.FixState) {
        with(binding) {
            // A null coordinate sets null text and clears the field; otherwise the number is
            // stringified and formatted with the angle format from mockVM.
            binding.tvMockStatusLongtitude.text = state.longtitude?.toString()?.let {
                it.formatLongitudeToAMS(mockVM.angleFormat)
            }
            binding.tvMockStatusLatitude.text = state.latitude?.toString()?.let {
                it.formatLatitudeToAMS(mockVM.angleFormat)
            }
            // Altitude is shown with three decimals of precision.
            binding.tvMockStatusAltitude.text = state.altitude?.let { it.toFormatString(3) }
            binding.tvMockStatusFix.text = state.posType?.mapToString()?.lowercase()
            // Without an offset from the service the field reads "0.0".
            binding.tvMockHeightOffset.text = state.heightOffset?.let { it.formatWithDot("%.3f") } ?: "0.0"
        }
    }
    fun initMockState(state: MockMode) {
        with(binding.btnMockAction) {
            // PENDING disables the button; RUNNING shows STOP and IDLE shows START, while any
            // other mode keeps the previous label.
            isEnabled = state != MockMode.PENDING
            when (state) {
                MockMode.RUNNING -> {
                    text = "STOP"
                }
                MockMode.IDLE -> {
                    text = "START"
                }
                else -> {}
            }
        }
    }

    suspend fun initSourceTableState(state: MockUIState.SourceTableState) {
        // A null or empty list returns early and leaves whatever adapter was already set.
        if (state.list.isNullOrEmpty()) return
        val adapter = ArrayAdapter(
            requireContext(),
            androidx.transition.R.layout.support_simple_spinner_dropdown_item,
            state.list ?: emptyList()
        )

        binding.atvSources.setAdapter(adapter)

        state.list?.let {
            // Restores the saved caster source by exact name match; with no match the field text
            // stays unchanged.
            val savedSourceItem = it.firstOrNull { it.name == state.savedSource }
            savedSourceItem?.let {
                val text = "${it.name} [${it.distance.toFormatString(1)}]"
                // Passing false sets the text without filtering, so the dropdown does not open
                // over the restored choice.
                binding.atvSources.setText(text, false)
            }
        }

        binding.atvSources.setOnItemClickListener { _, view, position, _ ->
            val selected = state.list?.get(position)
            // If no item is found at the position, an empty source name is sent to the service.
            serviceBinder?.handleUIEvents(MockUIEvent.NtripSourceEvent(selected?.name ?: ""))
            // Clearing focus and selection on the row, the layout and the text view leaves no
            // highlighted field after a pick.
            view.clearFocus()
            view.isSelected = false
            binding.tilMockSources.clearFocus()
            binding.atvSources.clearFocus()
            binding.atvSources.isSelected = false
            binding.tilMockSources.isSelected = false
        }
    }

    fun initConnectionState(
        state: MockUIState.ConnectionState
    ) {
        with(state) {
            // For host "caster", port 2101 and a null login this reads "caster:2101 [empty]".
            binding.tvMockSelectedCaster.text = "%s:%s [%s]".format(
                host,
                port,
                if (login.isNullOrEmpty()) "empty" else login
            )
        }
    }

    /**
     * True only when the mock location op for this process's uid and package is MODE_ALLOWED; a
     * detached fragment passes an empty package name, and any exception yields false.
     */
    fun isMockLocationEnabled(): Boolean = try {
        appOpsManager.checkOp(
            /* op = */ AppOpsManager.OPSTR_MOCK_LOCATION,
            /* uid = */Process.myUid(),
            /* packageName = */context?.packageName ?: "",
        ) == AppOpsManager.MODE_ALLOWED
    } catch (e: Exception) {
        false
    }

    /**
     * BIND_AUTO_CREATE starts the service if it is not running; nothing happens when no connection
     * was created in onViewCreated.
     */
    private fun launchService() {
        serviceConnection?.also {
            requireActivity().bindService(
                Intent(requireContext(), NewMockService::class.java),
                it,
                Context.BIND_AUTO_CREATE,
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The dialog cannot be dismissed by tapping outside: OK opens developer settings and
        // Cancel leaves the screen, and returning to the fragment runs this check again.
        if (isMockLocationEnabled().not()) {
            AlertDialog.Builder(requireContext(), R.style.Widget_App_AlertDialog)
                .setCancelable(false)
                .setTitle("You need to set fake location to use this mode")
                .setPositiveButton("OK") { _, _ ->
                    startActivity(Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS))
                }
                .setNegativeButton("Cancel") { _, _ ->
                    findNavController().navigateUp()
                }.show()
        } else {
            launchService()
        }
    }

    override fun onPause() {
        super.onPause()
        // Observers are removed before unbinding so flows of the old binder no longer update the
        // views.
        boundObservers.removeAll(viewLifecycleOwner)
        // Unbinding a connection that is not registered makes unbindService throw, so the bound
        // flag guards the call and is reset afterwards.
        if (bound) {
            serviceConnection?.also {
                activity?.unbindService(it)
            }
            bound = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }
}
