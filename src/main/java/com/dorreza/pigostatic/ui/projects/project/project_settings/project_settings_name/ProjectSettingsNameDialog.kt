/*
 * Shows a dialog with an editable project name, prefilled from the "name" argument, and passes a
 * non-blank name back to the caller through the fragment result API. The keyboard's done action
 * and the button run the same steps. A blank value shows a snackbar and keeps the dialog open. Any
 * other value is posted under PROJECT_NAME_REQUEST_KEY with PROJECT_NAME_KEY, and the dialog then
 * dismisses. The binding is created in onCreateView, and every later step reads it through
 * binding.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_name

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.google.android.material.snackbar.Snackbar
import com.dorreza.pigostatic.databinding.DialogProjectSettingsNameBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProjectSettingsNameDialog : Hilt_ProjectSettingsNameDialog() {

    companion object {

        const val PROJECT_NAME_REQUEST_KEY = "PROJECT_NAME_REQUEST_KEY"

        const val PROJECT_NAME_KEY = "PROJECT_NAME_KEY"
    }

    private var _Binding: DialogProjectSettingsNameBinding? = null
    /**
     * Non-null view of _Binding; reading it before onCreateView assigns _Binding throws.
     */
    private val binding get() = _Binding!!

    /*
    -------- Fragment Lifecycle Start
    */

    override fun onResume() {
        super.onResume()
        // Stretches the dialog window to full width with its height fitting the content; the safe
        // calls skip this when there is no dialog or window.
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _Binding = DialogProjectSettingsNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.etSettingsProjectName.setText(projectName)
        binding.etSettingsProjectName.setOnEditorActionListener { textView, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    val editText = textView.text

                    if (editText.isNullOrBlank()) {
                        Snackbar.make(binding.root, "Project name is blank", Snackbar.LENGTH_SHORT).show()
                        // Returning false reports the action as not handled and skips both the
                        // result and the dismiss.
                        return@setOnEditorActionListener false
                    }

                    // The name is sent exactly as typed, without trimming, so leading or trailing
                    // spaces reach whoever listens on PROJECT_NAME_REQUEST_KEY.
                    setFragmentResult(
                        PROJECT_NAME_REQUEST_KEY,
                        bundleOf(
                            PROJECT_NAME_KEY to binding.etSettingsProjectName.text.toString()
                        )
                    )
                    dismiss()
                    // True marks the done action as consumed.
                    true
                }
                else -> {
                    false
                }
            }
        }

        // Same checks as the done action, so a tap and the keyboard give the same result.
        binding.btnSettingsProjectName.setOnClickListener {
            val btnName = binding.etSettingsProjectName.text.toString()

            if (btnName.isBlank()) {
                Snackbar.make(binding.root, "Project name is blank", Snackbar.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            setFragmentResult(
                PROJECT_NAME_REQUEST_KEY,
                bundleOf(
                    PROJECT_NAME_KEY to binding.etSettingsProjectName.text.toString()
                )
            )
            dismiss()
        }
    }

    /*
    ++++++++ Fragment Lifecycle End
     */

    /*
    -------- Args Start
    */

    private val projectName by lazy { arguments?.getString("name") }

    /*
    ++++++++ Args End
     */
}
