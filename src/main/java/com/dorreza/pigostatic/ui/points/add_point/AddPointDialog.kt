/*
 * A dialog for adding a point to a project, backed by AddPointsVM. Once the view exists, it gives
 * the view model the project id and then observes four flows: survey codes, WGS mode, the point,
 * and the new-object flag. Each emission is written back into the widgets. Edits go the other way:
 * each coordinate field hands its parsed value to the view model when it loses focus, and the
 * field is then reformatted. Saving first clears focus on the coordinate fields so those callbacks
 * run, then waits for the save job before posting a fragment result and dismissing.
 */
package com.dorreza.pigostatic.ui.points.add_point

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.base.formatLatitudeDoubleToAMS
import com.dorreza.pigostatic.base.formatLatitudeDoubleToSimplifiedAMS
import com.dorreza.pigostatic.base.formatLatitudeToAMS
import com.dorreza.pigostatic.base.formatLatitudeToAngleType
import com.dorreza.pigostatic.base.formatLongitudeToAMS
import com.dorreza.pigostatic.base.formatLongitudeToAngleType
import com.dorreza.pigostatic.base.formatLongtitudeDoubleToAMS
import com.dorreza.pigostatic.base.formatLongtitudeDoubleToSimplifiedAMS
import com.dorreza.pigostatic.base.getStringText
import com.dorreza.pigostatic.base.hideSoftInputFromWindow
import com.dorreza.pigostatic.base.setAnglesPlaceholder
import com.dorreza.pigostatic.base.setOnDoneListener
import com.dorreza.pigostatic.base.textIsEmpty
import com.dorreza.pigostatic.base.textIsNotNumeric
import com.dorreza.pigostatic.base.toFormatString
import com.dorreza.pigostatic.databinding.DialogEditPointsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * A Hilt entry point, so the viewModels() delegate below can get an injected AddPointsVM.
 */
@AndroidEntryPoint
class AddPointDialog  : Hilt_AddPointDialog() {

    private var _binding: DialogEditPointsBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    val binding get() = _binding!!

    /**
     * Bundle.getLong gives 0 when the key is absent, so projectId is null only when the dialog has
     * no arguments at all.
     */
    private val projectId: Long? by lazy {
        arguments?.getLong("projectId")
    }

    private val addPointsVM: AddPointsVM by viewModels()

    override fun onResume() {
        super.onResume()
        // Runs in onResume because the dialog window exists by then. The width fills the screen
        // and the height wraps the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogEditPointsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        addPointsVM.setupProject(projectId)

        // Every non-null codes list replaces the dropdown adapter and its click listener. A null
        // list leaves the previous adapter in place.
        addPointsVM.codesFlow.asLiveData().observe(viewLifecycleOwner) {

            it?.let { codes ->

                val adapter = ArrayAdapter(
                    requireContext(), androidx.transition.R.layout.support_simple_spinner_dropdown_item, codes
                )

                binding.atvAddPointCode.setAdapter(adapter)
                binding.atvAddPointCode.setOnItemClickListener { parent, view, position, id ->
                    val code = adapter.getItem(position)
                    addPointsVM.setSurveyCode(code)
                }
            }
        }

        // Opens the code list in returnable mode. The chosen code comes back through the fragment
        // result listener registered further down.
        binding.btnSurveyCodeList.setOnClickListener {
            val bundle = bundleOf(
                "projectId" to projectId,
                "returnable" to true
            )
            findNavController().navigate(R.id.projectCodesFragment, bundle)
        }

        // Checked state and visibility are set as complementary pairs, so exactly one radio button
        // is checked and one coordinate block (WGS or ENH) is shown.
        addPointsVM.wgsMode.asLiveData().observe(viewLifecycleOwner) {
            binding.rbGlobalCoordinates.isChecked = it
            binding.rbLocalCoordinates.isChecked = !it

            binding.llEditCoordinatesWgs.isVisible = it
            binding.llEditCoordinatesEnh.isVisible = !it
        }

        binding.llGlobalCoordinates.setOnClickListener {
            addPointsVM.updateWgsMode(true)
        }

        binding.llLocalCoordinates.setOnClickListener {
            addPointsVM.updateWgsMode(false)
        }

        binding.tilAddPointLat.setAnglesPlaceholder(addPointsVM.getAngleFormat())
        binding.tilAddPointLong.setAnglesPlaceholder(addPointsVM.getAngleFormat())

        binding.etAddPointName.addOnFocusChanged(
            onLooseFocus = {},
            onReceiveFocus = { binding.etAddPointName.selectAll() }
        )

        // On focus loss the typed text is converted and stored in the view model, and the field
        // then shows the first string of the formatted pair. On focus gain the stored latitude is
        // shown again at 9 places for editing. A missing pointEntity or lat clears the field.
        binding.etAddPointLat.addOnFocusChanged(
            onLooseFocus = {
                val latitude = it.getStringText()
                val ams = latitude.formatLatitudeDoubleToSimplifiedAMS(addPointsVM.getAngleFormat())
                addPointsVM.addLat(ams)

                val animatedStringsPair = latitude.formatLatitudeToAngleType(addPointsVM.getAngleFormat())
                it.setText(animatedStringsPair.first) },
            onReceiveFocus = {
                val lat = addPointsVM.pointEntity?.lat
                val formatted = lat?.formatLatitudeDoubleToAMS(addPointsVM.getAngleFormat())?.toFormatString(9)
                it.setText(formatted)
            }
        )

        // Mirrors the latitude handling, using the longitude converters and pointEntity.lon.
        binding.etAddPointLong.addOnFocusChanged(
            onLooseFocus = {
                val longitude = it.getStringText()
                val ams = longitude.formatLongtitudeDoubleToSimplifiedAMS(addPointsVM.getAngleFormat())
                addPointsVM.addLon(ams)

                val animatedStringsPair = longitude.formatLongitudeToAngleType(addPointsVM.getAngleFormat())
                it.setText(animatedStringsPair.first) },
            onReceiveFocus = {
                val lon = addPointsVM.pointEntity?.lon
                val formatted = lon?.formatLongtitudeDoubleToAMS(addPointsVM.getAngleFormat())?.toFormatString(9)
                it.setText(formatted)
            })

        // If parsing fails, the field falls back to 0.0. The field is reformatted here with 5
        // places, while the pointFlow observer writes altitude with 3.
        binding.etAddPointAlt.addOnFocusChanged(
            onLooseFocus = {
                addPointsVM.addAlt(it.text.toString().toDoubleOrNull())
                val altValue = it.getStringText().toDoubleOrNull() ?: 0.0
                it.setText(altValue.toFormatString(5))
            })

        binding.etAddPointNorth.addOnFocusChanged(onLooseFocus = {
            addPointsVM.addNorth(it.text.toString().toDoubleOrNull())
            val northValue = it.getStringText().toDoubleOrNull() ?: 0.0
            it.setText(northValue.toFormatString(3))
        })

        binding.etAddPointEast.addOnFocusChanged(onLooseFocus = {
            addPointsVM.addEast(it.text.toString().toDoubleOrNull())
            val eastValue = it.getStringText().toDoubleOrNull() ?: 0.0
            it.setText(eastValue.toFormatString(3))
        })

        binding.etAddPointHeight.addOnFocusChanged(onLooseFocus = {
            addPointsVM.addHeight(it.text.toString().toDoubleOrNull())
            val heightValue = it.getStringText().toDoubleOrNull() ?: 0.0
            it.setText(heightValue.toFormatString(3))
        })

        // Clearing focus fires the focus-loss callback above, so pressing Done commits the value
        // in the same way as tapping elsewhere.
        binding.etAddPointAlt.setOnDoneListener {
            binding.etAddPointAlt.clearFocus()
            binding.etAddPointAlt.hideSoftInputFromWindow()
        }

        binding.etAddPointHeight.setOnDoneListener {
            binding.etAddPointHeight.clearFocus()
            binding.etAddPointHeight.hideSoftInputFromWindow()
        }

        // Every emission overwrites all the fields. A null point empties the name, shows 0.0 as
        // altitude and clears the other fields through setText(null).
        addPointsVM.pointFlow.asLiveData().observe(viewLifecycleOwner) {

            binding.etAddPointName.setText(it?.name ?: "")
            binding.etAddPointLat.setText(it?.lat?.toString()?.formatLatitudeToAMS(addPointsVM.getAngleFormat()))
            binding.etAddPointLong.setText(it?.lon?.toString()?.formatLongitudeToAMS(addPointsVM.getAngleFormat()))
            binding.etAddPointAlt.setText((it?.alt ?: 0.0).toFormatString(3))
            binding.etAddPointNorth.setText(it?.north?.toFormatString(3))
            binding.etAddPointEast.setText(it?.east?.toFormatString(3))
            binding.etAddPointHeight.setText(it?.height?.toFormatString(3))
        }

        addPointsVM.isNewObjectFlow.asLiveData().observe(viewLifecycleOwner) {
            binding.cbAddPointNewObject.isChecked = it
        }

        binding.llAddPointNewObject.setOnClickListener {
            addPointsVM.onNewObjectClicked()
        }

        // Receives the code picked on the codes screen. getLong yields 0 if the bundle lacks the
        // key.
        setFragmentResultListener("PROJECT_SURVEY_CODE_REQUEST_KEY") { requestKey, bundle ->
            val codeId = bundle.getLong("PROJECT_SURVEY_CODE_KEY")
            addPointsVM.setSurveyCode(codeId)
        }

        binding.btnAddPointSave.setOnClickListener {
            // clearFocus runs each field's focus-loss callback synchronously, so pending edits
            // reach the view model before addPoint is called. The name field is skipped because
            // its focus-loss callback does nothing.
            binding.etAddPointLat.clearFocus()
            binding.etAddPointLong.clearFocus()
            binding.etAddPointAlt.clearFocus()
            binding.etAddPointNorth.clearFocus()
            binding.etAddPointEast.clearFocus()
            binding.etAddPointHeight.clearFocus()
            // addPoint returns a job, which is joined below.
            val saving = addPointsVM.addPoint(projectId)

            val result = Bundle().apply {
                putBoolean(ADD_POINT_KEY, true)
            }
            // The save runs on this dialog's view model scope, which dismiss() cancels: dismiss once it is done.
            viewLifecycleOwner.lifecycleScope.launch {
                saving.join()
                // The result is set only after the save has finished, so a listener reacting to it
                // never acts before the save completes.
                setFragmentResult(ADD_POINT_REQUEST_KEY, result)
                dismiss()
            }
        }

    }

    // On focus loss the callback runs only for non-empty numeric text.
    fun EditText.addOnFocusChanged(
        onLooseFocus: (EditText) -> Unit,
        onReceiveFocus: ((EditText) -> Unit)? = null
    ) {
        // The listener closes over the receiver EditText, so both callbacks get the field itself
        // rather than the View argument v.
        setOnFocusChangeListener { v, hasFocus ->
            when {
                !hasFocus -> {
                    // Empty or non-numeric text keeps its current value in the view model and is
                    // not reformatted.
                    if (this.textIsEmpty() || this.textIsNotNumeric()) return@setOnFocusChangeListener
                    onLooseFocus(this)
                }

                hasFocus -> {
                    onReceiveFocus?.invoke(this)
                }
            }
        }
    }

    /**
     * ADD_POINT_REQUEST_KEY names the fragment result posted on save. Its bundle holds
     * ADD_POINT_KEY set to true.
     */
    companion object {

        const val ADD_POINT_REQUEST_KEY = "add_point_request_key"
        const val ADD_POINT_KEY = "add_point_key"

    }

}
