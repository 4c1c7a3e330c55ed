/*
 * Lets the user edit an ellipsoid passed in through navigation arguments, or replace its values
 * with an entry picked on a list screen. The edited ellipsoid goes back to the previous screen as
 * a fragment result. The view model owns the ellipsoid, and its flow fills the three text fields.
 * Both a list pick and Save act on the object the view model holds, so setEllipsoid must have run
 * before either.
 */
package com.dorreza.pigostatic.ui.projections.ellipsoid_edit.source_ellipsoid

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
import androidx.navigation.fragment.navArgs

import com.dorreza.pigostatic.base.toFormatString
import com.dorreza.pigostatic.data.models.entities.ellipsoid.EllipsoidEntity
import com.dorreza.pigostatic.data.models.projections.ProjectionEllipsoid
import com.dorreza.pigostatic.databinding.FragmentEllipsoidEditBinding
import com.dorreza.pigostatic.ui.projections.ellipsoid_edit.EllipsoidEditVM

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SourceEllipsoidEditFragment : Hilt_SourceEllipsoidEditFragment() {

    companion object {
        const val SOURCE_ELLIPSOID_REQUEST_KEY = "SOURCE_ELLIPSOID_REQUEST_KEY"
        const val SOURCE_ELLIPSOID_KEY = "SOURCE_ELLIPSOID_KEY"
    }

    private var _binding: FragmentEllipsoidEditBinding? = null
    /**
     * Throws if read before onCreateView has set the backing field.
     */
    private val binding get() = _binding!!

    private val ellipsoidVM: EllipsoidEditVM by viewModels()

    private val ellipsoidArgs: SourceEllipsoidEditFragmentArgs by navArgs()

    private val ellipsoid: ProjectionEllipsoid? by lazy {
        ellipsoidArgs.ellipsoidArgs
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentEllipsoidEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mtbEllipsoidEdit.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Each emission rewrites all three fields, so a list pick overwrites anything typed so
        // far. The axis is shown through toFormatString(8) and the flattening through plain
        // toString.
        ellipsoidVM.ellipsoidFlow.asLiveData().observe(viewLifecycleOwner) { ellipsoid ->
            binding.etEllipsoidEditName.setText(ellipsoid?.ellipsoidName ?: "")
            binding.etEllipsoidA.setText(ellipsoid?.semiMajorAxis?.toFormatString(8) ?: "")
            binding.etEllipsoidFlattening.setText(ellipsoid?.invFlattening?.toString() ?: "")
        }

        binding.ivEllipsoidList.setOnClickListener {
            findNavController().navigate(
                SourceEllipsoidEditFragmentDirections.actionSourceEllipsoidEditFragmentToEllipsoidsListFragment()
            )
        }

        // Receives the entry chosen on the list screen. The bundle value is cast straight to
        // EllipsoidEntity.
        setFragmentResultListener("ellipsoids_list_result_request_key") { _, bundle ->
            val ellipsoidEntity =
                bundle.get("ellipsoids_list_result_key") as EllipsoidEntity
            ellipsoidVM.setEllipsoidEntity(ellipsoidEntity)
        }

        // Runs each time the view is created, after the list listener is registered, and loads the
        // navigation argument into the view model.
        ellipsoidVM.setEllipsoid(ellipsoid)

        binding.btnEllipsoidSaveBtn.setOnClickListener {
            // The typed values must be copied first, because the result bundle carries the held
            // object itself. If no ellipsoid is held, the result carries null.
            ellipsoidVM.setTypedValues(
                binding.etEllipsoidEditName.text.toString(),
                binding.etEllipsoidA.text.toString(),
                binding.etEllipsoidFlattening.text.toString()
            )
            setFragmentResult(
                SOURCE_ELLIPSOID_REQUEST_KEY, bundleOf(
                    SOURCE_ELLIPSOID_KEY to ellipsoidVM.projectionEllipsoid
                )
            )
            findNavController().navigateUp()
        }

    }
}
