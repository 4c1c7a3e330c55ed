/*
 * Lists stored projects and lets the user open, delete or add one. onViewCreated wires the toolbar
 * back button and a ProjectsAdapter. A tap on a row navigates to the project screen with the
 * project's id. A long press asks for confirmation before calling projectsVM.deleteProject. The
 * FAB opens the add screen. Projects from projectsVM.projectsFlow are observed for the view's
 * lifetime and pushed into the adapter, and a placeholder layout is shown when there are none.
 */
package com.dorreza.pigostatic.ui.projects

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.databinding.FragmentProjectsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProjectsFragment : Hilt_ProjectsFragment() {

    private var _binding: FragmentProjectsBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private val projectsVM by viewModels<ProjectsVM>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentProjectsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // back button
            mtbProjects.setNavigationOnClickListener { findNavController().navigateUp() }

            rvProjects.apply {
                adapter = ProjectsAdapter().apply {
                    onItemClick = { item ->
                        findNavController().navigate(
                            R.id.projectFragment,
                            bundleOf("projectId" to item.id)
                        )
                    }

                    onItemLongClick = { item ->
                        AlertDialog.Builder(requireContext(), R.style.Widget_App_AlertDialog)
                            .setTitle("Are you sure you want to delete this project?")
                            .setPositiveButton(R.string.yes) { _, _ ->
                                projectsVM.deleteProject(item.id)
                            }
                            .setNegativeButton(R.string.no) { dialog, _ -> dialog.cancel() }
                            .show()
                    }
                }

                layoutManager = LinearLayoutManager(requireContext())
            }
            fabProjects.setOnClickListener {
                findNavController().navigate(R.id.projectAddFragment)
            }
        }

        // Tying the observer to viewLifecycleOwner stops callbacks once the view is destroyed, so
        // they never read binding after it is nulled.
        projectsVM.projectsFlow.asLiveData().observe(viewLifecycleOwner) { items ->
            if (items.isNullOrEmpty()) {
                binding.clProjectsBoilerplate.visibility = View.VISIBLE
                // An empty list is still passed on, so deleting the last project clears the rows.
                // A null keeps the old rows.
                items?.let { (binding.rvProjects.adapter as ProjectsAdapter).updateItems(it) }
            } else {
                binding.clProjectsBoilerplate.visibility = View.GONE
                (binding.rvProjects.adapter as ProjectsAdapter).updateItems(items)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding drops references to the destroyed views, which the fragment can
        // outlive while on the back stack.
        _binding = null
    }
}
