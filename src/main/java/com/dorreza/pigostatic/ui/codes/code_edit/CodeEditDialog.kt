/*
 * Edits one survey code in a dialog. The code id from the arguments goes to CodeEditVM.setup, and
 * the view model's entity flow fills the name, type, color, icon and height offset fields. Color
 * picks and height-offset results are passed back to the view model. Save calls save and posts a
 * true result under CODE_EDIT_DIALOG_REQUEST_KEY, and the dialog closes once onUpdateFlow emits.
 */
package com.dorreza.pigostatic.ui.codes.code_edit

import android.graphics.Color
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

import com.github.dhaval2404.colorpicker.model.ColorSwatch
import com.dorreza.pigostatic.R
import com.github.dhaval2404.colorpicker.MaterialColorPickerDialog
import com.dorreza.pigostatic.databinding.DialogEditCodeBinding

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

@AndroidEntryPoint
class CodeEditDialog : Hilt_CodeEditDialog() {
  companion object {
    const val CODE_EDIT_DIALOG_REQUEST_KEY = "CODE_EDIT_DIALOG_REQUEST_KEY"
    const val CODE_EDIT_DIALOG_KEY = "CODE_EDIT_DIALOG_KEY"
  }

  private var _binding: DialogEditCodeBinding? = null
  private val binding get() = _binding!!
  internal val codeEditVM: CodeEditVM by viewModels()

  /**
   * Falls back to 1 only when there are no arguments at all; Bundle.getLong returns 0 for a
   * missing key.
   */
  private val codeId by lazy {
    arguments?.getLong("codeId") ?: 1L
  }

  override fun onResume() {
    super.onResume()
    // The dialog window is widened here, after it exists, so the form spans the screen width.
    dialog?.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )
  }

  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    _binding = DialogEditCodeBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    codeEditVM.surveyCodeEntityFlow.asLiveData()
        .observe(viewLifecycleOwner) {
          binding.etCodeAddName.setText(it.name)
          binding.tvCodeAddType.text = it.type?.name
          binding.ivCodeAddColor.setBackgroundColor(it.color ?: Color.WHITE)
          // The icon comes from the code id, not from the entity, so a stored code always shows
          // its preset icon.
          binding.ivCodeAddIcon.setImageResource(getPreinstalledIcon(codeId))
          // Shows the offset with three decimals and a dot separator, e.g. 1.5 becomes "1.500".
          binding.tvHeightOffset.text = String.format(
              Locale.US, "%.3f", it.heightOffset
          )
        }

    // Any update emission closes the dialog, so Save does not dismiss it directly.
    codeEditVM.onUpdateFlow.asLiveData().observe(viewLifecycleOwner) {
      this.dismiss()
    }


    binding.ivCodeAddColor.setOnClickListener {
      MaterialColorPickerDialog.Builder(requireContext())
          .setTitle("Choose color")
          .setColorSwatch(ColorSwatch._500)
          .setDefaultColor(R.color.yellowColor)
          .setColorListener { color, colorHex ->
            codeEditVM.setColor(color)
          }.build().show()
    }

    binding.llCodeHeightOffset.setOnClickListener {
      findNavController().navigate(
          R.id.codeHeightOffsetDialog, bundleOf("codeId" to codeId)
      )
    }

    // This key, and the bundle key below, must match the strings used by the height offset dialog,
    // or no result arrives.
    setFragmentResultListener("CODE_HEIGHT_OFFSET_DIALOG_REQUEST_KEY")
    { _, bundle ->
      val heightOffset =
          bundle.getFloat("CODE_HEIGHT_OFFSET_DIALOG_KEY")
      codeEditVM.setCodeOffset(heightOffset)
    }

    binding.btnCodeAddSave.setOnClickListener {
      codeEditVM.save()
      // The result is posted right after save is called, without waiting for onUpdateFlow.
      setFragmentResult(
          CODE_EDIT_DIALOG_REQUEST_KEY, bundleOf(CODE_EDIT_DIALOG_KEY to true)
      )
    }

    // Called after the observers above are registered, so the loaded entity reaches the views.
    codeEditVM.setup(codeId)
  }

  /**
   * Maps preset code ids 1 to 18 to drawables; any other id, e.g. 25, gets ic_flag.
   */
  fun getPreinstalledIcon(id: Long): Int {
    return when (id) {
      1L -> R.drawable.ic_flag
      2L -> R.drawable.ic_parcel
      3L -> R.drawable.ic_building
      4L -> R.drawable.ic_powerline
      5L -> R.drawable.ic_road
      6L -> R.drawable.ic_fence
      7L -> R.drawable.ic_tree
      8L -> R.drawable.ic_border
      9L -> R.drawable.ic_manhole
      //10..18
      10L -> R.drawable.ic_location_1
      11L -> R.drawable.ic_location_2
      12L -> R.drawable.ic_location_3
      13L -> R.drawable.ic_location_4
      14L -> R.drawable.ic_location_5
      15L -> R.drawable.ic_location_6
      16L -> R.drawable.ic_location_7
      17L -> R.drawable.ic_location_8
      18L -> R.drawable.ic_location_9
      else -> R.drawable.ic_flag
    }
  }

  override fun onDestroyView() {
    // Released before super so the binding does not hold views past the view lifecycle; binding
    // would throw if read after this.
    _binding = null
    super.onDestroyView()
  }
}
