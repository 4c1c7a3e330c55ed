/*
 * Edits a stored point in a dialog. The view model loads the point by id, and this dialog fills
 * the name, the latitude, longitude and altitude fields for WGS, and the north, east and height
 * fields for local coordinates, showing whichever group the view model's wgs mode selects. When a
 * coordinate field loses focus with numeric text, it reformats that text and sends the value to
 * the view model. Latitude, longitude and altitude also keep raw-text drafts in the view model
 * through text watchers, and isProgrammaticTextUpdate stops text the code fills in from counting
 * as a draft. Saving clears focus so pending commits run, then calls editPoint; when retFlow
 * emits, drafts are cleared, a result is posted and the dialog closes.
 */
package com.dorreza.pigostatic.ui.points.edit_point

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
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
import java.math.BigDecimal

@AndroidEntryPoint
class EditPointDialog : Hilt_EditPointDialog() {

    /**
     * Result keys posted after a successful save: the listener registers on EDIT_POINT_REQUEST_KEY
     * and reads the boolean true stored under EDIT_POINT_KEY.
     */
    companion object {
        const val EDIT_POINT_REQUEST_KEY = "edit_point_request_key"
        const val EDIT_POINT_KEY = "edit_point_key"
    }

    private val updateArgs: EditPointDialogArgs by navArgs()

    private val editPointVM: EditPointVM by viewModels()

    private val updatePointId: Long by lazy { updateArgs.pointId }

    private var _binding: DialogEditPointsBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    val binding get() = _binding!!
    /**
     * True while the point observer writes field text, so the TextWatchers skip those writes
     * instead of storing them as drafts and marking the field edited.
     */
    private var isProgrammaticTextUpdate = false

    override fun onResume() {
        super.onResume()
        // Done in onResume, when the dialog window exists: full width, with height fitted to
        // content.
        dialog?.window?.setLayout(
            /* width = */ WindowManager.LayoutParams.MATCH_PARENT,
            /* height = */ WindowManager.LayoutParams.WRAP_CONTENT
        )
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
        binding.btnAddPointClose.setOnClickListener {
            dismiss()
        }

        // Clicking either layout only updates the view model, and this observer then sets both
        // radio buttons and the visible group, so the UI always follows the flow's value.
        editPointVM.wgsMode.asLiveData().observe(viewLifecycleOwner) { isWgs ->
            binding.rbGlobalCoordinates.isChecked = isWgs
            binding.rbLocalCoordinates.isChecked = !isWgs

            binding.llEditCoordinatesWgs.isVisible = isWgs
            binding.llEditCoordinatesEnh.isVisible = !isWgs
        }

        binding.llGlobalCoordinates.setOnClickListener {
            editPointVM.updateWgsMode(true)
        }

        binding.llLocalCoordinates.setOnClickListener {
            editPointVM.updateWgsMode(false)
        }

        binding.tilAddPointLat.setAnglesPlaceholder(editPointVM.angleFormat)
        binding.tilAddPointLong.setAnglesPlaceholder(editPointVM.angleFormat)

        setupCoordinateDraftListeners()

        with(binding) {
            // On focus loss the simplified form goes to the view model, the field shows the first
            // element of the angle-type result, and the field is marked edited. That setText runs
            // with isProgrammaticTextUpdate false, so the watcher also stores the formatted text
            // as the draft.
            etAddPointLat.addOnFocusChanged(
                onLooseFocus = {
                    val angles =
                        it.getStringText().formatLatitudeDoubleToSimplifiedAMS(editPointVM.angleFormat)
                    editPointVM.addLat(angles)
                    val result = it.getStringText().formatLatitudeToAngleType(editPointVM.angleFormat)
                    it.setText(result.first)
                    editPointVM.isLatManuallyEdited = true
                },
                onReceiveFocus = { editText ->
                    if (editPointVM.isLatManuallyEdited.not()) {
                        // An untouched field is emptied on focus so the user types a fresh value
                        // instead of editing the formatted display.
                        editText.setText("")
                    } else {
                        // Shows the loaded point's stored latitude, not the draft text, as a plain
                        // number, or an empty field if no point is loaded.
                        val currentLat = editPointVM.pointEntity?.let { point ->
                            point.lat.formatLatitudeDoubleToAMS(editPointVM.angleFormat)
                        }
                        editText.setText(currentLat.toEditableNumericString())
                    }
                }
            )

            etAddPointLong.addOnFocusChanged(
                onLooseFocus = {
                    val angles =
                        it.getStringText().formatLongtitudeDoubleToSimplifiedAMS(editPointVM.angleFormat)
                    editPointVM.addLon(angles)
                    val result = it.getStringText().formatLongitudeToAngleType(editPointVM.angleFormat)
                    it.setText(result.first)
                    editPointVM.isLonManuallyEdited = true
                },
                onReceiveFocus = { editText ->
                    if (editPointVM.isLonManuallyEdited.not()) {
                        editText.setText("")
                    } else {
                        val currentLon = editPointVM.pointEntity?.let { point ->
                            point.lon.formatLongtitudeDoubleToAMS(editPointVM.angleFormat)
                        }
                        editText.setText(currentLon.toEditableNumericString())
                    }
                }
            )
            // Altitude is written back with 5 decimals on focus loss, while the point observer
            // shows it with 3.
            etAddPointAlt.addOnFocusChanged(
                onLooseFocus = {
                    editPointVM.addAlt(it.text.toString().toDoubleOrNull())
                    val alt = (it.getStringText().toDoubleOrNull() ?: 0.0).toFormatString(5)
                    it.setText(alt)
                    editPointVM.isAltManuallyEdited = true
                },
                onReceiveFocus = { editText ->
                    if (editPointVM.isAltManuallyEdited.not()) {
                        editText.setText("")
                    } else {
                        // With no loaded point, the field's own text is parsed and shown again in
                        // plain form.
                        val currentAlt = editPointVM.pointEntity?.alt ?: editText.getStringText().toDoubleOrNull()
                        editText.setText(currentAlt.toEditableNumericString())
                    }
                }
            )
            // North, east and height have no focus-gain handler, no manual-edit flag and no draft,
            // so focusing them leaves their text as it is.
            etAddPointNorth.addOnFocusChanged(onLooseFocus = {
                editPointVM.addNorth(it.text.toString().toDoubleOrNull())
                val north = (it.getStringText().toDoubleOrNull() ?: 0.0).toFormatString(3)
                it.setText(north)
            })
            etAddPointEast.addOnFocusChanged(onLooseFocus = {
                editPointVM.addEast(it.text.toString().toDoubleOrNull())
                val east = (it.getStringText().toDoubleOrNull() ?: 0.0).toFormatString(3)
                it.setText(east)
            })
            etAddPointHeight.addOnFocusChanged(onLooseFocus = {
                editPointVM.addHeight(it.text.toString().toDoubleOrNull())
                val height = (it.getStringText().toDoubleOrNull() ?: 0.0).toFormatString(3)
                it.setText(height)
            })

            // Done on the keyboard clears focus, which runs the altitude focus-loss commit before
            // the keyboard is hidden.
            etAddPointAlt.setOnDoneListener {
                etAddPointAlt.clearFocus()
                etAddPointAlt.hideSoftInputFromWindow()
            }


            etAddPointHeight.setOnDoneListener {
                etAddPointHeight.clearFocus()
                etAddPointHeight.hideSoftInputFromWindow()
            }

            // Each emission resets the three edit flags, fills every field while
            // isProgrammaticTextUpdate is set, then lays any drafts over the stored values. With a
            // null point, every field is empty except altitude, which shows 0.0 formatted to 3
            // decimals.
            editPointVM.pointFlow.asLiveData().observe(viewLifecycleOwner) { point ->
                editPointVM.isLatManuallyEdited = false
                editPointVM.isLonManuallyEdited = false
                editPointVM.isAltManuallyEdited = false
                isProgrammaticTextUpdate = true
                etAddPointName.setText(point?.name ?: "")
                etAddPointLat.setText(
                    point?.let {
                        point.lat.toString().formatLatitudeToAMS(editPointVM.angleFormat)
                    }
                )
                etAddPointLong.setText(
                    point?.let {
                        point.lon.toString().formatLongitudeToAMS(editPointVM.angleFormat)
                    }
                )
                etAddPointAlt.setText((point?.alt ?: 0.0).toFormatString(3))
                etAddPointNorth.setText(point?.north?.toFormatString(3))
                etAddPointEast.setText(point?.east?.toFormatString(3))
                etAddPointHeight.setText(point?.height?.toFormatString(3))
                restoreCoordinateDraftsFromVm()
                isProgrammaticTextUpdate = false
            }

            // clearFocus fires the focused field's focus-loss handler at once, so its value
            // reaches the view model before editPoint runs; only the name is passed directly.
            btnAddPointSave.setOnClickListener {
                etAddPointLat.clearFocus()
                etAddPointLong.clearFocus()
                etAddPointAlt.clearFocus()
                etAddPointNorth.clearFocus()
                etAddPointEast.clearFocus()
                etAddPointHeight.clearFocus()
                editPointVM.editPoint(
                    etAddPointName.getStringText()
                )
            }
        }

        // An emission means the save finished; drafts are cleared first so they cannot be laid
        // over later point emissions.
        editPointVM.retFlow
            .asLiveData()
            .observe(viewLifecycleOwner) {
                editPointVM.clearDraftCoordinates()
                setFragmentResult(EDIT_POINT_REQUEST_KEY, bundleOf(EDIT_POINT_KEY to true))
                dismiss()
            }

        // Starts the load; the pointFlow observer above fills the fields when the point arrives.
        editPointVM.findPoint(updatePointId)
    }

    /**
     * Focus gain runs the optional handler. Focus loss with empty or non-numeric text returns
     * early, so the view model keeps its earlier value and the typed text is left unformatted.
     */
    fun EditText.addOnFocusChanged(
        onLooseFocus: (EditText) -> Unit,
        onReceiveFocus: ((EditText) -> Unit)? = null
    ) {
        this.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                onReceiveFocus?.invoke(this)
            } else {
                when {
                    textIsEmpty() -> return@setOnFocusChangeListener
                    textIsNotNumeric() -> return@setOnFocusChangeListener
                    else -> onLooseFocus.invoke(this)
                }
            }
        }
    }

    /**
     * Every user change stores the raw text as a draft. The edited flag becomes true only for
     * non-blank text, so a field the user erased is cleared again on its next focus.
     */
    private fun setupCoordinateDraftListeners() = with(binding) {
        etAddPointLat.addTextChangedListener(
            object : android.text.TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    if (isProgrammaticTextUpdate) return
                    editPointVM.setDraftLat(s?.toString())
                    editPointVM.isLatManuallyEdited = !s.isNullOrBlank()
                }
            }
        )
        etAddPointLong.addTextChangedListener(
            object : android.text.TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    if (isProgrammaticTextUpdate) return
                    editPointVM.setDraftLon(s?.toString())
                    editPointVM.isLonManuallyEdited = !s.isNullOrBlank()
                }
            }
        )
        etAddPointAlt.addTextChangedListener(
            object : android.text.TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    if (isProgrammaticTextUpdate) return
                    editPointVM.setDraftAlt(s?.toString())
                    editPointVM.isAltManuallyEdited = !s.isNullOrBlank()
                }
            }
        )
    }

    /**
     * Runs inside the observer while isProgrammaticTextUpdate is true, so these writes are not
     * stored as drafts again. Each non-null draft replaces the loaded value and marks its field
     * edited, so focus then shows the stored point's value instead of clearing.
     */
    private fun restoreCoordinateDraftsFromVm() = with(binding) {
        editPointVM.draftLatText?.let {
            etAddPointLat.setText(it)
            editPointVM.isLatManuallyEdited = true
        }
        editPointVM.draftLonText?.let {
            etAddPointLong.setText(it)
            editPointVM.isLonManuallyEdited = true
        }
        editPointVM.draftAltText?.let {
            etAddPointAlt.setText(it)
            editPointVM.isAltManuallyEdited = true
        }
    }

    /**
     * BigDecimal avoids exponent notation and drops zero decimals: 12.50 gives "12.5", 100.0 gives
     * "100", 1.0E-5 gives "0.00001", and null gives "".
     */
    private fun Double?.toEditableNumericString(): String {
        if (this == null) return ""
        return BigDecimal.valueOf(this).stripTrailingZeros().toPlainString()
    }
}
