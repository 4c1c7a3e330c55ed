/*
 * Shows a project's coordinate projection setup (datum name, source and target ellipsoids,
 * projection type, seven-parameter transform, horizontal and vertical fitting, geoid model) and
 * lets each part be edited. Each row opens an editor screen with the current sub-object as its
 * argument. The editor's fragment result is passed to the view model, and the rows are redrawn
 * from projectionFlow. When retFlow or projectionRetFlow emits, the value is published under
 * PROJECT_PROJECTION_REQUEST_KEY and the screen closes. A test panel sends typed latitude,
 * longitude and height to the view model and shows the returned east, north and height.
 */
package com.dorreza.pigostatic.ui.projects.project.projection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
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

@AndroidEntryPoint
class ProjectProjectionFragment : Hilt_ProjectProjectionFragment() {

    private var _binding: FragmentCurrentProjectionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the non-null
     * assertion throws.
     */
    private val binding get() = _binding!!

    private val projectProjectionVM: ProjectProjectionVM by viewModels()

    /**
     * Falls back to -1L only when the fragment has no arguments at all; if arguments exist without
     * the key, Bundle.getLong yields 0L instead.
     */
    private val projectId: Long by lazy {
        arguments?.getLong("projectId") ?: -1L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so it happens once per fragment instance and not again when only the
        // view is recreated.
        projectProjectionVM.initArgs(projectId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentCurrentProjectionBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.mtbProjection.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.mtbProjection.setOnMenuItemClickListener {
            when(it.itemId) {
                R.id.mi_scan -> {
                    findNavController().navigate(R.id.projectionScanFragment)
                    true
                }
                else -> {
                    false
                }
            }
        }

        // -1L means no project. Both branches set the same button texts; only the visibility of
        // the "Apply & Save" button differs, so with projectId 42 both buttons show.
        if( projectId != -1L ) {
            binding.btnProjectionSave.text = "Apply"
            binding.btnProjectionApply.text = "Apply & Save"
            binding.btnProjectionApply.visibility = View.VISIBLE
        } else {
            binding.btnProjectionSave.text = "Apply"
            binding.btnProjectionApply.text = "Apply & Save"
            binding.btnProjectionApply.visibility = View.GONE
        }

        // Each editor must store a non-null value of the expected type under its result key, or
        // the cast here throws. Results are delivered once this fragment is started again.
        setFragmentResultListener("SOURCE_ELLIPSOID_REQUEST_KEY") { _, bundle ->
            val srcEllipsoid = bundle.get("SOURCE_ELLIPSOID_KEY") as ProjectionEllipsoid
            projectProjectionVM.setSourceEllipsoid(srcEllipsoid)
        }

        setFragmentResultListener("TARGET_ELLIPSOID_REQUEST_KEY") { _,bundle ->
            val targetEllipsoid = bundle.get("TARGET_ELLIPSOID_KEY") as ProjectionEllipsoid
            projectProjectionVM.setTargetEllipsoid(targetEllipsoid)
        }

        setFragmentResultListener("SEVEN_PARAMS_REQUEST_KEY") { _, bundle ->
            val sevenParams = bundle.get("SEVEN_PARAMS_KEY") as ProjectionToWgs84
            projectProjectionVM.setSevenParams(sevenParams)
        }

        // The HRMS result carries a ProjectionFourParameter and the VRMS result a
        // ProjectionFittingParameter.
        setFragmentResultListener("HRMS_REQUEST_KEY") { _, bundle ->
            val sevenParams = bundle.get("HRMS_KEY") as ProjectionFourParameter
            projectProjectionVM.setFourParams(sevenParams)
        }

        setFragmentResultListener("VRMS_REQUEST_KEY") { _, bundle ->
            val sevenParams = bundle.get("VRMS_KEY") as ProjectionFittingParameter
            projectProjectionVM.setFittingParams(sevenParams)
        }

        setFragmentResultListener("PROJECTION_EDIT_REQUEST_KEY") { _, bundle ->
            val projectionItem = bundle.get("PROJECTION_EDIT_KEY") as ProjectionItem
            projectProjectionVM.setProjectionItem(projectionItem)
        }

        setFragmentResultListener("GEOID_RESULT_REQUEST_KEY") { _, bundle ->
            val egmModel = bundle.get("GEOID_RESULT_KEY") as ProjectionEgmModel
            projectProjectionVM.setEgmModel(egmModel)
        }


        // Both retFlow and projectionRetFlow publish under the same key and navigate up, so the
        // caller receives whichever emits.
        projectProjectionVM.retFlow.asLiveData().observe(viewLifecycleOwner) {
            setFragmentResult(PROJECT_PROJECTION_REQUEST_KEY,
                bundleOf(PROJECT_PROJECTION_KEY to it))
            findNavController().navigateUp()
        }

        // Each emission from the status flow is shown as a short snackbar with its message.
        projectProjectionVM.projectionStatusFlow.asLiveData().observe(viewLifecycleOwner) {
            Snackbar.make(binding.root, it.message, Snackbar.LENGTH_SHORT).show()
        }

        projectProjectionVM.projectionRetFlow.asLiveData().observe(viewLifecycleOwner) {
            setFragmentResult(PROJECT_PROJECTION_REQUEST_KEY,
                bundleOf(
                    PROJECT_PROJECTION_KEY to it
                )
            )
            findNavController().navigateUp()
        }

        // A null model still fills every field: text fields become empty, and the seven-parameter
        // row reads "Enabled" because null is not equal to 0, while the other three rows read
        // "Disabled" since null is not true.
        projectProjectionVM.projectionFlow.asLiveData().observe(viewLifecycleOwner) { model ->
            binding.etProjectionDatumName.setText(model?.name ?: "")
            binding.tvProjectionSourceEllipsoid.setText(model?.datum?.sourceEllipsoid?.ellipsoidName ?: "")
            binding.tvProjectionTargetEllipsoid.setText(model?.datum?.ellipsoid?.ellipsoidName ?: "")
            binding.tvProjectionName.setText(model?.projection?.name ?: "")
            binding.tvProjectionSevenParamsStatus.setText(
                if( model?.datum?.toWgs84?.flag == 0 ) "Disabled" else "Enabled"
            )
            binding.tvProjectionHrmsStatus.setText(
                if( model?.fourParameter?.use == true ) "Enabled" else "Disabled"
            )
            binding.tvProjectionVrmsStatus.setText(
                if( model?.fittingParameter?.use == true ) "Enabled" else "Disabled"
            )
            binding.tvProjectionGeoidStatus.setText(
                if( model?.egmModel?.useModel == true ) "Enabled" else "Disabled"
            )

            // Click listeners are replaced on every emission so each one captures the latest
            // model; the argument passed may be null when the model or its part is missing.
            binding.llProjectionSourceEllipsoid.setOnClickListener {
                findNavController().navigate(R.id.sourceEllipsoidEditFragment,
                    bundleOf(
                        "ellipsoid_args" to model?.datum?.sourceEllipsoid
                    )
                )
            }
            binding.llProjectionTargetEllipsoid.setOnClickListener {
                findNavController().navigate(R.id.targetEllipsoidEditFragment,
                    bundleOf(
                        "ellipsoid_args" to model?.datum?.ellipsoid
                    )
                )
            }
            binding.llProjectionType.setOnClickListener {
                findNavController().navigate(R.id.projectionEditFragment,
                    bundleOf(
                        "projection_args" to model?.projection
                    )
                )
            }
            binding.llProjectionSevenParams.setOnClickListener {
                findNavController().navigate(R.id.sevenParamsEditFragment,
                    bundleOf(
                        "seven_params_args" to model?.datum?.toWgs84
                    )
                )
            }
            binding.llProjectionHRms.setOnClickListener {
                findNavController().navigate(R.id.HRmsEditFragment,
                    bundleOf(
                        "hrms_args" to model?.fourParameter
                    )
                )
            }

            binding.llProjectionVRms.setOnClickListener {
                findNavController().navigate(R.id.VRmsEditFragment,
                    bundleOf(
                        "vrms_args" to model?.fittingParameter
                    )
                )
            }

            binding.llProjectionGeoid.setOnClickListener {
                findNavController().navigate(R.id.geoidEditFragment,
                    bundleOf(
                        "geoid_args" to model?.egmModel
                    )
                )
            }

            // This button is labelled "Apply". It first copies the typed datum name into the view
            // model, then saves for projectId. The "Saved" snackbar appears at once, without
            // waiting for the save to finish.
            binding.btnProjectionSave.setOnClickListener {
                projectProjectionVM.setName(binding.etProjectionDatumName.text.toString())
                projectProjectionVM.saveProjection(projectId)
                Snackbar.make(binding.root, "Saved",
                    Snackbar.LENGTH_SHORT
                ).show()
            }

            // Only reachable when projectId is not -1L, because the button is hidden otherwise.
            binding.btnProjectionApply.setOnClickListener {
                projectProjectionVM.setName(binding.etProjectionDatumName.text.toString())
                projectProjectionVM.applyAndSave()
            }
        }

        // All three fields must parse as doubles; if one is empty or not a number (for example ""
        // or "12,5"), the click does nothing.
        binding.btnProjectionTest.setOnClickListener {
            val lat = binding.etProjectionTestLatitude.text.toString().toDoubleOrNull()
            val lon = binding.etProjectionTestLongitude.text.toString().toDoubleOrNull()
            val height = binding.etProjectionTestHeight.text.toString().toDoubleOrNull()
            if( lat != null && lon != null && height != null ) {
                projectProjectionVM.setLatLon(lat, lon, height)
            }
        }

        // Receives a whole ProjectionModel from the scan screen opened through the toolbar menu.
        setFragmentResultListener("PROJECTION_SCAN_REQUEST_KEY") { _, bundle ->
            val model = bundle.get("PROJECTION_SCAN_KEY") as ProjectionModel
            projectProjectionVM.setupFromScan(model)
        }

        // The east value fills the latitude result field and north fills the longitude field.
        // Locale.US keeps a dot as the decimal separator, so 512345.6789 shows as "512345.679".
        projectProjectionVM.result.observe(viewLifecycleOwner) {
            binding.tvProjectionTestLatitudeResult.setText(
                String.format(Locale.US, "%.3f", it.east)
            )
            binding.tvProjectionTestLongitudeResult.setText(
                String.format(Locale.US, "%.3f", it.north)
            )
            binding.tvProjectionTestHeightResult.setText(
                String.format(Locale.US, "%.3f", it.height)
            )
        }

        // Fills the test inputs from the view model, with phi and lam at five decimals and z at
        // three.
        projectProjectionVM.inputFlow.asLiveData().observe(viewLifecycleOwner) {
            binding.etProjectionTestLatitude.setText(it.phi.toFormatString(5))
            binding.etProjectionTestLongitude.setText(it.lam.toFormatString(5))
            binding.etProjectionTestHeight.setText(it.z.toFormatString(3))
        }
    }

    /**
     * Unlike the test button, this stores values even when fields are blank, substituting 0.0. The
     * let block is skipped when no view exists.
     */
    override fun onPause() {
        super.onPause()
        // Keep the typed test coordinates in the view model; unparsable fields become 0.0
        _binding?.let {
            val lat = it.etProjectionTestLatitude.text.toString().toDoubleOrNull() ?: 0.0
            val lon = it.etProjectionTestLongitude.text.toString().toDoubleOrNull() ?: 0.0
            val h = it.etProjectionTestHeight.text.toString().toDoubleOrNull() ?: 0.0

            projectProjectionVM.setLatLon(lat, lon, h)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view can be collected; binding must not be
        // read after this.
        _binding = null
    }

    /**
     * The caller listens on PROJECT_PROJECTION_REQUEST_KEY and reads the value stored under
     * PROJECT_PROJECTION_KEY.
     */
    companion object {
        const val PROJECT_PROJECTION_KEY = "PROJECT_PROJECTION_KEY"
        const val PROJECT_PROJECTION_REQUEST_KEY = "PROJECT_PROJECTION_REQUEST_KEY"
    }
}
