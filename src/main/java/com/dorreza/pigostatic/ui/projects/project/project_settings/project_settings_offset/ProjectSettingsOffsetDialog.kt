/*
 * Lets the user edit a project's height offset and reports the saved value through a fragment
 * result. The text field and ProjectSettingsOffsetVM feed each other: the view model's text flow
 * fills the field, and edits and focus changes go back to it. Each emission of the success flow
 * sends the latest height compensation under the request key and closes the dialog.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_offset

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
class ProjectSettingsOffsetDialog : Hilt_ProjectSettingsOffsetDialog() {

    companion object {
        const val PROJECT_SETTINGS_HEIGHT_OFFSET_DIALOG_REQUEST_KEY =
            "PROJECT_SETTINGS_HEIGHT_OFFSET_DIALOG_REQUEST_KEY"
        const val PROJECT_SETTINGS_HEIGHT_OFFSET_DIALOG_KEY =
            "PROJECT_SETTINGS_HEIGHT_OFFSET_DIALOG_KEY"
    }

    private var _binding: DialogHeightOffsetBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView. A read outside that span throws.
     */
    private val binding get() = _binding!!

    private val projectSettingsOffsetVM: ProjectSettingsOffsetVM by viewModels()

    /**
     * Read once, on first use. It is -1 only when there are no arguments; Bundle.getLong gives 0
     * for a missing key.
     */
    private val projectId by lazy { arguments?.getLong("projectId") ?: -1L }

    override fun onResume() {
        super.onResume()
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
        // The project's offset has no on/off switch of its own.
        binding.cbSettingsHeightOffset.visibility = View.GONE

        // Values arrive only once the view is started, after the listeners below exist. So each
        // setText here also passes through doAfterTextChanged into onHeightOffsetTextChanged.
        projectSettingsOffsetVM.heightOffsetTextFlow.asLiveData().observe(viewLifecycleOwner) {
            binding.etSettingsHeightOffset.setText(it)
        }

        binding.etSettingsHeightOffset.setOnFocusChangeListener { _, hasFocus ->
            projectSettingsOffsetVM.onHeightOffsetFocusChanged(hasFocus)
        }
        binding.etSettingsHeightOffset.doAfterTextChanged {
            projectSettingsOffsetVM.onHeightOffsetTextChanged(it.toString())
        }

        // The project is saved first; the listeners then reload it.
        projectSettingsOffsetVM.successFlow.asLiveData().observe(viewLifecycleOwner) {
            // Null when the replay cache is empty. In that case the result bundle carries null.
            val heightOffset = projectSettingsOffsetVM.heightCompensationFlow.replayCache.lastOrNull()
            setFragmentResult(
                PROJECT_SETTINGS_HEIGHT_OFFSET_DIALOG_REQUEST_KEY,
                bundleOf(PROJECT_SETTINGS_HEIGHT_OFFSET_DIALOG_KEY to heightOffset)
            )
            dismiss()
        }

        binding.btnSettingsHeightOffset.setOnClickListener {
            projectSettingsOffsetVM.saveHeightOffset(binding.etSettingsHeightOffset.text.toString())
        }

        // Runs on every view creation, after all observers and listeners are attached.
        projectSettingsOffsetVM.setupProject(projectId)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
