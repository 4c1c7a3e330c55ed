/*
 * Lets the user enter or edit a survey point: its name, survey code, new-object flag and
 * coordinates, given either as latitude/longitude/altitude or as local north/east/height. View
 * model flows fill the fields and the controls. Each coordinate field writes its parsed value back
 * to the view model when it loses focus. Raw latitude, longitude and altitude text is also kept in
 * the view model as drafts, which are reapplied each time the point reloads. Saving clears focus
 * to commit the field being edited, starts the save, waits for it, then posts a fragment result
 * and navigates up.
 */
package com.dorreza.pigostatic.ui.points.add_point

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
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
import com.dorreza.pigostatic.databinding.FragmentAddPointBinding
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddPointFragment : Hilt_AddPointFragment() {

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that span throws
     * through the non-null assertion.
     */
    private var _binding: FragmentAddPointBinding? = null
    private val binding get() = _binding!!

    private val addPointsVM by viewModels<AddPointsVM>()
    /**
     * Read lazily from the arguments; Bundle.getLong yields 0 when the key is absent, so null
     * means only that there is no arguments bundle at all.
     */
    private val projectId: Long? by lazy { arguments?.getLong("projectId") }

    // Suppresses draft tracking while fields are filled from the loaded point
    private var isProgrammaticTextUpdate = false

    /**
     * The result posted under these keys after a finished save is always the value true.
     */
    companion object {
        const val ADD_POINT_REQUEST_KEY = "add_point_request_key"
        const val ADD_POINT_KEY = "add_point_key"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddPointBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.mtbAddPoint.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // The project id may be null here; the view model receives it unchecked.
        addPointsVM.setupProject(projectId)

        // A new adapter is built on every emission, and the item-click listener is replaced with
        // it, so a selection always reads from the current list.
        addPointsVM.codesFlow.asLiveData().observe(viewLifecycleOwner) { codes ->
            codes?.let {
                with(binding) {
                    val adapter = ArrayAdapter(
                        requireContext(),
                        androidx.transition.R.layout.support_simple_spinner_dropdown_item,
                        codes
                    )
                    atvAddPointCode.setAdapter(adapter)
                    atvAddPointCode.setOnItemClickListener { parent, view, position, id ->
                        val code = adapter.getItem(position) ?: return@setOnItemClickListener
                        addPointsVM.setSurveyCode(code)
                    }
                }
            }
        }

        // Local coordinates can be chosen only when the project has a projection; a null project
        // disables both the row and the radio button.
        addPointsVM.projectEntityFlow.asLiveData().observe(viewLifecycleOwner) { pE ->
            binding.llLocalCoordinates.isEnabled = pE?.projection != null
            binding.rbLocalCoordinates.isEnabled = pE?.projection != null
        }

        // The code chosen on that screen comes back through the PROJECT_SURVEY_CODE_REQUEST_KEY
        // listener further down.
        binding.btnSurveyCodeList.setOnClickListener {
            findNavController().navigate(
                R.id.projectCodesFragment,
                bundleOf(
                    "projectId" to projectId,
                    "returnable" to true
                )
            )
        }

        // The view model owns the mode: the radio buttons and the visible field group only mirror
        // it. True shows latitude/longitude/altitude, false shows north/east/height.
        addPointsVM.wgsMode.asLiveData().observe(viewLifecycleOwner) { isGlobal ->
            binding.rbGlobalCoordinates.isChecked = isGlobal
            binding.rbLocalCoordinates.isChecked = !isGlobal

            binding.llEditCoordinatesEnh.visibility = if (isGlobal) View.GONE else View.VISIBLE
            binding.llEditCoordinatesWgs.visibility = if (isGlobal) View.VISIBLE else View.GONE
        }

        binding.llGlobalCoordinates.setOnClickListener {
            addPointsVM.updateWgsMode(true)
        }

        binding.llLocalCoordinates.setOnClickListener {
            addPointsVM.updateWgsMode(false)
        }

        // The angle format is read once here, so the placeholders do not follow later format
        // changes.
        binding.tilAddPointLat.setAnglesPlaceholder(addPointsVM.getAngleFormat())
        binding.tilAddPointLong.setAnglesPlaceholder(addPointsVM.getAngleFormat())
        // Installed before pointFlow is observed, so filling the fields from a loaded point would
        // reach these watchers without the isProgrammaticTextUpdate guard.
        setupCoordinateDraftListeners()

        binding.etAddPointName.addOnFocusChanged(
            onLooseFocus = {},
            onReceiveFocus = { editText -> editText.selectAll() }
        )

        // On blur the text is parsed per angle format and stored, then replaced by the formatted
        // form. That setText runs with the guard off, so the latitude watcher also stores the
        // formatted text as the draft.
        binding.etAddPointLat.addOnFocusChanged(
            onLooseFocus = { editText ->
                val lat = editText.getStringText().formatLatitudeDoubleToSimplifiedAMS(addPointsVM.getAngleFormat())
                addPointsVM.addLat(lat)
                val latPair = editText.getStringText().formatLatitudeToAngleType(addPointsVM.getAngleFormat())
                editText.setText(latPair.first)
                addPointsVM.isLatManuallyEdited = true
            },
            onReceiveFocus = { editText ->
                if (!addPointsVM.isLatManuallyEdited) {
                    // Fires when the field still shows the loaded value. The empty text reaches
                    // the watcher, which clears the draft and resets the manual-edit flag to
                    // false.
                    editText.setText("")
                } else {
                    // With no point or no latitude the value is null and the field becomes empty.
                    val value = addPointsVM.pointEntity?.lat?.let {
                        it.formatLatitudeDoubleToAMS(addPointsVM.getAngleFormat())
                    }
                    editText.setText(value.toEditableNumericString())
                }
            }
        )

        binding.etAddPointLong.addOnFocusChanged(
            onLooseFocus = { editText ->
                val long = editText.getStringText().formatLongtitudeDoubleToSimplifiedAMS(addPointsVM.getAngleFormat())
                addPointsVM.addLon(long)
                val lonPair = editText.getStringText().formatLongitudeToAngleType(addPointsVM.getAngleFormat())
                editText.setText(lonPair.first)
                addPointsVM.isLonManuallyEdited = true
            },
            onReceiveFocus = { editText ->
                if (!addPointsVM.isLonManuallyEdited) {
                    editText.setText("")
                } else {
                    val value = addPointsVM.pointEntity?.lon?.let {
                        it.formatLongtitudeDoubleToAMS(addPointsVM.getAngleFormat())
                    }
                    editText.setText(value.toEditableNumericString())
                }
            }
        )

        // Altitude is reformatted with five decimals on blur, whereas a loaded point shows it with
        // three.
        binding.etAddPointAlt.addOnFocusChanged(
            onLooseFocus = { editText ->
                addPointsVM.addAlt(editText.text.toString().toDoubleOrNull())
                editText.setText((editText.getStringText().toDoubleOrNull() ?: 0.0).toFormatString(floatDigits = 5))
                addPointsVM.isAltManuallyEdited = true
            },
            onReceiveFocus = { editText ->
                if (!addPointsVM.isAltManuallyEdited) {
                    editText.setText("")
                } else {
                    // When the point has no altitude, the field's own text is reused, for example
                    // 12.50000 is shown as 12.5.
                    val value = addPointsVM.pointEntity?.alt ?: editText.getStringText().toDoubleOrNull()
                    editText.setText(value.toEditableNumericString())
                }
            }
        )

        // North, east and height have no focus-gain handler and no draft tracking. Because the
        // blur check skips empty or non-numeric text, the 0.0 fallback is reached only if the
        // parse still fails.
        binding.etAddPointNorth.addOnFocusChanged(onLooseFocus = { editText ->

            addPointsVM.addNorth(editText.text.toString().toDoubleOrNull())
            editText.setText(
                (editText.getStringText().toDoubleOrNull() ?: 0.0).toFormatString(floatDigits = 3)
            )
        })

        binding.etAddPointEast.addOnFocusChanged(onLooseFocus = { editText ->

            addPointsVM.addEast(editText.text.toString().toDoubleOrNull())
            editText.setText(
                (editText.getStringText().toDoubleOrNull() ?: 0.0).toFormatString(floatDigits = 3)
            )
        })

        binding.etAddPointHeight.addOnFocusChanged(onLooseFocus = { editText ->

            addPointsVM.addHeight(editText.text.toString().toDoubleOrNull())
            editText.setText(
                (editText.getStringText().toDoubleOrNull() ?: 0.0).toFormatString(floatDigits = 3)
            )
        })

        // Clearing focus runs the blur handler, which commits the value before the keyboard is
        // hidden.
        binding.etAddPointAlt.setOnDoneListener {
            binding.etAddPointAlt.clearFocus()
            binding.etAddPointAlt.hideSoftInputFromWindow()
        }

        binding.etAddPointHeight.setOnDoneListener {
            binding.etAddPointHeight.clearFocus()
            binding.etAddPointHeight.hideSoftInputFromWindow()
        }

        // Each emitted point resets the three manual-edit flags and raises the guard, so none of
        // the setText calls below reach the drafts.
        addPointsVM.pointFlow.asLiveData().observe(viewLifecycleOwner) { pointEntity ->
            addPointsVM.isLatManuallyEdited = false
            addPointsVM.isLonManuallyEdited = false
            addPointsVM.isAltManuallyEdited = false

            isProgrammaticTextUpdate = true
            binding.etAddPointName.setText(pointEntity?.name ?: "")

            binding.etAddPointLat.setText(
                pointEntity?.lat?.let {
                    it.toString().formatLatitudeToAMS(addPointsVM.getAngleFormat())
                }
            )

            binding.etAddPointLong.setText(
                pointEntity?.lon?.let {
                    it.toString().formatLongitudeToAMS(addPointsVM.getAngleFormat())
                }
            )

            // A missing altitude is shown as zero, while a missing north, east or height leaves
            // the field empty.
            binding.etAddPointAlt.setText(
                (pointEntity?.alt ?: 0.0).toFormatString(floatDigits = 3)
            )

            binding.etAddPointNorth.setText(pointEntity?.north?.toFormatString(floatDigits = 3))
            binding.etAddPointEast.setText(pointEntity?.east?.toFormatString(floatDigits = 3))

            binding.etAddPointHeight.setText(pointEntity?.height?.toFormatString(floatDigits = 3))
            // Drafts override the loaded latitude, longitude and altitude, and they are applied
            // while the guard is still raised so that writing them does not re-record them.
            restoreCoordinateDraftsFromVm()
            isProgrammaticTextUpdate = false
        }

        addPointsVM.isNewObjectFlow.asLiveData().observe(viewLifecycleOwner) { isNewObject ->
            binding.cbAddPointNewObject.isChecked = isNewObject
        }

        addPointsVM.surveyCodeEntityFlow.asLiveData().observe(viewLifecycleOwner) { curCode ->
            binding.atvAddPointCode.setText(curCode?.name, false)
        }

        // The checkbox is never toggled directly; it changes only through isNewObjectFlow after
        // the view model handles the click.
        binding.llAddPointNewObject.setOnClickListener {
            addPointsVM.onNewObjectClicked()
        }

        // getLong yields 0 if the bundle lacks the key, and that id is passed on unchanged.
        setFragmentResultListener("PROJECT_SURVEY_CODE_REQUEST_KEY") { _, bundle ->
            val selectedCodeId = bundle.getLong("PROJECT_SURVEY_CODE_KEY")
            addPointsVM.setSurveyCode(selectedCodeId)
        }

        // Clearing focus fires the blur handler of the focused field, so its typed value reaches
        // the view model before addPoint reads it.
        binding.btnAddPointSave.setOnClickListener {
            binding.etAddPointLat.clearFocus()
            binding.etAddPointLong.clearFocus()
            binding.etAddPointAlt.clearFocus()
            binding.etAddPointNorth.clearFocus()
            binding.etAddPointEast.clearFocus()
            binding.etAddPointHeight.clearFocus()
            // The returned job is kept so navigation can wait for it, and the drafts are dropped
            // at once so they are not reapplied to a later point.
            val saving = addPointsVM.addPoint(projectId)
            addPointsVM.clearDraftCoordinates()
            // The save runs on this screen's view model scope, which leaving cancels: leave once it is done.
            viewLifecycleOwner.lifecycleScope.launch {
                saving.join()
                setFragmentResult(
                    ADD_POINT_REQUEST_KEY,
                    bundleOf(ADD_POINT_KEY to true)
                )
                findNavController().navigateUp()
            }
        }
    }

    /**
     * setOnFocusChangeListener keeps a single listener, so a second call on the same field
     * replaces the first. The focus-gain callback runs whatever the text is.
     */
    fun EditText.addOnFocusChanged(
        onLooseFocus: (EditText) -> Unit,
        onReceiveFocus: ((EditText) -> Unit)? = null
    ) {
        setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Empty or non-numeric input is left as typed
                if (textIsEmpty() || textIsNotNumeric()) return@setOnFocusChangeListener
                onLooseFocus(this)
            } else {
                onReceiveFocus?.invoke(this)
            }
        }
    }

    /**
     * Mirrors every non-guarded text change into the view model draft. The manual-edit flag stays
     * true only while the text is non-blank, so clearing a field makes the next focus gain blank
     * it again.
     */
    private fun setupCoordinateDraftListeners() {
        binding.etAddPointLat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                if (isProgrammaticTextUpdate) return
                addPointsVM.setDraftLat(s?.toString())
                addPointsVM.isLatManuallyEdited = !s.isNullOrBlank()
            }
        })

        binding.etAddPointLong.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                if (isProgrammaticTextUpdate) return
                addPointsVM.setDraftLon(s?.toString())
                addPointsVM.isLonManuallyEdited = !s.isNullOrBlank()
            }
        })

        binding.etAddPointAlt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                if (isProgrammaticTextUpdate) return
                addPointsVM.setDraftAlt(s?.toString())
                addPointsVM.isAltManuallyEdited = !s.isNullOrBlank()
            }
        })
    }

    /**
     * Only non-null drafts are applied, and each marks its field as manually edited, so a later
     * focus gain shows the stored value instead of clearing the field.
     */
    private fun restoreCoordinateDraftsFromVm() {
        addPointsVM.draftLatText?.let {
            binding.etAddPointLat.setText(it)
            addPointsVM.isLatManuallyEdited = true
        }

        addPointsVM.draftLonText?.let {
            binding.etAddPointLong.setText(it)
            addPointsVM.isLonManuallyEdited = true
        }

        addPointsVM.draftAltText?.let {
            binding.etAddPointAlt.setText(it)
            addPointsVM.isAltManuallyEdited = true
        }
    }

    /**
     * Returns an empty string for null. Otherwise it gives digits without trailing zeros or an
     * exponent: 12.50 becomes 12.5, and 100.0, which stripTrailingZeros turns into 1E+2, prints as
     * 100.
     */
    private fun Double?.toEditableNumericString(): String {
        if (this == null) return ""
        return BigDecimal.valueOf(this).stripTrailingZeros().toPlainString()
    }
}
