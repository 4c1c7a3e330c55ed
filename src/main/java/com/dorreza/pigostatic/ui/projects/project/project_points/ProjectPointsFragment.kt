/*
 * Shows the points of one project in a list and lets the user add points, open a point's details,
 * select several points to delete, or pick a folder to export into. The project id from the
 * fragment arguments drives the navigation targets and the flows observed from the view model.
 * Select mode, held by the view model, decides what a tap does and which toolbar items are
 * visible.
 */
package com.dorreza.pigostatic.ui.projects.project.project_points

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.databinding.FragmentProjectsPointsBinding
import com.dorreza.pigostatic.ui.points.PointsAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProjectPointsFragment : Hilt_ProjectPointsFragment() {
    private var _binding: FragmentProjectsPointsBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get()= _binding!!
    private val projectPointsVM: ProjectPointsVM by viewModels()
    /**
     * Null only when the fragment has no arguments; if a bundle exists without the key, getLong
     * yields 0.
     */
    private val projectId: Long? by lazy { arguments?.getLong("projectId") }
    /**
     * Registered as a property initializer so the launcher exists before the fragment is started,
     * which the activity result API requires.
     */
    private val folderPickerLauncher = registerForActivityResult(ActivityResultContracts.OpenDocumentTree())
    { uri: Uri? ->
        if (uri != null) {
            // The chosen tree URI is passed as a string, together with the project id, to the
            // export screen.
            findNavController().navigate(R.id.exportFragment, bundleOf(
                "projectId" to projectId,
                "uri" to uri.toString()))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProjectsPointsBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun openFolderPicker() {
        // Passing null opens the picker with no suggested starting folder.
        folderPickerLauncher.launch(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mtbProjectsPoints.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.mtbProjectsPoints.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.mi_add -> {
                    findNavController().navigate(R.id.addPointFragment, bundleOf("projectId" to projectId))
                    return@setOnMenuItemClickListener true
                }
                R.id.mi_delete -> {
                    projectPointsVM.deleteSelected()
                    return@setOnMenuItemClickListener true
                }
                R.id.mi_share ->{
                    openFolderPicker()
                    return@setOnMenuItemClickListener true
                }
                else -> return@setOnMenuItemClickListener false
            }
        }


        val adapter = PointsAdapter()
        // Set before any points arrive so the first rows already use the chosen angle format.
        adapter.updateAngleFormatType(projectPointsVM.angleFormatType)
        binding.rvProjectPoints.adapter = adapter
        binding.rvProjectPoints.layoutManager = LinearLayoutManager(requireContext())

        // Without a project id, no flows are observed and no click handlers are set, so the list
        // stays empty and inert.
        projectId?.let { projectId ->
                projectPointsVM.observeProjectEntity(projectId).asLiveData().observe(viewLifecycleOwner) {
                    adapter.setSelectedItems(it)
                }
                adapter.onItemClick = {
                    if (projectPointsVM.isSelectMode) {
                        projectPointsVM.addSelectedItem(it)
                    } else {
                        findNavController().navigate(R.id.projectPointInfoDialog, bundleOf("pointId" to it.id))
                    }
                }
                // A long press starts select mode and selects the pressed point in one gesture.
                adapter.onItemLongClick = {
                    projectPointsVM.setSelectMode()
                    projectPointsVM.addSelectedItem(it)
                }

            projectPointsVM.getPoints(projectId).asLiveData().observe(viewLifecycleOwner) {
                // The empty-state layout is shown only when there are no points
                binding.clProjectPoints.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
                // A null result is passed to the adapter as an empty list, so it never receives
                // null.
                if (!it.isNullOrEmpty()) {
                    adapter.updateItems(it)
                } else {
                    adapter.updateItems(emptyList())
                }
            }
            projectPointsVM.selectedItemsFlow.asLiveData().observe(viewLifecycleOwner) { points ->
                adapter.setSelectedItems(points)
            }
            // While select mode is on, only delete is shown; add and share come back when it is
            // off.
            projectPointsVM.selectModeFlow.asLiveData().observe(viewLifecycleOwner) {
                binding.mtbProjectsPoints.menu.findItem(R.id.mi_add).isVisible = !it
                binding.mtbProjectsPoints.menu.findItem(R.id.mi_share).isVisible = !it
                binding.mtbProjectsPoints.menu.findItem(R.id.mi_delete).isVisible = it
            }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }
}
