/*
 * Main menu screen that shows the connected device header and a three-column grid of working
 * modes, requests runtime permissions and system exemptions once its view is created, and routes
 * grid clicks to navigation destinations. Connection updates from the device service binder go
 * into MainVM.provideItems, and MainVM's itemsFlow and activeMode are collected back into
 * MainAdapter to redraw the grid and highlight the running mode. A click passes a first
 * MainVM.canRebind gate, then navigateToDestination picks the destination. Mode-bearing
 * destinations go through navigateTo, which asks MainVM.check before navigating.
 * SetupDeviceService is driven from onResume, onStop and onViewCreated.
 */
package com.dorreza.pigostatic.ui.main

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.base.SetupDeviceService
import com.dorreza.pigostatic.base.observeUiLiveData
import com.dorreza.pigostatic.data.models.ui.main.WorkingMode
import com.dorreza.pigostatic.databinding.FragmentMainBinding
import com.dorreza.pigostatic.ui.common.BatteryResultContract
import com.dorreza.pigostatic.ui.common.InstallPackageResultContract
import com.dorreza.pigostatic.ui.common.requestPermission
import com.dorreza.pigostatic.ui.common.requestPermissionCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {

    /**
     * Backing field for the view binding, set in onCreateView and cleared in onDestroyView;
     * binding throws if read while it is null, so it is only valid between those two callbacks.
     */
    private var _binding: FragmentMainBinding? = null
    private val binding get() = _binding!!
    /**
     * Created directly with the fragment rather than injected, so each fragment instance owns its
     * own SetupDeviceService and forwards lifecycle calls to it.
     */
    private val setupDeviceService = SetupDeviceService()
    private val mainVM: MainVM by viewModels()


    companion object {
        private const val STORAGE_PERMISSION = Manifest.permission.READ_EXTERNAL_STORAGE
        private const val LOCATION_PERMISSION_COARSE = Manifest.permission.ACCESS_COARSE_LOCATION
        private const val LOCATION_PERMISSION_FINE = Manifest.permission.ACCESS_FINE_LOCATION
        private const val LOCATION_PERMISSION_BACKGROUND = Manifest.permission.ACCESS_BACKGROUND_LOCATION
        private const val CAMERA_PERMISSION = Manifest.permission.CAMERA
        private const val FOREGROUND_PERMISSION = Manifest.permission.FOREGROUND_SERVICE
        private const val NOTIFICATION_PERMISSION = Manifest.permission.POST_NOTIFICATIONS
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Paired with the onPause call in onStop, so the service is resumed each time the fragment
        // becomes visible and paused once it is no longer visible.
        setupDeviceService.onResume(this)
    }

    override fun onStop() {
        super.onStop()
        setupDeviceService.onPause(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupDeviceService.setupViews(this, binding.vMainDevice)
        // serviceBinder is read once here; each connection value it emits is handed to MainVM,
        // which rebuilds the item list that the itemsFlow observer below passes to the adapter.
        observeUiLiveData(setupDeviceService.serviceBinder?.observeConnection()) {
            mainVM.provideItems(it)
        }
        // Starts the permission sequence each time the view is created, including after returning
        // from another destination.
        checkPermissions()

        val adapter = MainAdapter()
        // SETTINGS and ABOUT open even while another mode holds the device; any other item opens
        // only when canRebind allows it, otherwise a toast is shown and nothing navigates.
        adapter.onItemClickListener = {
            if (mainVM.canRebind(it) || it == WorkingMode.SETTINGS || it == WorkingMode.ABOUT)
                navigateToDestination(it)
            else
                Toast.makeText(requireContext(), "Another mode is now active", Toast.LENGTH_SHORT).show()
        }

        binding.rvMain.run {
            // Three columns: for example, ten items lay out as rows of 3, 3, 3 and 1.
            layoutManager = GridLayoutManager(requireContext(), 3)
            this.adapter = adapter
        }

        // Tapping the device header opens the scan screen without any mode check.
        binding.vMainDevice.root.setOnClickListener {
            findNavController().navigate(R.id.scanFragment)
        }

        // Both flows are collected through viewLifecycleOwner, so collection stops when the view
        // is destroyed and does not touch a cleared binding.
        mainVM.itemsFlow.asLiveData().observe(viewLifecycleOwner) {
            adapter.updateItems(it)
        }
        mainVM.activeMode.asLiveData().observe(viewLifecycleOwner) {
            adapter.updateActiveItem(it)
        }
    }

    private fun checkPermissions() {
        // All checks run one after another in a single coroutine on the fragment lifecycle, so
        // each request finishes before the next begins.
        lifecycleScope.launch {
            //Storage checks
            if (!requestPermission(this@MainFragment, STORAGE_PERMISSION) && Build.VERSION.SDK_INT < 33) {
                // Reached only when the first check returns false and the SDK is below 33; the
                // first check runs before the version test, so it runs on every version.
                val perm = requestPermissionCallback(this@MainFragment, STORAGE_PERMISSION)
                if (!perm)
                    Toast.makeText(requireContext(), "Permission storage error", Toast.LENGTH_SHORT).show()
            }
            //Location checks
            if (!requestPermission(this@MainFragment, LOCATION_PERMISSION_COARSE)) {
                // Coarse, fine and background location are checked separately, in that order, and
                // each failure shows the same location toast.
                val perm = requestPermissionCallback(this@MainFragment, LOCATION_PERMISSION_COARSE)
                if (!perm)
                    Toast.makeText(requireContext(), "Permission location error", Toast.LENGTH_SHORT).show()
            }
            if (!requestPermission(this@MainFragment, LOCATION_PERMISSION_FINE)) {
                val perm = requestPermissionCallback(this@MainFragment, LOCATION_PERMISSION_FINE)
                if (!perm)
                    Toast.makeText(requireContext(), "Permission location error", Toast.LENGTH_SHORT).show()
            }
            if (!requestPermission(this@MainFragment, LOCATION_PERMISSION_BACKGROUND)) {
                val perm = requestPermissionCallback(this@MainFragment, LOCATION_PERMISSION_BACKGROUND)
                if (!perm)
                    Toast.makeText(requireContext(), "Permission location error", Toast.LENGTH_SHORT).show()
            }
            //Camera checks
            if (!requestPermission(this@MainFragment, CAMERA_PERMISSION)) {
                // Same pattern as above: a second request only when the first check fails, and a
                // toast when that request also returns false.
                val perm = requestPermissionCallback(this@MainFragment, CAMERA_PERMISSION)
                if (!perm)
                    Toast.makeText(requireContext(), "Permission camera error", Toast.LENGTH_SHORT).show()
            }
            //Foreground service checks
            if (!requestPermission(this@MainFragment, FOREGROUND_PERMISSION) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Requested only on SDK P and above; the first check still runs on older versions
                // because it is evaluated first.
                val perm = requestPermissionCallback(this@MainFragment, FOREGROUND_PERMISSION)
                if (!perm)
                    Toast.makeText(requireContext(), "Permission foreground error", Toast.LENGTH_SHORT).show()
            }
            //Post notification checks
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The notification permission is checked only from TIRAMISU on.
                if (!requestPermission(this@MainFragment, NOTIFICATION_PERMISSION)) {
                    val perm = requestPermissionCallback(this@MainFragment, NOTIFICATION_PERMISSION)
                    if (!perm)
                        Toast.makeText(requireContext(), "Permission notifications error", Toast.LENGTH_SHORT).show()
                }
            }
            //PACKAGE PERMISSION CHECKS
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On O and above, the install-permission screen opens only when the app cannot yet
                // request package installs; the suspend call waits for that screen to return.
                if (requireActivity().packageManager.canRequestPackageInstalls().not())
                    requestPackageCallback()
            }
            // checkBatteryOptimization is true when the app is not exempt, so the exemption screen
            // opens only then; the Boolean results of both awaited requests are not read here.
            if (checkBatteryOptimization()) {
                requestBatteryCallback()
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the destroyed view hierarchy is not kept by the fragment.
        _binding = null
    }

    /**
     * Runs inside lifecycleScope; destinations without a mode go straight to the NavController,
     * while mode-bearing ones pass through navigateTo and MainVM.check.
     */
    private fun navigateToDestination(mode: WorkingMode) {
        lifecycleScope.launch {
            when (mode) {
                WorkingMode.STATIC -> navigateTo(
                    MainFragmentDirections.actionMainFragmentToHomeFragment(),
                    WorkingMode.STATIC
                )
                WorkingMode.NTRIP -> navigateTo(R.id.ntrip_graph, WorkingMode.NTRIP)
                WorkingMode.LOCAL_NTRIP -> navigateTo(R.id.local_ntrip_graph, WorkingMode.LOCAL_NTRIP)
                WorkingMode.MOCK -> navigateTo(
                    MainFragmentDirections.actionMainFragmentToMockFragment(),
                    WorkingMode.MOCK
                )
                WorkingMode.KINEMATIC -> navigateTo(
                    MainFragmentDirections.actionMainFragmentToKinematicsFragment(),
                    WorkingMode.KINEMATIC
                )
                // PPP, RESET and RADIO are checked against WorkingMode.IDLE rather than their own
                // mode value.
                WorkingMode.PPP -> navigateTo(
                    MainFragmentDirections.actionMainFragmentToPPPFragment(),
                    WorkingMode.IDLE
                )
                // MAIN_FILES, SETTINGS, ABOUT, CONNECTIONS, POINTS, PROJECTIONS, DESHESCANNER,
                // PROJECTS and CODES navigate without a MainVM.check call.
                WorkingMode.MAIN_FILES -> findNavController().navigate(
                    MainFragmentDirections.actionMainFragmentToMainFilesFragment()
                )
                WorkingMode.SETTINGS -> findNavController().navigate(
                    MainFragmentDirections.actionMainFragmentToSettingsFragment()
                )
                WorkingMode.ABOUT -> findNavController().navigate(
                    MainFragmentDirections.actionMainFragmentToAboutFragment()
                )
                WorkingMode.UPDATE -> navigateTo(
                    MainFragmentDirections.actionMainFragmentToUpdateFragment(),
                    WorkingMode.UPDATE
                )
                WorkingMode.RESET -> navigateTo(
                    MainFragmentDirections.actionMainFragmentToFactoryResetFragment(),
                    WorkingMode.IDLE
                )
                WorkingMode.CONNECTIONS -> findNavController().navigate(
                    MainFragmentDirections.actionMainFragmentToCastersFragment()
                )

                WorkingMode.POINTS -> findNavController().navigate(R.id.points_graph)

                WorkingMode.PROJECTIONS -> findNavController().navigate(R.id.projections_graph)

                WorkingMode.DESHESCANNER ->
                    findNavController().navigate(
                        MainFragmentDirections.actionMainFragmentToDesheScannerFragment()
                    )
                WorkingMode.RADIO -> navigateTo(
                    MainFragmentDirections.actionMainFragmentToRadioFragment(),
                    WorkingMode.IDLE
                )
                WorkingMode.PROJECTS -> findNavController().navigate(R.id.projectsFragment)
                WorkingMode.CODES -> findNavController().navigate(R.id.codesFragment)
                // Opens the user graph when MainVM reports an authenticated user, otherwise the
                // auth graph.
                WorkingMode.USER -> {
                    if (mainVM.isAuth())
                        findNavController().navigate(R.id.user_graph)
                    else
                        findNavController().navigate(R.id.auth_graph)
                }
                WorkingMode.UNSUPPORTED -> {
                    Toast.makeText(requireContext(), "В разработке", Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }

    /**
     * Returns true when the app is not on the battery-optimization exemption list, which is the
     * case that triggers requestBatteryCallback.
     */
    fun checkBatteryOptimization() : Boolean {
        val powerManager = requireContext().getSystemService(PowerManager::class.java)
        return !powerManager.isIgnoringBatteryOptimizations(
            requireActivity().packageName
        )
    }

    /**
     * Suspends until the install-sources screen launched through the activity's result registry
     * under the key "package" returns, then resumes with whether installs can now be requested.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private suspend fun requestPackageCallback() = suspendCancellableCoroutine<Boolean> { cont ->
        val launcher = requireActivity().activityResultRegistry.register("package", InstallPackageResultContract()) {
            // The result is delivered only while the coroutine is still waiting; after
            // cancellation or completion the callback does nothing.
            if (cont.isActive)
                cont.resume(requireActivity().packageManager.canRequestPackageInstalls())
        }
        launcher.launch(Unit)
    }

    /**
     * Same shape as requestPackageCallback, registered under the key "battery"; resumes true when
     * the app is now exempt from battery optimization.
     */
    private suspend fun requestBatteryCallback() = suspendCancellableCoroutine<Boolean> { cont ->
        val launcher = requireActivity().activityResultRegistry.register("battery", BatteryResultContract()) {
            if (cont.isActive)
                cont.resume(!checkBatteryOptimization())
        }
        launcher.launch(Unit)
    }

    /**
     * Navigates only when MainVM.check accepts appMode; otherwise a Snackbar on the root view
     * reports that another mode is active.
     */
    private fun navigateTo(directions: NavDirections, appMode: WorkingMode) {
        if (mainVM.check(appMode))
            findNavController().navigate(directions)
        else Snackbar.make(
            binding.root,
            "I cannot switch to this mode. Another mode is active.",
            Snackbar.LENGTH_SHORT
        ).show()
    }

    /**
     * Overload for raw destination or graph ids such as the NTRIP graphs, with the same check and
     * Snackbar as the NavDirections version.
     */
    private fun navigateTo(directions: Int, appMode: WorkingMode) {
        if (mainVM.check(appMode))
            findNavController().navigate(directions)
        else Snackbar.make(
            binding.root,
            "I cannot switch to this mode. Another mode is active.",
            Snackbar.LENGTH_SHORT
        ).show()
    }
}
