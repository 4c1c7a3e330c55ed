/*
 * Dialog for choosing between the "all" and "fix only" options of a project, backed by
 * ProjectSettingsFixVM. Clicking either row sends the choice to the view model, and its
 * projectEntityFlow drives both radio buttons. Save returns the view model's current isFixOnly as
 * a fragment result under PROJECT_FIX_REQUEST_KEY and closes the dialog. The project id comes from
 * the "projectId" argument and is passed to the view model once the listeners and the observer are
 * attached.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_fix

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import com.dorreza.pigostatic.databinding.DialogProjectSettingsFixBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProjectSettingsFixDialog : Hilt_ProjectSettingsFixDialog() {

    companion object {
        const val PROJECT_FIX_REQUEST_KEY = "PROJECT_FIX_REQUEST_KEY"
        const val PROJECT_FIX_KEY = "PROJECT_FIX_KEY"
    }

    private var _binding: DialogProjectSettingsFixBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val settingsFixVM by viewModels<ProjectSettingsFixVM>()

    /**
     * Null when the dialog has no arguments; Bundle.getLong gives 0 if the key is absent.
     */
    private val projectId by lazy { arguments?.getLong("projectId") }

    override fun onResume() {
        super.onResume()
        // Done in onResume because the dialog window exists by then; it stretches the dialog to
        // the full screen width.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogProjectSettingsFixBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.llProjectSettingsFixAll.setOnClickListener {
            settingsFixVM.setFixOnlyValue(false)
        }
        binding.llProjectSettingsFixStateOnlyFix.setOnClickListener {
            settingsFixVM.setFixOnlyValue(true)
        }

        settingsFixVM.projectEntityFlow.asLiveData().observe(viewLifecycleOwner) {
            Log.d("ASDASDASDASD", "ASDASDASDASDASD " + it)
            // A null entity counts as fix-only, matching the fallback used on save.
            val isFixOnly = it?.isFixOnly ?: true

            binding.rbProjectSettingsFixStateOnlyFix.isChecked = isFixOnly
            binding.rbProjectSettingsFixAll.isChecked = !isFixOnly
        }

        binding.btnProjectSettingsFixStateSave.setOnClickListener {
            val resultKey = PROJECT_FIX_REQUEST_KEY
            // Reads projectEntity at click time rather than the flow; a null entity sends true.
            val result = bundleOf(
                PROJECT_FIX_KEY to (settingsFixVM.projectEntity?.isFixOnly ?: true)
            )
            setFragmentResult(resultKey, result)
            dismiss()
        }

        settingsFixVM.setupProject(projectId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Release the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

}
