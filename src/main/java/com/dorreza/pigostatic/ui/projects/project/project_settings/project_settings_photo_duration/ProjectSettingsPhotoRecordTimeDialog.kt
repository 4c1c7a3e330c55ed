/*
 * Shows a dialog for editing a photo record duration in seconds, limited to 0..999. The view model
 * pushes the stored value into the text field. The button checks the typed text through
 * processDigits and passes valid values to the view model. The view model's success flow then
 * sends the saved seconds back to the caller as a fragment result and the dialog closes. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_photo_duration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import com.google.android.material.snackbar.Snackbar
import com.dorreza.pigostatic.databinding.DialogProjectSettingsRecordTimeBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class ProjectSettingsPhotoRecordTimeDialog : Hilt_ProjectSettingsPhotoRecordTimeDialog() {

    private var _binding: DialogProjectSettingsRecordTimeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every use must stay inside the
     * view's lifetime.
     */
    private val binding get() = _binding!!

    private val projectSettingsPhotoRecordTimeVM: ProjectSettingsPhotoRecordTimeVM by viewModels()

    companion object {
        const val PROJECT_PHOTO_RECORD_TIME_REQUEST_KEY = "PROJECT_PHOTO_RECORD_TIME_REQUEST_KEY"
        const val PROJECT_PHOTO_RECORD_TIME_KEY = "PROJECT_PHOTO_RECORD_TIME_KEY"
    }

    override fun onResume() {
        super.onResume()

        val params = dialog?.window
        // Stretches the dialog window to full width while keeping its height fitted to the
        // content.
        params?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogProjectSettingsRecordTimeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Observing with viewLifecycleOwner stops updates once the view is destroyed; Locale.US
        // keeps the digits Western whatever the device locale.
        projectSettingsPhotoRecordTimeVM.pointPhotoRecordTimeFlow.asLiveData().observe(viewLifecycleOwner) {
            binding.etSettingsPointRecordTime.setText(String.format(Locale.US, "%d", it))
        }

        // Fires only after the view model has saved the value, so the caller receives the stored
        // seconds under the request key.
        projectSettingsPhotoRecordTimeVM.onSuccessFlow.asLiveData().observe(viewLifecycleOwner) {
            setFragmentResult(
                PROJECT_PHOTO_RECORD_TIME_REQUEST_KEY,
                bundleOf(PROJECT_PHOTO_RECORD_TIME_KEY to it)
            )
            dismiss()
        }

        binding.btnSettingsPointRecord.setOnClickListener {
            processDigits(binding.etSettingsPointRecordTime.text.toString()).apply {
                if (this != -1)
                    projectSettingsPhotoRecordTimeVM.setTime(this)
            }
        }

        // Called after the observers are attached, so the loaded duration goes to a field that is
        // already being watched.
        projectSettingsPhotoRecordTimeVM.setup()
    }

    // Returns the parsed value in 0..999, or -1 after showing an error snackbar
    fun processDigits(string: String): Int {
        var digits: Int = -1
        try {
            digits = string.toInt()

            // For example, "1000" parses but fails this check, and "abc" fails in toInt; both end
            // in the snackbar below.
            if ((digits < 0)||
                (digits >= 1000)
            )
                throw Exception("Wrong value")
        } catch (e: Exception) {
            Snackbar.make(
                binding.root,
                "Error! Check value in 0..999",
                Snackbar.LENGTH_SHORT
            ).show()

            // Reset is needed because toInt may already have stored an out-of-range number such as
            // 1000.
            digits = -1
        }

        return digits
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold a destroyed view hierarchy.
        _binding = null
    }
}
