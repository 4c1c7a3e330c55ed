/*
 * Shows one project's points in a list, with toolbar actions to add a point or to pick a folder
 * for export. Once the view exists, it asks ProjectPointsVM to load points for the projectId
 * argument and observes pointsFlow. Non-empty lists go to ProjectPointsAdapter, while a null or
 * empty list shows the empty-state layout. A picked folder URI is passed with projectId to the
 * export destination.
 */
package com.dorreza.pigostatic.ui.projects.project_points

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.databinding.FragmentProjectsPointsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProjectPointsFragment : Hilt_ProjectPointsFragment() {
    private var _binding: FragmentProjectsPointsBinding? = null
    /**
     * Non-null access is valid only between onCreateView and onDestroyView, because onDestroyView
     * clears _binding.
     */
    private val binding get() = _binding!!
    private val projectPointsVM by viewModels<ProjectPointsVM>()

    //argument
    private val projectId by lazy {
        // This is null when the fragment has no arguments, and then setupPoints loads nothing; a
        // missing key in present arguments yields 0L instead.
        arguments?.getLong("projectId")
    }


    /**
     * Registered as a property so it exists before the fragment starts, as the Activity Result API
     * requires; a cancelled picker delivers a null URI and nothing happens.
     */
    private val folderPickerLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocumentTree()
    ) { uri ->
        uri?.let {
            findNavController().navigate(
                R.id.exportFragment, bundleOf(
                    "projectId" to projectId,
                    "uri" to it.toString()
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        // A null input opens the folder-tree picker with no initial location.
        folderPickerLauncher.launch(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mtbProjectsPoints.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.mtbProjectsPoints.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.mi_add -> {
                    findNavController().navigate(R.id.addPointFragment)
                    true
                }

                R.id.mi_share -> {
                    openFolderPicker()
                    true
                }

                else -> false
            }
        }
        val pointsListAdapter = ProjectPointsAdapter()
        binding.rvProjectPoints.adapter = pointsListAdapter
        binding.rvProjectPoints.layoutManager = LinearLayoutManager(requireContext())
        pointsListAdapter.onItemClick = {}
        projectPointsVM.pointsFlow.asLiveData().observe(viewLifecycleOwner) { pointsList ->
            binding.clProjectPoints.isVisible = pointsList.isNullOrEmpty()
            // An empty result only toggles the empty-state layout and leaves the adapter's current
            // items as they were.
            if (!pointsList.isNullOrEmpty()) {
                pointsListAdapter.updateItems(pointsList)
            }
        }
        // Runs on every view creation, so returning to this screen reloads the points from the
        // repository.
        projectPointsVM.setupPoints(projectId)

    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
