/*
 * Shows a dialog with a height offset field and a compensation checkbox, and returns the entered
 * offset to whoever listens for its request key. HeightOffsetVM's live data fills the views, and
 * clicks, focus changes and text edits go back to the view model. The confirm button either asks
 * the view model to save the text or parses the text here and sends it directly. In the save path,
 * the success emission then sends the stored heightCompensation value. sendResult dismisses the
 * dialog after sending.
 */
package com.dorreza.pigostatic.ui.settings.height_offset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import com.dorreza.pigostatic.databinding.DialogHeightOffsetBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HeightOffsetDialog : Hilt_HeightOffsetDialog() {

    companion object {
        const val HEIGHT_OFFSET_DIALOG_REQUEST_KEY = "HEIGHT_OFFSET_DIALOG_REQUEST_KEY"
        /**
         * The offset goes into the bundle as a Float under this key and is sent under the request
         * key above.
         */
        const val HEIGHT_OFFSET_DIALOG_KEY = "HEIGHT_OFFSET_DIALOG_KEY"
    }

    private var _binding: DialogHeightOffsetBinding? = null
    /**
     * Throws outside the window from onCreateView to onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    private val heightOffsetVM: HeightOffsetVM by viewModels()

    /**
     * With true the offset is stored in the settings before it is returned; otherwise it is only
     * returned to the caller.
     */
    private val isNeedToSave by lazy { arguments?.getBoolean("isNeedToSave") ?: false }

    override fun onResume() {
        super.onResume()
        // This is done in onResume because the dialog window exists by then. The width is set to
        // full width and the height follows the content.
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
        heightOffsetVM.heightCompensationEnabled.observe(viewLifecycleOwner) {
            binding.cbSettingsHeightOffset.isChecked = it
        }
        heightOffsetVM.heightOffsetText.observe(viewLifecycleOwner) {
            // Setting the text fires doAfterTextChanged below, which passes the same text back to
            // onHeightOffsetTextChanged.
            binding.etSettingsHeightOffset.setText(it)
        }

        binding.cbSettingsHeightOffset.setOnClickListener {
            heightOffsetVM.setEnabledValue()
        }
        binding.etSettingsHeightOffset.setOnFocusChangeListener { _, hasFocus ->
            heightOffsetVM.onHeightOffsetFocusChanged(hasFocus)
        }
        binding.etSettingsHeightOffset.doAfterTextChanged {
            heightOffsetVM.onHeightOffsetTextChanged(it.toString())
        }

        // The result goes out once the view model has stored the offset.
        heightOffsetVM.success.asLiveData().observe(viewLifecycleOwner) {
            // When heightCompensation holds no value, nothing is sent and the dialog stays open.
            sendResult(heightOffsetVM.heightCompensation.value ?: return@observe)
        }

        binding.btnSettingsHeightOffset.setOnClickListener {
            val rawValue = binding.etSettingsHeightOffset.text.toString()
            // Input that cannot be parsed, such as an empty field, gives null from toFloatOrNull,
            // so nothing is sent and the dialog stays open. "1,5" becomes 1.5f.
            if (isNeedToSave) {
                heightOffsetVM.saveHeightOffset(rawValue)
            } else {
                // A comma is accepted as the decimal separator, as the view model does.
                sendResult(rawValue.replace(",", ".").toFloatOrNull() ?: return@setOnClickListener)
            }
        }
    }

    private fun sendResult(heightOffset: Float) {
        setFragmentResult(
            HEIGHT_OFFSET_DIALOG_REQUEST_KEY, bundleOf(HEIGHT_OFFSET_DIALOG_KEY to heightOffset)
        )
        dismiss()
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not hold the old view. From here on, binding
        // throws.
        _binding = null
        super.onDestroyView()
    }
}
