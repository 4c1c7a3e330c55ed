/*
 * Shows a full-width dialog for picking the survey code style, popup or overlay, and saving it.
 * Row taps pass the choice to the view model, and its settings code style flow sets both radio
 * buttons, so the view only mirrors view model state. Tapping the button asks the view model to
 * save. When its success flow emits, the emitted value's ordinal is posted as a fragment result
 * under the request key and the dialog closes.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_code_style

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData

import com.dorreza.pigostatic.data.models.survey.SurveyCodeStyle
import com.dorreza.pigostatic.databinding.DialogProjectSettingsCodeStyleBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProjectSettingsCodeStyleDialog : Hilt_ProjectSettingsCodeStyleDialog() {

    // View binding
    private var _binding: DialogProjectSettingsCodeStyleBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private val projectSettingsCodeStyleVM by viewModels<ProjectSettingsCodeStyleVM>()

    override fun onResume() {
        super.onResume()
        // let the dialog span the full width
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = DialogProjectSettingsCodeStyleBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        /* observe view model */

        projectSettingsCodeStyleVM.settingsCodeStyleFlow.asLiveData().observe(
            viewLifecycleOwner
        ) {
            // Both buttons are set from the same value, so POPUP or OVERLAY checks exactly one and
            // any other value checks neither.
            binding.rbProjectSettingsCodeStylePopup.isChecked = it == SurveyCodeStyle.POPUP
            binding.rbProjectSettingsCodeStyleOverlay.isChecked = it == SurveyCodeStyle.OVERLAY
        }

        projectSettingsCodeStyleVM.onSuccessFlow.asLiveData()
            .observe(viewLifecycleOwner) {

                setFragmentResult(
                    PROJECT_SURVEY_CODE_STYLE_REQUEST_KEY,
                    bundleOf(PROJECT_SURVEY_CODE_STYLE_KEY to it.ordinal)
                )
                // The result is set before dismissing, so the caller's listener still receives it
                // after the dialog closes.
                dismiss()
            }


        /* view listeners */

        // select:popup
        binding.llProjectSettingsCodeStylePopup.setOnClickListener {

            projectSettingsCodeStyleVM.setCodeStyle(SurveyCodeStyle.POPUP)
        }

        // select:overlay
        binding.llProjectSettingsCodeStyleOverlay.setOnClickListener {

            projectSettingsCodeStyleVM.setCodeStyle(SurveyCodeStyle.OVERLAY)
        }

        // button
        binding.btnProjectSettingsCodeStyle.setOnClickListener {

            projectSettingsCodeStyleVM.save()
        }

        // Runs after both observers are attached, so emissions that setup triggers reach the view.
        projectSettingsCodeStyleVM.setup()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view hierarchy isn't held past the view's lifetime.
        _binding = null
    }

    companion object {
        const val PROJECT_SURVEY_CODE_STYLE_REQUEST_KEY =
            "PROJECT_SURVEY_CODE_STYLE_REQUEST_KEY"

        const val PROJECT_SURVEY_CODE_STYLE_KEY =
            "PROJECT_SURVEY_CODE_STYLE_KEY"
    }
}
