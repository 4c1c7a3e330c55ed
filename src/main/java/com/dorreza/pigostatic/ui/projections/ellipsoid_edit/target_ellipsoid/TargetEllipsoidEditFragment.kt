/*
 * Edits a target ellipsoid's name, semi-major axis and inverse flattening, then returns it to the
 * previous screen. The navigation argument seeds EllipsoidEditVM. Picking an entry from the
 * ellipsoids list screen comes back as a fragment result and replaces the view model's ellipsoid.
 * The view model's ellipsoidFlow fills the three text fields. Save sends the typed text to the
 * view model and publishes its projectionEllipsoid under TARGET_ELLIPSOID_REQUEST_KEY.
 */
package com.dorreza.pigostatic.ui.projections.ellipsoid_edit.target_ellipsoid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorreza.pigostatic.base.toFormatString
import com.dorreza.pigostatic.data.models.entities.ellipsoid.EllipsoidEntity
import com.dorreza.pigostatic.data.models.projections.ProjectionEllipsoid
import com.dorreza.pigostatic.databinding.FragmentEllipsoidEditBinding
import com.dorreza.pigostatic.ui.projections.ellipsoid_edit.EllipsoidEditVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TargetEllipsoidEditFragment : Hilt_TargetEllipsoidEditFragment() {
    private var _binding: FragmentEllipsoidEditBinding? = null
    /**
     * Non-null accessor that works only between onCreateView and onDestroyView and throws outside
     * that window.
     */
    private val binding: FragmentEllipsoidEditBinding get() = _binding!!
    private val ellipsoidVM: EllipsoidEditVM by viewModels()
    private val ellipsoidArgs: TargetEllipsoidEditFragmentArgs by navArgs()
    /**
     * Read once from the navigation arguments and may be null.
     */
    private val ellipsoid: ProjectionEllipsoid? by lazy { ellipsoidArgs.ellipsoidArgs }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentEllipsoidEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mtbEllipsoidEdit.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.ivEllipsoidList.setOnClickListener {
            findNavController().navigate(
                TargetEllipsoidEditFragmentDirections.actionTargetEllipsoidEditFragmentToEllipsoidsListFragment()
            )
        }

        // The list screen's bundle value is cast to EllipsoidEntity, so a missing or differently
        // typed value throws here.
        setFragmentResultListener("ellipsoids_list_result_request_key") { _: String, bundle: Bundle ->
            val ellipsoidEntity = bundle.get("ellipsoids_list_result_key") as EllipsoidEntity
            ellipsoidVM.setEllipsoidEntity(ellipsoidEntity)
        }

        val data = ellipsoidVM.ellipsoidFlow.asLiveData()
        // Tied to viewLifecycleOwner so updates stop before the binding is cleared. A null
        // ellipsoid empties all three fields, and the axis is shown with 4 decimals.
        data.observe(viewLifecycleOwner) { ellipsoid ->
            binding.etEllipsoidEditName.setText(ellipsoid?.ellipsoidName ?: "")
            binding.etEllipsoidA.setText(ellipsoid?.semiMajorAxis?.toFormatString(4) ?: "")
            binding.etEllipsoidFlattening.setText(ellipsoid?.invFlattening?.toString() ?: "")
        }
        binding.btnEllipsoidSaveBtn.setOnClickListener {
            // The typed text must reach the view model before projectionEllipsoid is read for the
            // result bundle.
            ellipsoidVM.setTypedValues(
                binding.etEllipsoidEditName.text.toString(),
                binding.etEllipsoidA.text.toString(),
                binding.etEllipsoidFlattening.text.toString()
            )
            setFragmentResult(
                TARGET_ELLIPSOID_REQUEST_KEY,
                bundleOf(TARGET_ELLIPSOID_KEY to ellipsoidVM.projectionEllipsoid)
            )
            findNavController().navigateUp()
        }

        // Seeds the view model only after the observer above is registered.
        ellipsoidVM.setEllipsoid(ellipsoid)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TARGET_ELLIPSOID_REQUEST_KEY = "TARGET_ELLIPSOID_REQUEST_KEY"
        const val TARGET_ELLIPSOID_KEY = "TARGET_ELLIPSOID_KEY"
    }
}
