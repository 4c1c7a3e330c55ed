/*
 * A dialog where the user types or picks a point prefix for one project and hands it to
 * ProjectSettingsPrefixVM. The project id from the arguments goes to the view model, which feeds
 * back the current prefix to fill the field and a list of prefixes for the dropdown. Typed text,
 * the done key and a picked item all pass through setResult, which rejects blank text before
 * calling setPrefix. The dialog closes only when the view model's success flow emits; it then
 * posts a fragment result under PROJECT_SETTINGS_PREFIX_REQUEST_KEY.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_prefix

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import com.google.android.material.snackbar.Snackbar
import com.dorreza.pigostatic.base.getStringText
import com.dorreza.pigostatic.base.setOnDoneListener
import com.dorreza.pigostatic.databinding.DialogAddPointPrefixBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProjectSettingsPrefixDialog : Hilt_ProjectSettingsPrefixDialog() {

    companion object {
        const val PROJECT_SETTINGS_PREFIX_KEY = "PROJECT_SETTINGS_PREFIX_KEY"
        const val PROJECT_SETTINGS_PREFIX_REQUEST_KEY = "PROJECT_SETTINGS_PREFIX_REQUEST_KEY"
    }

    private var _binding: DialogAddPointPrefixBinding? = null
    /**
     * Throws if read while _binding is null, so it is only usable from onCreateView onward.
     */
    private val binding get() = _binding!!
    private val prefixVM by viewModels<ProjectSettingsPrefixVM>()
    /**
     * Bundle.getLong gives 0 for a missing key, so this is null only when there are no arguments
     * at all.
     */
    private val projectId: Long? by lazy { arguments?.getLong("projectId") }


    override fun onResume() {
        super.onResume()
        dialog?.window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Let the dialog window take focus and show the keyboard
        dialog?.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        // Keeps the keyboard showing whenever the dialog window has focus.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogAddPointPrefixBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val inputManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Posting waits until the field is attached, so focus and the keyboard request apply to a
        // laid-out view.
        binding.atvAddPointPrefix.post {
            binding.atvAddPointPrefix.requestFocus()
            inputManager.showSoftInput(binding.atvAddPointPrefix, InputMethodManager.SHOW_IMPLICIT)
        }

        // The done key and the button both go through setResult, so the blank check covers both.
        binding.atvAddPointPrefix.setOnDoneListener {
            setResult(binding.atvAddPointPrefix.getStringText())
        }
        binding.btnAddPointPrefix.setOnClickListener {
            setResult(binding.atvAddPointPrefix.getStringText())
        }

        prefixVM.currentPrefixFlow.asLiveData().observe(viewLifecycleOwner) {
            // Passing false sets the text without filtering, so the dropdown doesn't pop open; a
            // null prefix empties the field.
            binding.atvAddPointPrefix.setText(it?.name ?: "", false)
        }

        prefixVM.prefixes.asLiveData().observe(viewLifecycleOwner) {

            // A null list gives an empty dropdown.
            val adapter = ArrayAdapter(
                requireContext(),
                androidx.transition.R.layout.support_simple_spinner_dropdown_item,
                it ?: emptyList()
            )

            binding.atvAddPointPrefix.setAdapter(adapter)
            binding.atvAddPointPrefix.apply {
                // The listener is rebuilt for each new prefix list; position indexes the adapter's
                // current (possibly filtered) items.
                onItemClickListener =
                    AdapterView.OnItemClickListener { parent, view, position, id ->
                        view.clearFocus()
                        view.isSelected = false
                        binding.tilAddPointPrefix.clearFocus()
                        binding.atvAddPointPrefix.clearFocus()
                        binding.atvAddPointPrefix.isSelected = false
                        binding.tilAddPointPrefix.isSelected = false

                        // The item is read from the adapter, which holds the filtered list; a null
                        // item or null name sends nothing.
                        adapter.getItem(position)?.name?.let { it1 -> setResult(it1) }
                    }
            }

        }

        // Any emission counts as success: the result is always true and the dialog closes.
        prefixVM.success.asLiveData().observe(viewLifecycleOwner) {
            setFragmentResult(
                PROJECT_SETTINGS_PREFIX_REQUEST_KEY,
                bundleOf(PROJECT_SETTINGS_PREFIX_KEY to true)
            )
            dismiss()
        }

        // Runs after the observers are registered, so data loaded for this id reaches the field
        // and dropdown.
        projectId?.let {
            prefixVM.setProjectId(it)
        }
    }

    fun setResult(prefix: String) {

        // Catches both "" and whitespace such as "  "; non-blank text is passed on untrimmed.
        if (prefix.isBlank()) {
            Snackbar.make(binding.root, "Enter or choose prefix", Snackbar.LENGTH_SHORT)
                .show()
            return
        }

        // The dialog stays open until the view model's success flow emits.
        prefixVM.setPrefix(prefix)
    }
}
