/*
 * Shows the saved projections and lets the user select, add, edit or delete one. The toolbar's add
 * item and each row's action icon open the current projection screen; add passes no model and id
 * -1L, while edit parses the row's JSON data into a ProjectionModel and passes the row's id. A row
 * tap sends its id to ProjectionsVM, and a long press deletes the row only after the user confirms
 * an alert. Two LiveData observers push the list and the selected id into the adapter. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.dorreza.pigostatic.ui.projections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.base.showAlert
import com.dorreza.pigostatic.data.models.projections.ProjectionModel
import com.dorreza.pigostatic.databinding.FragmentProjectionsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProjectionsFragment : Hilt_ProjectionsFragment() {

    private var _binding: FragmentProjectionsBinding? = null
    /**
     * Throws if read outside the window between onCreateView and onDestroyView, since _binding is
     * null there.
     */
    private val binding get() = _binding!!

    /**
     * viewModels() scopes the ViewModel to this fragment, so it outlives view recreation, such as
     * on rotation.
     */
    internal val projectionsVM: ProjectionsVM by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProjectionsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.mtbProjections) {
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            setOnMenuItemClickListener {
                if (it.itemId == R.id.mi_add) {
                    findNavController().navigate(
                        ProjectionsFragmentDirections
                            .actionProjectionsFragmentToCurrentProjectionFragment(
                                null,
                                true,
                                -1L
                            )
                    )
                    // Returning true marks the menu click handled; any other item returns false
                    // and falls through to default handling.
                    true
                } else {
                    false
                }
            }
        }

        val adapter = ProjectionsAdapter().apply {
            onActionClick = {
                findNavController().navigate(
                    ProjectionsFragmentDirections
                        .actionProjectionsFragmentToCurrentProjectionFragment(
                            Gson().fromJson(it.data, ProjectionModel::class.java),
                            true,
                            it.id
                        )
                )
            }
            onProjectionSelected = { id ->
                projectionsVM.setSelectedId(id)
            }
            onLongActionClick = {
                showAlert("Are you sure you want to delete this item?") {
                    projectionsVM.delete(it)
                }
            }
        }
        binding.rvProjections.adapter = adapter
        binding.rvProjections.layoutManager = LinearLayoutManager(requireContext())

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not register duplicates.
        projectionsVM.projections.observe(viewLifecycleOwner) {
            if (it != null) {
                adapter.updateData(it)
            }
        }

        projectionsVM.currentProjection.observe(viewLifecycleOwner) {
            adapter.updateCurrentItem(it)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so its views can be released while the fragment itself may stay alive
        // on the back stack.
        _binding = null
    }

}
