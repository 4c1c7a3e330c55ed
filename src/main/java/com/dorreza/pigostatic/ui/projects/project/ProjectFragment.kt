/*
 * Shows a single project screen: it reads projectId from the arguments, hands it to ProjectVM, and
 * renders the VM's flows as the toolbar title, the projection and caster texts and a three-column
 * grid of modes with the active one marked. Tapping a mode navigates to its screen, but RTK,
 * NTRIP, local NTRIP and radio modes first pass projectVM.check. The fragment binds to
 * ProjectRecalculateService on every resume and unbinds on every pause, and the connection built
 * in onViewCreated observes the binder's status stream to drive a progress indicator and
 * Snackbars. Projection and caster choices come back through fragment result listeners, and a
 * projection change offers to start a recalculation through the bound binder.
 */
package com.dorreza.pigostatic.ui.projects.project

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.base.SetupDeviceService
import com.dorreza.pigostatic.data.models.entities.projections.ProjectionEntity
import com.dorreza.pigostatic.data.models.ui.main.WorkingMode
import com.dorreza.pigostatic.databinding.FragmentProjectBinding
import com.dorreza.pigostatic.service.project_recalculate.ProjectRecalculateService
import com.dorreza.pigostatic.ui.common.CustomServiceConnection

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProjectFragment : Hilt_ProjectFragment() {

    private var _binding: FragmentProjectBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException from the !! operator.
     */
    internal val binding get() = _binding!!

    private val projectVM by viewModels<ProjectVM>()
    /**
     * Null when the fragment has no arguments at all; a bundle without the key yields 0 from
     * getLong.
     */
    private val projectId by lazy { arguments?.getLong("projectId") }

    private val setupDeviceService = SetupDeviceService()
    /**
     * Stays null until the service connection delivers a binder, so a recalculation request made
     * before then does nothing.
     */
    private var recalculateBinder: ProjectRecalculateService.ProjectRecalculateBinder? = null
    private var recalculateServiceConnection: ServiceConnection? = null
    /**
     * Keeps the last status LiveData so a reconnect can detach its observers before attaching to a
     * new one.
     */
    private var recalculateStatuses: LiveData<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, so the project is set up once per fragment instance, not again when
        // only the view is recreated.
        projectVM.setupProject(projectId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProjectBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setupDeviceService.onResume(this)
        // Binding here and unbinding in onPause means the service is bound only while the fragment
        // is resumed.
        launchService()
    }

    override fun onStop() {
        super.onStop()
        setupDeviceService.onPause(this)
    }

    override fun onPause() {
        super.onPause()
        recalculateServiceConnection?.let {
            activity?.unbindService(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.mtbProject.setOnMenuItemClickListener {
            if (it.itemId == R.id.mi_export) {
                openFolderPicker()
            }
            false
        }
        binding.mtbProject.setNavigationOnClickListener {
            findNavController().popBackStack(R.id.projectsFragment, false)
        }

        binding.vMainDevice.root.setOnClickListener {
            findNavController().navigate(R.id.scanFragment)
        }

        // Created before onResume runs, so launchService always finds a connection to bind with.
        recalculateServiceConnection = CustomServiceConnection { binder ->
            recalculateBinder = binder as ProjectRecalculateService.ProjectRecalculateBinder
            // Without this, each rebind on a later resume would add another observer, and every
            // status would show duplicate Snackbars.
            recalculateStatuses?.removeObservers(viewLifecycleOwner)
            recalculateBinder?.observeRecalculateStatuses()?.asLiveData()?.also { recalculateStatuses = it }?.observe(viewLifecycleOwner) { status ->

                binding.cpiProject.isVisible = status is ProjectRecalculateService.RecalculateStatus.Running

                // The progress indicator is visible only while Running; any other status hides it,
                // and Finished or Error shows a message.
                if (status !is ProjectRecalculateService.RecalculateStatus.Running){
                    // Statuses other than Running, Error or Finished only hide the indicator.
                    when(status){
                        is ProjectRecalculateService.RecalculateStatus.Error -> {
                            Snackbar.make(binding.root, "Recalculating failed", Snackbar.LENGTH_SHORT).show()
                        }
                        is ProjectRecalculateService.RecalculateStatus.Finished -> {
                            Snackbar.make(binding.root, "Recalculating finished", Snackbar.LENGTH_SHORT).show()
                        }
                        else -> {}
                    }
                }
            }
        }

        val adapter = ProjectAdapter()
        // Every screen opened from a mode tile receives the tile's projectId under the "projectId"
        // key.
        adapter.onItemClick = { item ->
            val bundle = bundleOf(
                "projectId" to item.projectId
            )
            when (item.projectMode) {
                // Modes that need a working mode go through navigateTo; settings, points, codes
                // and import navigate without that check.
                ProjectVM.ProjectMode.RECORDS_POINTS -> {
                    navigateTo(R.id.pointsRecordFragment, bundle, WorkingMode.RTK)
                }
                ProjectVM.ProjectMode.SURVEY -> {
                    navigateTo(R.id.newSurveyFragment, bundle, WorkingMode.RTK)
                }
                ProjectVM.ProjectMode.SETTINGS -> {
                    findNavController().navigate(R.id.projectSettingsFragment, bundle)
                }
                ProjectVM.ProjectMode.POINTS -> {
                    findNavController().navigate(R.id.projectPointsFragment, bundle)
                }
                ProjectVM.ProjectMode.NTRIP -> {
                    navigateTo(R.id.ntrip_graph, bundle, WorkingMode.NTRIP)
                }
                ProjectVM.ProjectMode.LOCAL_NTRIP -> {
                    navigateTo(R.id.local_ntrip_graph, bundle, WorkingMode.LOCAL_NTRIP)
                }
                ProjectVM.ProjectMode.RADIO -> {
                    navigateTo(R.id.radioFragment, bundle, WorkingMode.IDLE)
                }
                ProjectVM.ProjectMode.CODES -> findNavController().navigate(R.id.projectCodesFragment, bundle)
                ProjectVM.ProjectMode.IMPORT -> findNavController().navigate(R.id.importedDxfFragment, bundle)
            }
        }
        binding.rvProject.adapter = adapter
        // Three tiles per row; the adapter's item list decides how many rows there are.
        binding.rvProject.layoutManager = GridLayoutManager(requireContext(), 3)

        binding.btnEditProjectDatum.setOnClickListener {
            // Passes the fragment's own projectId, which may be null when the arguments were
            // missing.
            findNavController().navigate(R.id.project_projection_graph, bundleOf("projectId" to projectId))
        }

        binding.btnSelectProjectDatum.setOnClickListener {
            findNavController().navigate(R.id.projectionsSelectFragment)
        }

        binding.btnAddProjectCaster.setOnClickListener {
            findNavController().navigate(R.id.casterSelectFragment)
        }

        setFragmentResultListener("SELECTED_PROJECTION_KEY") { _, bundle ->
            val datumId = bundle.getLong("SELECTED_PROJECTION")
            projectVM.setProjectionEntity(datumId)
            showRecalculateDialog()
        }

        setFragmentResultListener("SELECTED_CASTER_KEY") { _, bundle ->
            val casterId = bundle.getLong("SELECTED_CASTER")
            projectVM.setCasterEntity(casterId)
        }

        setFragmentResultListener("PROJECT_PROJECTION_REQUEST_KEY") { _, bundle ->
            val result = bundle["PROJECT_PROJECTION_KEY"] as ProjectionEntity?
            projectVM.setProjectionEntity(result)
            showRecalculateDialog()
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is never touched after it is cleared.
        projectVM.dataFlow.asLiveData().observe(viewLifecycleOwner) { item ->
            binding.mtbProject.title = item.projectName
            binding.tvAddProjectDatumTitle.text = item.projectionString
            binding.tvAddProjectCasterTitle.text = item.casterString
        }

        projectVM.modesFlow.asLiveData().observe(viewLifecycleOwner) {
            adapter.updateItems(it)
        }

        projectVM.activeModeFlow.asLiveData().observe(viewLifecycleOwner) {
            adapter.updateActiveItem(it)
        }

        setupDeviceService.setupViews(this, binding.vMainDevice)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started; a null uri means the user cancelled, and nothing happens.
     */
    private val folderPickerLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
            if (uri != null) {
                findNavController().navigate(
                    R.id.exportFragment,
                    bundleOf(
                        "projectId" to projectId,
                        "uri" to uri.toString()
                    )
                )
            }
        }

    fun openFolderPicker() {
        // A null input opens the folder picker without a preferred starting folder.
        folderPickerLauncher.launch(null)
    }

    private fun showRecalculateDialog(){
        AlertDialog.Builder(requireContext())
            .setTitle("Do you want to recalculate the project?")
            .setPositiveButton("Yes", DialogInterface.OnClickListener {_,_ ->
                recalculateBinder?.initRecalculate(projectId ?: return@OnClickListener)
            })
            .setNegativeButton("No", DialogInterface.OnClickListener { dialogInterface, i ->
                dialogInterface.dismiss()
            })
            .show()
    }

    private fun navigateTo(directions: Int, bundle: Bundle, appMode: WorkingMode) {
        // For example, choosing NTRIP while check(WorkingMode.NTRIP) is false shows the Snackbar
        // and stays on this screen.
        if (projectVM.check(appMode)) {
            findNavController().navigate(directions, bundle)
        } else
            Snackbar.make(binding.root, "I cannot switch to this mode. Another mode is active.", Snackbar.LENGTH_SHORT).show()
    }

    private fun launchService() {
        recalculateServiceConnection?.let {
            // BIND_AUTO_CREATE starts the service if it isn't already running; the binder then
            // arrives through the connection's callback.
            requireActivity().bindService(Intent(requireContext(), ProjectRecalculateService::class.java), it, Context.BIND_AUTO_CREATE)
        }
    }
}
