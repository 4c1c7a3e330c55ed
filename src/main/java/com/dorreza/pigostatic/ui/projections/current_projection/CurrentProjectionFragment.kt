/*
 * Shows and edits one projection definition held by CurrentProjectionVM: datum name, source and
 * target ellipsoids, projection type, seven-parameter transform, horizontal and vertical fitting,
 * and geoid model. onCreate seeds the view model from the navigation arguments, and onViewCreated
 * binds its flows to the views. Each row opens an editor destination with the current sub-object,
 * and that editor's fragment result is routed back into the matching view model setter. A test
 * panel sends typed coordinates to the view model and shows the converted values. When retFlow
 * emits, the model is handed back to the caller under CURRENT_PROJECT_REQUEST_KEY and the screen
 * navigates up.
 */
package com.dorreza.pigostatic.ui.projections.current_projection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.base.toFormatString
import com.dorreza.pigostatic.data.models.projections.ProjectionEgmModel
import com.dorreza.pigostatic.data.models.projections.ProjectionEllipsoid
import com.dorreza.pigostatic.data.models.projections.ProjectionFittingParameter
import com.dorreza.pigostatic.data.models.projections.ProjectionFourParameter
import com.dorreza.pigostatic.data.models.projections.ProjectionItem
import com.dorreza.pigostatic.data.models.projections.ProjectionModel
import com.dorreza.pigostatic.data.models.projections.ProjectionToWgs84
import com.dorreza.pigostatic.databinding.FragmentCurrentProjectionBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CurrentProjectionFragment : Hilt_CurrentProjectionFragment() {

    /**
     * Set in onCreateView; the binding getter throws IllegalStateException whenever this is null,
     * so views may only be touched while a view exists.
     */
    private var _binding: FragmentCurrentProjectionBinding? = null
    private val binding get() = checkNotNull(_binding)

    private val currentProjectionVM: CurrentProjectionVM by viewModels()

    private val editProjectionArgs: CurrentProjectionFragmentArgs by navArgs()
    /**
     * The lazy argument reads run on first access, which is initArgs in onCreate, so the
     * navigation arguments must be present by then.
     */
    private val projectionModel: ProjectionModel? by lazy { editProjectionArgs.projArg }
    private val editMode: Boolean? by lazy { editProjectionArgs.editArg }
    private val projId: Long? by lazy { editProjectionArgs.projectionId }

    /**
     * Keys under which the edited projection is returned to whichever screen opened this one.
     */
    companion object {
        const val CURRENT_PROJECT_REQUEST_KEY = "CURRENT_PROJECT_REQUEST_KEY"
        const val CURRENT_PROJECT_KEY = "CURRENT_PROJECT_KEY"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentCurrentProjectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mtbProjection.setNavigationOnClickListener {
            // Returns false when projectionsFragment is not on the back stack, so navigateUp is
            // the fallback in that case.
            val ret = findNavController().popBackStack(R.id.projectionsFragment, false)
            if (!ret) findNavController().navigateUp()
        }

        // Only the scan item is consumed; returning false leaves any other item unhandled.
        binding.mtbProjection.setOnMenuItemClickListener {
           when(it.itemId) {
                R.id.mi_scan -> {
                    findNavController().navigate(R.id.projectionScanFragment)
                    return@setOnMenuItemClickListener true
                }
                else -> return@setOnMenuItemClickListener false
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted on return,
            // so status snackbars appear only while the screen is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                currentProjectionVM.projectionStatusFlow.collect {
                    Snackbar.make(binding.root, it.message, Snackbar.LENGTH_SHORT).show()
                }
            }
        }

        // Each emission both posts the result and pops this screen, so it must fire only once
        // editing is finished.
        currentProjectionVM.retFlow.asLiveData().observe(viewLifecycleOwner, {
            this.setFragmentResult(CURRENT_PROJECT_REQUEST_KEY, bundleOf(CURRENT_PROJECT_KEY to it))
            findNavController().navigateUp()
        })

        // Every emission refills the fields and rebinds the click listeners, so each editor opens
        // with the latest sub-object. Registering a result listener again for the same key
        // replaces the earlier one, so repeated emissions do not stack listeners.
        currentProjectionVM.projectionFlow.asLiveData().observe(viewLifecycleOwner, { projectionModel ->
            binding.etProjectionDatumName.setText(projectionModel?.name ?: "")
            binding.tvProjectionSourceEllipsoid.text = projectionModel?.datum?.sourceEllipsoid?.ellipsoidName ?: ""
            binding.tvProjectionTargetEllipsoid.text = projectionModel?.datum?.ellipsoid?.ellipsoidName ?: ""
            binding.tvProjectionName.text = projectionModel?.projection?.name ?: ""
            // Shown as "Disabled" only when flag equals 0; a null model or null toWgs84 compares
            // unequal to 0 and reads "Enabled".
            binding.tvProjectionSevenParamsStatus.text = if(projectionModel?.datum?.toWgs84?.flag == 0) "Disabled" else "Enabled"
            // These three read "Enabled" only for an explicit true; a null model or missing part
            // reads "Disabled".
            binding.tvProjectionHrmsStatus.text = if(projectionModel?.fourParameter?.use == true) "Enabled" else "Disabled"
            binding.tvProjectionVrmsStatus.text = if(projectionModel?.fittingParameter?.use == true) "Enabled" else "Disabled"
            binding.tvProjectionGeoidStatus.text = if(projectionModel?.egmModel?.useModel == true) "Enabled" else "Disabled"

            binding.llProjectionSourceEllipsoid.setOnClickListener {
                val controller = findNavController()
                // The argument may be null when the model has no datum or source ellipsoid yet.
                controller.navigate(CurrentProjectionFragmentDirections.actionCurrentProjectionFragmentToSourceEllipsoidEditFragment(projectionModel?.datum?.sourceEllipsoid))
            }

            binding.llProjectionTargetEllipsoid.setOnClickListener {
                val controller = findNavController()
                controller.navigate(CurrentProjectionFragmentDirections.actionCurrentProjectionFragmentToTargetEllipsoidEditFragment(projectionModel?.datum?.ellipsoid))
            }

            binding.llProjectionType.setOnClickListener {
                findNavController().navigate(CurrentProjectionFragmentDirections.actionCurrentProjectionFragmentToProjectionEditFragment(projectionModel?.projection))
            }

            binding.llProjectionSevenParams.setOnClickListener {
                val controller = findNavController()
                controller.navigate(CurrentProjectionFragmentDirections.actionCurrentProjectionFragmentToSevenParamsEditFragment(projectionModel?.datum?.toWgs84))
            }

            binding.llProjectionHRms.setOnClickListener {
                findNavController().navigate(CurrentProjectionFragmentDirections.actionCurrentProjectionFragmentToHRmsEditFragment(
                    projectionModel?.fourParameter))
            }

            binding.llProjectionVRms.setOnClickListener {
                findNavController().navigate(CurrentProjectionFragmentDirections.actionCurrentProjectionFragmentToVRmsEditFragment(projectionModel?.fittingParameter))
            }

            binding.llProjectionGeoid.setOnClickListener {
                findNavController().navigate(CurrentProjectionFragmentDirections.actionCurrentProjectionFragmentToGeoidEditFragment(projectionModel?.egmModel))
            }

            // The cast throws unless the editor stored a ProjectionEllipsoid under this exact key;
            // the same contract holds for each result listener below.
            this.setFragmentResultListener("SOURCE_ELLIPSOID_REQUEST_KEY") { _, bundle ->
                val sourceEllipsoid = bundle.get("SOURCE_ELLIPSOID_KEY") as ProjectionEllipsoid
                currentProjectionVM.setSourceEllipsoid(sourceEllipsoid)
            }

            this.setFragmentResultListener("TARGET_ELLIPSOID_REQUEST_KEY") { _, bundle ->
                val targetEllipsoid = bundle.get("TARGET_ELLIPSOID_KEY") as ProjectionEllipsoid
                currentProjectionVM.setTargetEllipsoid(targetEllipsoid)
            }

            this.setFragmentResultListener("SEVEN_PARAMS_REQUEST_KEY") { _, bundle ->
                val projectionToWgs84 = bundle.get("SEVEN_PARAMS_KEY") as ProjectionToWgs84
                currentProjectionVM.setSevenParams(projectionToWgs84)
            }

            this.setFragmentResultListener("HRMS_REQUEST_KEY") { _, bundle ->
                val fourParameter = bundle.get("HRMS_KEY") as ProjectionFourParameter
                currentProjectionVM.setFourParams(fourParameter)

            }

            this.setFragmentResultListener("VRMS_REQUEST_KEY") { _, bundle ->
                val fittingParameter = bundle.get("VRMS_KEY") as ProjectionFittingParameter
                currentProjectionVM.setFittingParams(fittingParameter)
            }

            this.setFragmentResultListener("PROJECTION_EDIT_REQUEST_KEY") { _, bundle ->
                val projectionItem = bundle.get("PROJECTION_EDIT_KEY") as ProjectionItem
                currentProjectionVM.setProjectionItem(projectionItem)
            }

            this.setFragmentResultListener("GEOID_RESULT_REQUEST_KEY") { _, bundle ->
                val egmModel = bundle.get("GEOID_RESULT_KEY") as ProjectionEgmModel
                currentProjectionVM.setEgmModel(egmModel)
            }
        })


        // Registered outside the projectionFlow observer, so a scan result is accepted even before
        // the model has first emitted; setupFromScan receives a whole model rather than a single
        // part.
        this.setFragmentResultListener("PROJECTION_SCAN_REQUEST_KEY") { _, bundle ->
            val model = bundle.get("PROJECTION_SCAN_KEY") as ProjectionModel
            currentProjectionVM.setupFromScan(model)
        }

        binding.btnProjectionSave.setOnClickListener {
            // The typed name is pushed first so that the save includes it. The snackbar appears
            // right after the call is made.
            currentProjectionVM.setName(binding.etProjectionDatumName.text.toString())
            currentProjectionVM.saveProjection(projId)
            Snackbar.make(binding.root, "Saved", Snackbar.LENGTH_SHORT).show()
        }

        binding.btnProjectionApply.setOnClickListener {
            // Apply only pushes the name text; the other parts already reach the view model
            // through the editor results.
            currentProjectionVM.setName(binding.etProjectionDatumName.text.toString())
        }

        binding.btnProjectionTest.setOnClickListener {
            val lat = binding.etProjectionTestLatitude.text.toString().toDoubleOrNull()
            val lon = binding.etProjectionTestLongitude.text.toString().toDoubleOrNull()
            val height = binding.etProjectionTestHeight.text.toString().toDoubleOrNull()
            if(lat != null && lon != null && height != null) {
                currentProjectionVM.setLatLon(lat, lon, height)
            }
        }

        currentProjectionVM.result.observe(viewLifecycleOwner, {
            // The east, north and height results go into the latitude, longitude and height result
            // views. Locale.US keeps '.' as the decimal mark, so 512345.6789 shows as
            // "512345.679".
            binding.tvProjectionTestLatitudeResult.text = String.format(Locale.US, "%.3f", it.east)
            binding.tvProjectionTestLongitudeResult.text = String.format(Locale.US, "%.3f", it.north)
            binding.tvProjectionTestHeightResult.text = String.format(Locale.US, "%.3f", it.height)
        })

        // Writes the view model's test input back into the editable fields, with five decimals for
        // phi and lam and three for z.
        currentProjectionVM.inputFlow.asLiveData().observe(viewLifecycleOwner) {
            binding.etProjectionTestLatitude.setText(it.phi.toFormatString(5))
            binding.etProjectionTestLongitude.setText(it.lam.toFormatString(5))
            binding.etProjectionTestHeight.setText(it.z.toFormatString(3))
        }
    }

    override fun onPause() {
        super.onPause()
        // The binding may already be null here, so the fields are read only when a view exists.
        _binding?.let {
            // Unlike the test button, a field that does not parse is stored as 0.0 rather than
            // skipping the call, so an empty latitude is kept as 0.0.
            val lat = it.etProjectionTestLatitude.text.toString().toDoubleOrNull() ?: 0.0
            val lon = it.etProjectionTestLongitude.text.toString().toDoubleOrNull() ?: 0.0
            val height = it.etProjectionTestHeight.text.toString().toDoubleOrNull() ?: 0.0
            currentProjectionVM.setLatLon(lat, lon, height)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the view model holds the argument model before the
        // observers in onViewCreated attach.
        currentProjectionVM.initArgs(projectionModel)

    }
}
