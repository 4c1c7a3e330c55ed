/*
 * Lets the user view and edit one projection fitting parameter set: a use switch plus the a0–a5,
 * x0 and y0 coefficients. The optional ProjectionFittingParameter from the navigation arguments
 * goes to VRmsEditVM, and the view model's fittingParameterFlow drives what the fields show. On
 * save, every field must parse as a Double. If they all do, a new parameter set goes back to the
 * previous screen as a fragment result and this screen closes.
 */
package com.dorreza.pigostatic.ui.projections.v_rms_edit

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
import com.dorreza.pigostatic.data.models.projections.ProjectionFittingParameter
import com.dorreza.pigostatic.databinding.FragmentVRmsEditBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VRmsEditFragment: Hilt_VRmsEditFragment() {
    private var _binding: FragmentVRmsEditBinding? = null

    /**
     * Throws if read before onCreateView assigns _binding, so use it only while the view exists.
     */
    private val binding get() = _binding!!

    private val vRmsEditVM: VRmsEditVM by viewModels()

    private val vRmsArgs by navArgs<VRmsEditFragmentArgs>()

    /**
     * Null when the caller navigated without a parameter set; lazy delays reading the arguments
     * until onViewCreated first uses it.
     */
    private val fittingParameter: ProjectionFittingParameter? by lazy { vRmsArgs.vrmsArgs }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVRmsEditBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mtbVRmsEdit.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        vRmsEditVM.fittingParameterFlow.asLiveData().observe(viewLifecycleOwner) {
            // A null emission unchecks the switch, and Kotlin's nullable toString makes each field
            // show the text "null", which the save check below rejects.
            binding.swVRmsEdit.isChecked = it?.use ?: false
            binding.etVRmsA0.setText(it?.a0.toString())
            binding.etVRmsA1.setText(it?.a1.toString())
            binding.etVRmsA2.setText(it?.a2.toString())
            binding.etVRmsA3.setText(it?.a3.toString())
            binding.etVRmsA4.setText(it?.a4.toString())
            binding.etVRmsA5.setText(it?.a5.toString())
            binding.etVRmsX0.setText(it?.x0.toString())
            binding.etVRmsY0.setText(it?.y0.toString())
        }

        // The observer is already registered, so whatever the view model emits for this value gets
        // rendered into the fields.
        vRmsEditVM.setFittingParameter(fittingParameter)

        binding.btnVRmsSaveBtn.setOnClickListener {
            val switch = binding.swVRmsEdit.isChecked
            // Any blank or non-numeric field, for example "" or "1,5", ends the click silently: no
            // result is sent and the screen stays open.
            val a0 = binding.etVRmsA0.text.toString().toDoubleOrNull() ?: return@setOnClickListener
            val a1 = binding.etVRmsA1.text.toString().toDoubleOrNull() ?: return@setOnClickListener
            val a2 = binding.etVRmsA2.text.toString().toDoubleOrNull() ?: return@setOnClickListener
            val a3 = binding.etVRmsA3.text.toString().toDoubleOrNull() ?: return@setOnClickListener
            val a4 = binding.etVRmsA4.text.toString().toDoubleOrNull() ?: return@setOnClickListener
            val a5 = binding.etVRmsA5.text.toString().toDoubleOrNull() ?: return@setOnClickListener
            val x0 = binding.etVRmsX0.text.toString().toDoubleOrNull() ?: return@setOnClickListener
            val y0 = binding.etVRmsY0.text.toString().toDoubleOrNull() ?: return@setOnClickListener
            // A listener registered for VRMS_REQUEST_KEY receives the new parameter under
            // VRMS_KEY; method is always 3 here, whatever value the incoming parameter had.
            setFragmentResult(VRMS_REQUEST_KEY, bundleOf(
                VRMS_KEY to ProjectionFittingParameter(
                    a0 = a0,
                    a1 = a1,
                    a2 = a2,
                    a3 = a3,
                    a4 = a4,
                    a5 = a5,
                    method = 3,
                    use = switch,
                    x0 = x0,
                    y0 = y0
                )
            ))
            // Runs only after the result is set, so the previous screen can receive it when it
            // resumes.
            findNavController().navigateUp()
        }


    }

    /**
     * These keys must match the ones the receiving screen uses for setFragmentResultListener and
     * for reading the bundle.
     */
    companion object {
        const val VRMS_REQUEST_KEY = "VRMS_REQUEST_KEY"
        const val VRMS_KEY = "VRMS_KEY"
    }
}
