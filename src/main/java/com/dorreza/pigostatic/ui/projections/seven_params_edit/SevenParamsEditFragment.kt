/*
 * Edits seven numeric parameters plus an on/off flag, held as a ProjectionToWgs84. The navigation
 * argument goes to the view model, and the view model's flow fills the form. Save returns the
 * parsed values to the previous destination as a fragment result, then navigates up. onPause
 * separately hands the current form values to the view model. The ox, oy and oz values are never
 * editable here; they are copied from the argument, or set to 0.0 when it is null.
 */
package com.dorreza.pigostatic.ui.projections.seven_params_edit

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
import com.dorreza.pigostatic.data.models.projections.ProjectionToWgs84
import com.dorreza.pigostatic.databinding.FragmentSevenParamsEditBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SevenParamsEditFragment : Hilt_SevenParamsEditFragment() {

    /**
     * The receiving screen must listen on SEVEN_PARAMS_REQUEST_KEY and read the bundle entry
     * stored under SEVEN_PARAMS_KEY.
     */
    companion object {

        const val SEVEN_PARAMS_KEY = "SEVEN_PARAMS_KEY"
        const val SEVEN_PARAMS_REQUEST_KEY = "SEVEN_PARAMS_REQUEST_KEY"
    }

    private var _binding: FragmentSevenParamsEditBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val sevenParamsEditVM by viewModels<SevenParamsEditVM>()

    private val sevenParamsArgs by navArgs<SevenParamsEditFragmentArgs>()

    /**
     * Read once and cached; it may be null, and later reads of ox, oy and oz then fall back to
     * 0.0.
     */
    private val sevenParams by lazy {
        sevenParamsArgs?.sevenParamsArgs
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentSevenParamsEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.mtbSevenParams.setNavigationOnClickListener { findNavController().navigateUp() }

        // Tied to viewLifecycleOwner so the observer stops when the view is destroyed; each
        // emission overwrites whatever is in the fields.
        sevenParamsEditVM.sevenParamsFlow.asLiveData()
            .observe(viewLifecycleOwner) { sevenParameters ->

                // --------- Seven parameters ---------
                binding.swSevenParameters.isChecked = sevenParameters?.let {
                    // A flag of 0 turns the switch off and any other value, for example 2, turns
                    // it on; null parameters also leave it on.
                    if (it.flag == 0) false else true
                } ?: true
                binding.etSevenParamsEditDx.setText(sevenParameters?.dx.toString())
                binding.etSevenParamsEditDy.setText(sevenParameters?.dy.toString())
                binding.etSevenParamsEditDz.setText(sevenParameters?.dz.toString())
                binding.etSevenParamsEditRx.setText(sevenParameters?.ex.toString())
                binding.etSevenParamsEditRy.setText(sevenParameters?.ey.toString())
                binding.etSevenParamsEditRz.setText(sevenParameters?.ez.toString())
                binding.etSevenParamsEditK.setText(sevenParameters?.k.toString())

            }

        // Passes the argument to the view model only after the observer above is registered.
        sevenParamsEditVM.setSevenParams(sevenParams)

        binding.btnSevenParamsSaveBtn.setOnClickListener {
            // Put new seven params as return value
            val newSevenParameters = ProjectionToWgs84(
                dx = binding.etSevenParamsEditDx.text.toString().toDoubleOrNull() ?: return@setOnClickListener,
                dy = binding.etSevenParamsEditDy.text.toString().toDoubleOrNull() ?: return@setOnClickListener,
                dz = binding.etSevenParamsEditDz.text.toString().toDoubleOrNull() ?: return@setOnClickListener,
                ex = binding.etSevenParamsEditRx.text.toString().toDoubleOrNull() ?: return@setOnClickListener,
                ey = binding.etSevenParamsEditRy.text.toString().toDoubleOrNull() ?: return@setOnClickListener,
                ez = binding.etSevenParamsEditRz.text.toString().toDoubleOrNull() ?: return@setOnClickListener,
                k = binding.etSevenParamsEditK.text.toString().toDoubleOrNull() ?: return@setOnClickListener,
                flag = if (binding.swSevenParameters.isChecked) 1 else 0,
                ox = sevenParams?.ox ?: 0.0,
                oy = sevenParams?.oy ?: 0.0,
                oz = sevenParams?.oz ?: 0.0
            )
            // The result is set before navigateUp so the previous destination receives it once it
            // becomes active again.
            setFragmentResult(
                SEVEN_PARAMS_REQUEST_KEY,
                bundleOf(
                    SEVEN_PARAMS_KEY to newSevenParameters
                )
            )
            findNavController().navigateUp()
        }

    }

    override fun onPause() {
        super.onPause()

        // Navigating up after a save also pauses this fragment, so valid values reach
        // saveSevenParams on that path too.
        _binding?.let {
            // Persist changes made to seven parameters
            sevenParamsEditVM.saveSevenParams(
                projectionToWgs84 = ProjectionToWgs84(
                    dx = binding.etSevenParamsEditDx.text.toString().toDoubleOrNull() ?: return@let,
                    dy = binding.etSevenParamsEditDy.text.toString().toDoubleOrNull() ?: return@let,
                    dz = binding.etSevenParamsEditDz.text.toString().toDoubleOrNull() ?: return@let,
                    ex = binding.etSevenParamsEditRx.text.toString().toDoubleOrNull() ?: return@let,
                    ey = binding.etSevenParamsEditRy.text.toString().toDoubleOrNull() ?: return@let,
                    ez = binding.etSevenParamsEditRz.text.toString().toDoubleOrNull() ?: return@let,
                    k = binding.etSevenParamsEditK.text.toString().toDoubleOrNull() ?: return@let,
                    flag = if (binding.swSevenParameters.isChecked) 1 else 0,
                    ox = sevenParams?.ox ?: 0.0,
                    oy = sevenParams?.oy ?: 0.0,
                    oz = sevenParams?.oz ?: 0.0
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references, because the fragment instance can outlive its view, for example
        // on the back stack.
        _binding = null
    }
}
