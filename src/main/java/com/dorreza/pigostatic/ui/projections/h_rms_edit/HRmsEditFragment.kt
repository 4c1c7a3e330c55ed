/*
 * Edits a four-parameter set (origin, shift, rotation, scale and an on/off switch) and sends it
 * back to the previous screen as a fragment result. The navigation argument goes to the view model
 * through setFourParams, and hRmsFlow brings it back to an observer that fills the form. Saving
 * parses all six fields, posts the result under the companion keys and navigates up. On pause,
 * parsed values are stored in the view model instead.
 */
package com.dorreza.pigostatic.ui.projections.h_rms_edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorreza.pigostatic.data.models.projections.ProjectionFourParameter
import com.dorreza.pigostatic.databinding.FragmentHRmsEditBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HRmsEditFragment : Hilt_HRmsEditFragment() {

    /**
     * A receiving screen must listen on HRMS_REQUEST_KEY and read the ProjectionFourParameter
     * stored under HRMS_KEY in the bundle.
     */
    companion object {
        const val HRMS_REQUEST_KEY = "HRMS_REQUEST_KEY"
        const val HRMS_KEY = "HRMS_KEY"
    }

    private var _binding: FragmentHRmsEditBinding? = null
    /**
     * The !! throws if this is read before onCreateView has set _binding.
     */
    private val binding: FragmentHRmsEditBinding get() = _binding!!

    private val hRmsEditVM: HRmsEditVM by viewModels()
    private val hRmsArgs: HRmsEditFragmentArgs by navArgs()
    /**
     * Read from the navigation arguments on first access, which happens in onViewCreated, and may
     * be null.
     */
    private val hRms: ProjectionFourParameter? by lazy {
        hRmsArgs.hrmsArgs
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHRmsEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.mtbHRmsEdit.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // A null value turns the switch off; fields are filled in form order, not in the
        // constructor order used when saving.
        hRmsEditVM.hRmsFlow.asLiveData().observe(viewLifecycleOwner) {
            binding.swHRmsEdit.isChecked = it?.use ?: false
            binding.etHRmsNorthOrigin.setText(it?.x0.toString())
            binding.etHRmsEastOrigin.setText(it?.y0.toString())
            binding.etHRmsNShift.setText(it?.x1.toString())
            binding.etHRmsEShift.setText(it?.y1.toString())
            binding.etHRmsRotate.setText(it?.ro.toString())
            binding.etHRmsScale.setText(it?.scale.toString())
        }

        // Called after the observer is attached, so whatever the flow emits for these arguments is
        // rendered into the form.
        hRmsEditVM.setFourParams(hRms)

        binding.btnHRmsSaveBtn.setOnClickListener {

            val use: Boolean = binding.swHRmsEdit.isChecked
            // Each field must parse as a Double, e.g. "12.5" gives 12.5; a blank or non-numeric
            // field returns early, so no result is sent and the screen stays open.
            val x0No: Double = binding.etHRmsNorthOrigin.text.toString().toDoubleOrNull() ?: return@setOnClickListener
            val y0Ea: Double = binding.etHRmsEastOrigin.text.toString().toDoubleOrNull() ?: return@setOnClickListener
            val x1ShiftNo: Double = binding.etHRmsNShift.text.toString().toDoubleOrNull() ?: return@setOnClickListener
            val y1ShiftEa: Double = binding.etHRmsEShift.text.toString().toDoubleOrNull() ?: return@setOnClickListener
            val roRotate: Double = binding.etHRmsRotate.text.toString().toDoubleOrNull() ?: return@setOnClickListener
            val scaleScale: Double = binding.etHRmsScale.text.toString().toDoubleOrNull() ?: return@setOnClickListener

            // Constructor arguments are positional: rotation, scale, use, north origin, north
            // shift, east origin, east shift.
            setFragmentResult(
                HRMS_REQUEST_KEY, bundleOf(
                    Pair(
                        HRMS_KEY,
                        ProjectionFourParameter(
                            roRotate,
                            scaleScale,
                            use,
                            x0No,
                            x1ShiftNo,
                            y0Ea,
                            y1ShiftEa
                        )
                    )
                )
            )

            findNavController().navigateUp()
        }

    }

    override fun onPause() {
        super.onPause()

        // Guards the binding getter's !!; any field that fails to parse skips the save entirely.
        if (_binding != null) {
            val usePause: Boolean = binding.swHRmsEdit.isChecked
            val x0NoPause: Double = binding.etHRmsNorthOrigin.text.toString().toDoubleOrNull() ?: return
            val y0EaPause: Double = binding.etHRmsEastOrigin.text.toString().toDoubleOrNull() ?: return
            val x1ShiftNoPause: Double = binding.etHRmsNShift.text.toString().toDoubleOrNull() ?: return
            val y1ShiftEaPause: Double = binding.etHRmsEShift.text.toString().toDoubleOrNull() ?: return
            val roRotatePause: Double = binding.etHRmsRotate.text.toString().toDoubleOrNull() ?: return
            val scaleScalePause: Double = binding.etHRmsScale.text.toString().toDoubleOrNull() ?: return
            // Keeps the unsent edits in the view model while the screen is paused.
            hRmsEditVM.saveFourParams(
                ProjectionFourParameter(
                    roRotatePause,
                    scaleScalePause,
                    usePause,
                    x0NoPause,
                    x1ShiftNoPause,
                    y0EaPause,
                    y1ShiftEaPause
                )
            )
        }
    }

}
