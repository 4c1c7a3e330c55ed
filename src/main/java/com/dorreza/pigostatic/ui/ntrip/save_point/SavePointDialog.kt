/*
 * Shows a dialog where the user names and edits a point received through navigation arguments,
 * then saves it through SavePointVM and signals the caller. onCreateView inflates the binding.
 * onViewCreated seeds the view model with the point and wires the latitude, longitude and altitude
 * fields. Each field's focus listener converts between the stored number and display text, and an
 * observer on pointPositionFlow refills the fields. The save button first clears focus so pending
 * edits reach the view model, then saves, posts a fragment result and dismisses.
 */
package com.dorreza.pigostatic.ui.ntrip.save_point

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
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
import com.dorreza.pigostatic.data.models.ui.points.PointPosition
import com.dorreza.pigostatic.databinding.DialogAddPointsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SavePointDialog : Hilt_SavePointDialog() {

    /**
     * Set in onCreateView; the binding getter throws a NullPointerException if it is read before
     * then.
     */
    private var _binding: DialogAddPointsBinding? = null
    val binding get() = _binding!!
    private val addPointVM: SavePointVM by viewModels()
    private val savePointArgs: SavePointDialogArgs by navArgs()
    /**
     * Lazy, so the navigation arguments are read only on first use; a null value leaves every
     * field and button below unwired.
     */
    private val pointToSave: PointPosition? by lazy { savePointArgs.data }

    override fun onResume() {
        super.onResume()
        // Each call is null-safe, so without a dialog window nothing is resized or changed.
        with(dialog?.window) {
            this?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Clearing these two flags lets the window take focus and keyboard input, so the edit
            // texts can receive typing.
            this?.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
            )
            this?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogAddPointsBinding.inflate(inflater, container, false)

        return binding.root
    }

    @Suppress("NestedBlockDepth")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All wiring depends on a point being passed; setPoint runs first so lat, lon, alt and
        // pointPositionFlow start from that point.
        pointToSave?.let { point ->
            addPointVM.setPoint(point)

            binding.tilAddPointLat.setAnglesPlaceholder(addPointVM.angleFormat)
            binding.tilAddPointLong.setAnglesPlaceholder(addPointVM.angleFormat)

            val inputManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            // Posting delays focus and showSoftInput until the name field is attached to the
            // window.
            binding.etAddPointName.post {
                binding.etAddPointName.requestFocus()
                inputManager.showSoftInput(binding.etAddPointName, InputMethodManager.SHOW_IMPLICIT)
            }

            with(binding) {
                // Gaining focus swaps the display text for the stored latitude as a number with 9
                // decimals. Losing focus with numeric text stores the parsed value, then shows it
                // again as display text. Empty or non-numeric text leaves both the view model and
                // the field unchanged.
                etAddPointLat.setOnFocusChangeListener { _, isFocused ->
                    if (isFocused) {
                        val latitudeAMS = addPointVM.lat?.let {
                            it.formatLatitudeDoubleToAMS(addPointVM.angleFormat)
                        }
                        // When the view model has no latitude, setText(null) empties the field.
                        etAddPointLat.setText(latitudeAMS?.toFormatString(floatDigits = 9))
                    } else {
                        if (etAddPointLat.textIsEmpty() || etAddPointLat.textIsNotNumeric()) return@setOnFocusChangeListener

                        val latitudeAMS = etAddPointLat.getStringText().formatLatitudeDoubleToSimplifiedAMS(addPointVM.angleFormat)

                        addPointVM.addLat(latitudeAMS)

                        // Only the first element of the returned pair is shown.
                        val latitudeWithAngleType = etAddPointLat.getStringText().formatLatitudeToAngleType(addPointVM.angleFormat).first

                        etAddPointLat.setText(latitudeWithAngleType)
                    }
                }

                // Mirrors the latitude listener for longitude.
                etAddPointLong.setOnFocusChangeListener { _, isFocused ->
                    if (isFocused) {
                        val longitudeAMS = addPointVM.lon?.let {
                            it.formatLongtitudeDoubleToAMS(addPointVM.angleFormat)
                        }
                        etAddPointLong.setText(longitudeAMS?.toFormatString(floatDigits = 9))
                    } else {
                        if (etAddPointLong.textIsEmpty() || etAddPointLong.textIsNotNumeric()) return@setOnFocusChangeListener
                        val longitudeAMS = etAddPointLong.getStringText().formatLongtitudeDoubleToSimplifiedAMS(addPointVM.angleFormat)
                        addPointVM.addLon(longitudeAMS)
                        val longitudeWithAngleType = etAddPointLong.getStringText().formatLongitudeToAngleType(addPointVM.angleFormat).first
                        etAddPointLong.setText(longitudeWithAngleType)
                    }
                }

                binding.etAddPointAlt.setOnFocusChangeListener { _, isFocused ->
                    if (!isFocused) {
                        // Unparseable text sends null to the view model, while the field is
                        // rewritten as 0.0 with 5 decimals.
                        addPointVM.addAlt(binding.etAddPointAlt.text.toString().toDoubleOrNull())
                        val altitude = binding.etAddPointAlt.getStringText().toDoubleOrNull() ?: 0.0
                        binding.etAddPointAlt.setText(altitude.toFormatString(floatDigits = 5))
                    }

                }
            }

            // clearFocus then fires the altitude focus listener, so addAlt runs a second time with
            // the same text.
            binding.etAddPointAlt.setOnDoneListener {
                addPointVM.addAlt(binding.etAddPointAlt.text.toString().toDoubleOrNull())
                binding.etAddPointAlt.clearFocus()
                binding.etAddPointAlt.hideSoftInputFromWindow()
            }

            // Every emission rewrites all three fields. A null point or missing altitude shows 0.0
            // with 3 decimals. setText does not fire the focus listeners, so this does not loop
            // back into the view model.
            addPointVM.pointPositionFlow.asLiveData().observe(viewLifecycleOwner) {
                binding.etAddPointLat.setText(it?.lat?.let {
                    it.toString().formatLatitudeToAMS(addPointVM.angleFormat)
                })
                binding.etAddPointLong.setText(it?.lon?.let {
                    it.toString().formatLongitudeToAMS(addPointVM.angleFormat)
                })
                binding.etAddPointAlt.setText((it?.alt ?: 0.0).toFormatString(floatDigits = 3))
            }

            binding.btnAddPointSave.setOnClickListener {
                // Only the focused field reacts to clearFocus, and its listener commits that
                // field's value before addPoint reads the view model.
                binding.etAddPointLat.clearFocus()
                binding.etAddPointLong.clearFocus()
                binding.etAddPointAlt.clearFocus()
                addPointVM.addPoint(binding.etAddPointName.getStringText())
                inputManager.hideSoftInputFromWindow(binding.etAddPointName.windowToken, 0)
                // The bundle carries only the flag true under "edit_point_key"; the caller must
                // listen on this request key to react.
                setFragmentResult(
                    "edit_point_request_key",
                    bundleOf("edit_point_key" to true)
                )
                dismiss()
            }
        }
    }


}
