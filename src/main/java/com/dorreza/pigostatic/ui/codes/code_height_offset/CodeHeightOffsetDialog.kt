/*
 * Lets the user edit a code's height offset in a full-width dialog and sends the result back. The
 * view model loads the code for codeId, and its flow fills the text field with three decimals.
 * Confirming parses the text, posts it as a fragment result under the two keys and closes the
 * dialog.
 */
package com.dorreza.pigostatic.ui.codes.code_height_offset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import com.dorreza.pigostatic.base.formatWithDot
import com.dorreza.pigostatic.databinding.DialogHeightOffsetBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CodeHeightOffsetDialog : Hilt_CodeHeightOffsetDialog() {

  /**
   * Keys a caller uses to receive this dialog's result; the bundle holds a Float.
   */
  companion object {
    const val CODE_HEIGHT_OFFSET_DIALOG_REQUEST_KEY = "CODE_HEIGHT_OFFSET_DIALOG_REQUEST_KEY"
    const val CODE_HEIGHT_OFFSET_DIALOG_KEY = "CODE_HEIGHT_OFFSET_DIALOG_KEY"
  }

  /**
   * Set only between onCreateView and onDestroyView; reading binding outside that span throws.
   */
  private var _binding: DialogHeightOffsetBinding? = null
  private val binding get() = _binding!!

  /**
   * Scoped to this dialog and built through the Hilt factory that Hilt_CodeHeightOffsetDialog
   * supplies.
   */
  private val codeHeightOffsetVM: CodeHeightOffsetVM by viewModels()

  /**
   * With no arguments this is 1. A bundle without "codeId" gives 0, since Bundle.getLong defaults
   * to 0.
   */
  private val codeId by lazy { arguments?.getLong("codeId") ?: 1L }

  override fun onResume() {
    super.onResume()
    // Full width with wrapped height; set in onResume, when the dialog's window exists.
    dialog?.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )
  }

  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    _binding = DialogHeightOffsetBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // A code's offset has no on/off switch of its own.
    binding.cbSettingsHeightOffset.visibility = View.GONE

    // Tied to the view's lifecycle, so updates stop once the view is destroyed.
    codeHeightOffsetVM.codeEntityFlow.asLiveData().observe(viewLifecycleOwner) {
      binding.etSettingsHeightOffset.setText(it.heightOffset.formatWithDot("%.3f"))
    }

    // The code edit dialog keeps the offset and stores it with the rest of the code.
    binding.btnSettingsHeightOffset.setOnClickListener {
      // A comma counts as the decimal point, so "1,25" becomes 1.25f. Empty or unparsable text
      // sends nothing and leaves the dialog open.
      val heightOffset = binding.etSettingsHeightOffset.text.toString()
          .replace(",", ".").toFloatOrNull() ?: return@setOnClickListener
      setFragmentResult(
          CODE_HEIGHT_OFFSET_DIALOG_REQUEST_KEY,
          bundleOf(CODE_HEIGHT_OFFSET_DIALOG_KEY to heightOffset)
      )
      dismiss()
    }

    codeHeightOffsetVM.setup(codeId)
  }

  override fun onDestroyView() {
    // Cleared before super, so the destroyed view is not kept alive through the binding.
    _binding = null
    super.onDestroyView()
  }
}
