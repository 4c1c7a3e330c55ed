/*
 * Shows a dialog for editing the point record time and reports the chosen value back to whoever
 * opened it. onViewCreated attaches an observer to the view model's flow before calling setup(),
 * so the value that setup() loads from settings lands in the text field. When the button is
 * pressed, the typed text is checked against 0..999. A valid value is saved through the view
 * model, sent as a fragment result and the dialog closes. Invalid input shows a Snackbar and
 * leaves the dialog open.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_record_time

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import com.google.android.material.snackbar.Snackbar
import com.dorreza.pigostatic.databinding.DialogProjectSettingsRecordTimeBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class ProjectSettingsRecordTimeDialog : Hilt_ProjectSettingsRecordTimeDialog() {

    companion object {
        const val PROJECT_RECORD_TIME_KEY = "PROJECT_RECORD_TIME_KEY"
        const val PROJECT_RECORD_TIME_REQUEST_KEY = "PROJECT_RECORD_TIME_REQUEST_KEY"
    }

    /**
     * Set only between onCreateView and onDestroyView. Reading binding outside that window throws
     * on the !! unwrap.
     */
    private var _binding: DialogProjectSettingsRecordTimeBinding? = null
    private val binding get() = _binding!!

    private val projectSettingsRecordTimeVM: ProjectSettingsRecordTimeVM by viewModels()

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the dialog window fills the screen width and stays as tall as
        // its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogProjectSettingsRecordTimeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // asLiveData with viewLifecycleOwner stops delivering values once the view is destroyed,
        // so the observer never touches a null binding.
        val data = projectSettingsRecordTimeVM.pointRecordTimeFlow.asLiveData()
        data.observe(viewLifecycleOwner) {
            // Locale.US keeps the digits ASCII on any device locale, for example 30 becomes "30".
            val finalTime = String.format(Locale.US, "%d", it ?: 5)
            binding.etSettingsPointRecordTime.setText(finalTime)
        }

        binding.btnSettingsPointRecord.setOnClickListener {
            val time = processDigits(binding.etSettingsPointRecordTime.text.toString())
            // -1 means the input was rejected and the Snackbar was already shown, so nothing is
            // saved and the dialog stays open.
            if(time != -1 ) {
                projectSettingsRecordTimeVM.setTime(time)

                // The caller listening on the request key gets the same validated int that was
                // just persisted.
                setFragmentResult(PROJECT_RECORD_TIME_REQUEST_KEY, bundleOf(PROJECT_RECORD_TIME_KEY to time))
                dismiss()
            }
        }

        // Called after the observer is attached, so the loaded value reaches the text field.
        projectSettingsRecordTimeVM.setup()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Returns the parsed value or -1. For example "120" gives 120, while "1000", "-3", "" or "abc"
     * all give -1. A failed toInt and the out-of-range throw both land in the same catch.
     */
    fun processDigits(string: String): Int {

        return try {
            val time = string.toInt()

            if (time < 0 || time >= 1000) {
                throw Exception("Wrong value")
            }

            time

        } catch (e: java.lang.Exception) {
            Snackbar.make(binding.root, "Error! Check value in 0..999", Snackbar.LENGTH_SHORT).show()
            -1
        }

    }


}
