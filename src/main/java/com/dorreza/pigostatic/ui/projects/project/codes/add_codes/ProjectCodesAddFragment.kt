/*
 * Screen that lists a project's survey codes and lets the user act on them by tapping. The project
 * id comes from the fragment arguments. A tap passes that id and the tapped code to
 * ProjectCodesAddVM.update, and the list is redrawn only when the view model's selectedCodesFlow
 * emits, which feeds the adapter through LiveData. setupProject starts the view model for this
 * project once the observer is in place.
 */
package com.dorreza.pigostatic.ui.projects.project.codes.add_codes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreza.pigostatic.databinding.FragmentProjectCodesAddBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProjectCodesAddFragment : Hilt_ProjectCodesAddFragment() {
    private val projectCodesAddVM: ProjectCodesAddVM by viewModels()
    private var _binding: FragmentProjectCodesAddBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView, because _binding is null
     * outside that window.
     */
    private val binding get() = _binding!!
    /**
     * Evaluates to -1 only when the fragment has no arguments. A bundle that exists but lacks the
     * key yields 0 from getLong.
     */
    private val projectId by lazy {
        arguments?.getLong("projectId") ?: -1L
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentProjectCodesAddBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            mtbProjectAddCodes.setNavigationOnClickListener { findNavController().navigateUp() }
            val adapter = ProjectCodesAdapter()
            adapter.onItemClick = { code ->
                projectCodesAddVM.update(projectId, code)
            }
            rvProjectAddCodes.layoutManager = LinearLayoutManager(requireContext())
            rvProjectAddCodes.adapter = adapter
            // Observing with viewLifecycleOwner stops updates when the view is destroyed, so the
            // adapter is never fed after the binding is cleared.
            projectCodesAddVM.selectedCodesFlow.asLiveData().observe(viewLifecycleOwner) { adapter.updateItems(it) }
            projectCodesAddVM.setupProject(projectId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the view hierarchy while the fragment instance itself
        // may live on, for example on the back stack.
        _binding = null
    }
}
