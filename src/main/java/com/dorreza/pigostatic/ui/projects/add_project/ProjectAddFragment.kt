/*
 * Collects the inputs for a new project: a name typed into a text field, plus a projection, caster
 * and tile source picked on other screens, and hands each to ProjectAddVM. The other screens
 * report back through fragment result listeners keyed by request strings. The view model's
 * dataFlow then redraws the three summary labels, and errorFlow shows messages in a Snackbar. Save
 * asks the view model to persist and, on a non-null id, swaps this form for the new project's
 * screen.
 */
package com.dorreza.pigostatic.ui.projects.add_project

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.entities.projections.ProjectionEntity
import com.dorreza.pigostatic.data.models.pidt.OrtoProjectItem
import com.dorreza.pigostatic.databinding.FragmentProjectAddBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ProjectAddFragment : Hilt_ProjectAddFragment() {

    private val projectsAddVM: ProjectAddVM by viewModels()

    private var _binding : FragmentProjectAddBinding? = null
    /**
     * Non-null accessor valid only between onCreateView and onDestroyView; reading it outside that
     * window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProjectAddBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Navigate back when clicked on the back arrow in the MaterialToolbar
        binding.mtbAddProject.setNavigationOnClickListener { findNavController().navigateUp() }

        // Add the updates of the title edit text to the view model
        binding.etAddProject.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change pushes the whole current text, so the view model always holds the
                // latest name rather than a diff.
                projectsAddVM.setProjectsName(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })


        binding.apply {
            // Navigate to Projections Select Fragment (Normale projection)
            btnAddProjectDatum.setOnClickListener {
                findNavController().navigate(R.id.projectionsSelectFragment)
            }

            // Navigate to Projections Creator screen (Custom projection)
            btnCreateProjectDatum.setOnClickListener {
                findNavController().navigate(R.id.project_projection_graph)
            }

            // Navigate to Caster Select Fragment
            btnAddProjectCaster.setOnClickListener {
                findNavController().navigate(R.id.casterSelectFragment)
            }

            // Navigate to Tiles Select Fragment
            btnCreateProjectTile.setOnClickListener {
                findNavController().navigate(R.id.tilesFragment)
            }
        }

        // Tied to viewLifecycleOwner so messages are shown only while this view exists and stop
        // when it is destroyed.
        projectsAddVM.errorFlow.asLiveData().observe(viewLifecycleOwner) {
            Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT).show()
        }

        binding.btnAddProjectSave.setOnClickListener {
            // A null id leaves the user on this form; only a real id triggers navigation.
            projectsAddVM.saveData {id ->
                if (id != null) {
                    val args = bundleOf("projectId" to id)
                    // Popping back to projectsFragment without removing it clears this form and
                    // any screens above it, so Back from the new project returns to the list.
                    findNavController().popBackStack(R.id.projectsFragment, false)
                    findNavController().navigate(R.id.projectFragment, args)
                }
            }
        }


        // <-- SET FRAGMENT RESULT LISTENERS

        // Listen to the SELECTED_PROJECTION_KEY request
        setFragmentResultListener("SELECTED_PROJECTION_KEY") { _, bundle ->
            val result = bundle.getLong("SELECTED_PROJECTION")
            // Only an id travels here; getLong yields 0 if the key is absent.
            projectsAddVM.setProjectionEntity(result)
        }

        // Listen to the SELECTED_CASTER_KEY request
        setFragmentResultListener("SELECTED_CASTER_KEY") { _, bundle ->
            val result = bundle.getLong("SELECTED_CASTER").toInt()
            // The caster id comes as a Long and is narrowed to Int, which truncates values outside
            // the Int range.
            projectsAddVM.setCasterEntity(result)
        }

        // Listen to the PROJECT_PROJECTION_REQUEST_KEY request
        setFragmentResultListener("PROJECT_PROJECTION_REQUEST_KEY") { _, bundle ->
            val result = bundle.get("PROJECT_PROJECTION_KEY") as ProjectionEntity?
            projectsAddVM.setProjectionEntity(result)
        }

        // Listen to the TILES_SERVERS_FRAGMENT_REQUEST_KEY request
        setFragmentResultListener("TILES_SERVERS_FRAGMENT_REQUEST_KEY") { _, bundle ->
            val result = bundle.get("TILES_SERVERS_FRAGMENT_KEY") as OrtoProjectItem?
            projectsAddVM.setTilesEntity(result)
        }

        // -->

        projectsAddVM.dataFlow.asLiveData().observe(viewLifecycleOwner) {
            // All three labels are rebuilt from one state object on every emission.
            binding.tvAddProjectDatumTitle.setText(it.projectionString)
            binding.tvAddProjectCasterTitle.setText(it.casterString)
            binding.tvAddProjectTileTitle.setText(it.tilesString)

        }

        // Runs on each onViewCreated, so it repeats whenever the view is recreated after returning
        // from a selection screen.
        projectsAddVM.setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // sits on the back stack.
        _binding = null
    }


}
