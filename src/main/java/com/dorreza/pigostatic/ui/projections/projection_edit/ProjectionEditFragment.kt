/*
 * Shows six numeric fields for one projection and hands back the edited values as a fixed
 * six-parameter "Transvers Mercator" ProjectionItem. The navigation argument seeds
 * ProjectionEditVM through setProjection, and the view model's projectionFlow fills the fields by
 * matching parameter names. Pressing save puts the item in a fragment result under
 * PROJECTION_EDIT_REQUEST_KEY and pops the screen. Each pause also passes the same field values to
 * the view model's saveProjection. The flow observer is registered before the view model is
 * seeded, and the binding is only usable after onCreateView.
 */
package com.dorreza.pigostatic.ui.projections.projection_edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorreza.pigostatic.base.toDoubleOrZero
import com.dorreza.pigostatic.data.models.projections.ProjectionItem
import com.dorreza.pigostatic.data.models.projections.ProjectionItemParameter
import com.dorreza.pigostatic.databinding.FragmentProjectionEditBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Marked as a Hilt entry point and built on the generated Hilt_ProjectionEditFragment base, so
 * injection is available to this fragment and its view models.
 */
@AndroidEntryPoint
class ProjectionEditFragment : Hilt_ProjectionEditFragment() {

    /**
     * Holds the inflated view binding, which is null until onCreateView runs; onPause checks this
     * before touching any view.
     */
    private var _binding: FragmentProjectionEditBinding? = null
    /**
     * Non-null accessor over _binding; reading it while _binding is null throws a
     * NullPointerException, so it may only be used after onCreateView.
     */
    private val binding: FragmentProjectionEditBinding get() = _binding!!

    private val projectionEditVM: ProjectionEditVM by viewModels()
    private val projectionArgs by navArgs<ProjectionEditFragmentArgs>()
    /**
     * Read lazily from the navigation arguments and may be null, in which case both the save
     * button and onPause give the item id 7.
     */
    private val projectionModel by lazy { projectionArgs.projectionArgs }

    /**
     * Keys for a caller listening for the edit result: the request key to register the listener
     * and the bundle key that holds the ProjectionItem.
     */
    companion object {
        const val PROJECTION_EDIT_REQUEST_KEY = "PROJECTION_EDIT_REQUEST_KEY"
        const val PROJECTION_EDIT_KEY = "PROJECTION_EDIT_KEY"
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        _binding = FragmentProjectionEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.mtbProjection.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Tied to viewLifecycleOwner so the observer stops with the view. For each of the six
        // names, the first parameter with that name has its value written into the matching field
        // as text. A null item or a missing name leaves that field unchanged, so an item without
        // "scale_factor" keeps whatever the scale field already shows.
        projectionEditVM.projectionFlow.asLiveData().observe(viewLifecycleOwner, {
            it?.parameters?.find { it.name == "latitude_of_origin" }?.let {
                binding.etProjectionEditOriginLat.setText(it.value.toString())
            }
            it?.parameters?.find { it.name == "longitude_of_origin" }?.let {
                binding.etProjectionEditCentralMeridian.setText(it.value.toString())
            }
            it?.parameters?.find { it.name == "false_easting" }?.let {
                binding.etProjectionEditFalseEasting.setText(it.value.toString())
            }
            it?.parameters?.find { it.name == "false_northing" }?.let {
                binding.etProjectionEditFalseNorthing.setText(it.value.toString())
            }
            it?.parameters?.find { it.name == "scale_factor" }?.let {
                binding.etProjectionEditScale.setText(it.value.toString())
            }
            it?.parameters?.find { it.name == "projection_height" }?.let {
                binding.etProjectionEditHeight.setText(it.value.toString())
            }
        })

        // Runs after the observer is registered, so any projection the view model emits as a
        // result reaches the fields.
        projectionEditVM.setProjection(projectionModel)

        binding.btnProjectionSave.setOnClickListener {
            setFragmentResult(
                PROJECTION_EDIT_REQUEST_KEY,
                bundleOf(
                    PROJECTION_EDIT_KEY to ProjectionItem(
                        projectionModel?.id ?: 7,
                        "Transvers Mercator",
                        listOf(
                            ProjectionItemParameter(
                                1,
                                "latitude_of_origin",
                                "ANGLE",
                                binding.etProjectionEditOriginLat.text.toString().toDoubleOrZero()
                            ),
                            ProjectionItemParameter(
                                2,
                                "longitude_of_origin",
                                "ANGLE",
                                binding.etProjectionEditCentralMeridian.text.toString()
                                    .toDoubleOrZero()
                            ),
                            ProjectionItemParameter(
                                6,
                                "false_easting",
                                "LENGHT",
                                binding.etProjectionEditFalseEasting.text.toString()
                                    .toDoubleOrZero()
                            ),
                            ProjectionItemParameter(
                                7,
                                "false_northing",
                                "LENGHT",
                                binding.etProjectionEditFalseNorthing.text.toString()
                                    .toDoubleOrZero()
                            ),
                            ProjectionItemParameter(
                                5,
                                "scale_factor",
                                "SCALE",
                                binding.etProjectionEditScale.text.toString().toDoubleOrZero()
                            ),
                            ProjectionItemParameter(
                                60,
                                "projection_height",
                                "LENGHT",
                                binding.etProjectionEditHeight.text.toString().toDoubleOrZero()
                            )
                        )
                    )

                )
            )
            // Leaves the screen after posting the result. Popping the back stack also pauses this
            // fragment, so onPause passes the same values to saveProjection.
            findNavController().popBackStack()
        }
    }

    /**
     * Keeps in-progress edits in the view model whenever the fragment pauses, for example when the
     * user leaves the app. It builds the same item the save button does.
     */
    override fun onPause() {
        super.onPause()
        // Skips saving when no view has been inflated, because the binding getter would throw.
        if (_binding != null) {
            projectionEditVM.saveProjection(
                ProjectionItem(
                    projectionModel?.id ?: 7,
                    "Transvers Mercator",
                    listOf(
                        ProjectionItemParameter(
                            1,
                            "latitude_of_origin",
                            "ANGLE",
                            binding.etProjectionEditOriginLat.text.toString().toDoubleOrZero()
                        ),
                        ProjectionItemParameter(
                            2,
                            "longitude_of_origin",
                            "ANGLE",
                            binding.etProjectionEditCentralMeridian.text.toString().toDoubleOrZero()
                        ),
                        ProjectionItemParameter(
                            6,
                            "false_easting",
                            "LENGHT",
                            binding.etProjectionEditFalseEasting.text.toString().toDoubleOrZero()
                        ),
                        ProjectionItemParameter(
                            7,
                            "false_northing",
                            "LENGHT",
                            binding.etProjectionEditFalseNorthing.text.toString().toDoubleOrZero()
                        ),
                        ProjectionItemParameter(
                            5,
                            "scale_factor",
                            "SCALE",
                            binding.etProjectionEditScale.text.toString().toDoubleOrZero()
                        ),
                        ProjectionItemParameter(
                            60,
                            "projection_height",
                            "LENGHT",
                            binding.etProjectionEditHeight.text.toString().toDoubleOrZero()
                        )
                    )
                )
            )
        }

    }
}
