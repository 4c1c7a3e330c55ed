/*
 * Lets the user pick a projection from the list supplied by ProjectionsSelectVM, hands the chosen
 * id back as a fragment result, then pops back. The binding exists only between onCreateView and
 * onDestroyView, so binding must not be read outside that span. A floating button opens the
 * projection graph for making a new entry.
 */
package com.dorreza.pigostatic.ui.projections.projection_select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.databinding.FragmentProjectionsSelectBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProjectionSelectFragment : Hilt_ProjectionSelectFragment() {

    private var _binding: FragmentProjectionsSelectBinding? = null
    /**
     * Throws if read while _binding is null, which is before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val projectionSelectVM: ProjectionsSelectVM by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProjectionsSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mtbProjectionSelect.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        val adapter = ProjectionSelectAdapter()
        // The result goes out before navigating up; a listener for SELECTED_PROJECTION_KEY gets a
        // Bundle whose SELECTED_PROJECTION entry is the Long id.
        adapter.onProjectionSelected = { projectId ->
            setFragmentResult(
                SELECTED_PROJECTION_KEY, bundleOf(SELECTED_PROJECTION to projectId)
            )
            findNavController().navigateUp()
        }
        binding.rvProjectionSelect.adapter = adapter
        binding.rvProjectionSelect.layoutManager = LinearLayoutManager(requireContext())
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is not read after it is nulled.
        projectionSelectVM.projections.observe(viewLifecycleOwner) { projects ->
            if (projects.isNullOrEmpty()) {
                // An empty list only shows the placeholder, because updateData would ignore it and
                // leave the old rows in the adapter.
                binding.clProjectsBoilerplate.visibility = View.VISIBLE
            } else {
                adapter.updateData(projects)
                binding.clProjectsBoilerplate.visibility = View.GONE
            }
        }
        binding.fabProjections.setOnClickListener {
            findNavController().navigate(
                R.id.currnt_projection_graph, bundleOf(
                    "proj_arg" to null, "edit_arg" to true, "projection_id" to -1L
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be freed while the fragment itself may
        // stay on the back stack.
        _binding = null
    }

    companion object {
        const val SELECTED_PROJECTION_KEY = "SELECTED_PROJECTION_KEY"
        const val SELECTED_PROJECTION = "SELECTED_PROJECTION"
    }
}
