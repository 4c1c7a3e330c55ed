/*
 * Lets the user edit a projection's geoid model setting: whether to use the model, and which file
 * it comes from. onCreate seeds the view model once from the navigation argument. The view then
 * mirrors the view model's flow into the switch and the file field. Picking a file goes to the
 * geoids list in choose mode, and the chosen entity comes back through a fragment result that
 * replaces the model. Saving sends the view model's model under GEOID_RESULT_REQUEST_KEY and
 * navigates back.
 */
package com.dorreza.pigostatic.ui.projections.geoid_edit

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
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.entities.geoids.GeoidEntity
import com.dorreza.pigostatic.data.models.projections.ProjectionEgmModel
import com.dorreza.pigostatic.databinding.FragmentGeoidEditBinding
import com.dorreza.pigostatic.ui.geoids.GeoidsFragmentArgs
import com.dorreza.pigostatic.ui.geoids.GeoidsMode
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GeoidEditFragment : Hilt_GeoidEditFragment() {
    private var _binding: FragmentGeoidEditBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val geoidEditVM: GeoidEditVM by viewModels()
    private val geoidEditArgs: GeoidEditFragmentArgs by navArgs()
    /**
     * Lazy, so the arguments bundle is read on first use in onCreate, when the fragment already
     * holds its arguments.
     */
    private val egmModel by lazy { geoidEditArgs.geoidArgs }
    companion object {
        /**
         * A caller listens on this request key and reads the saved model from the bundle under
         * GEOID_RESULT_KEY.
         */
        const val GEOID_RESULT_REQUEST_KEY = "GEOID_RESULT_REQUEST_KEY"
        const val GEOID_RESULT_KEY = "GEOID_RESULT_KEY"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGeoidEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive while the
        // fragment instance lives on.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads the passed-in model into the view model when it does not hold one yet.
        if (geoidEditVM.egmModel == null) {
            // Because the view model outlives a recreated fragment, skipping this when it already
            // holds a model keeps edits made before a configuration change.
            geoidEditVM.updateEgmModel(egmModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mtbGeoidEdit.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // A null model shows the switch off, and setText(null) empties the field; tying the
        // observer to viewLifecycleOwner stops updates once the view is gone.
        geoidEditVM.geoidFlow.asLiveData().observe(viewLifecycleOwner) {
            binding.swGeoidEdit.isChecked = it?.useModel ?: false
            binding.etGeoidEditFile.setText(it?.egmFullFile)
        }
        binding.ivGeoidFolder.setOnClickListener {
            // The enum ordinal selects choose mode; the picked entity returns through the result
            // listener below.
            findNavController().navigate(
                R.id.geoidsFragment,
                GeoidsFragmentArgs(GeoidsMode.CHOOSE.ordinal).toBundle()
            )
        }
        // The bundle value is cast straight to GeoidEntity, so a missing or differently typed
        // value throws. The new model takes the entity's file name, 0.0 in its second field and
        // the switch's current state, so the use choice carries over.
        setFragmentResultListener("geoids_list_result_request_key") { requestKey, bundle ->
            val result = bundle.get("geoids_list_result_key") as GeoidEntity
            geoidEditVM.updateEgmModel(
                ProjectionEgmModel(
                    result.fileName,
                    0.0,
                    binding.swGeoidEdit.isChecked
                )
            )
        }
        // Mutates the held model in place; nothing happens while the view model holds no model.
        binding.swGeoidEdit.setOnCheckedChangeListener { _, b ->
            geoidEditVM.egmModel?.useModel = b
        }
        binding.btnGeoidSaveBtn.setOnClickListener {
            geoidEditVM.egmModel?.useModel = binding.swGeoidEdit.isChecked
            // The model may be null here. The result is set before navigateUp so the previous
            // screen receives it when it resumes.
            setFragmentResult(
                GEOID_RESULT_REQUEST_KEY,
                bundleOf(
                    GEOID_RESULT_KEY to geoidEditVM.egmModel,
                )
            )
            findNavController().navigateUp()
        }
    }
}
