/*
 * A dialog that lets the user pick one of six icons, numbered 1 to 6, keeps the choice in a view
 * model and hands it back to the caller as a fragment result. Row clicks set iconVM.id, and the
 * radio buttons follow each value of iconVM.iconIdFlow. Save posts the current id under
 * PROJECT_ICON_KEY and then closes the dialog.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_icon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import com.dorreza.pigostatic.databinding.DialogProjectSettingsIconBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProjectSettingsIconDialog : Hilt_ProjectSettingsIconDialog() {

    companion object {
        const val PROJECT_ICON_REQUEST_KEY = "PROJECT_ICON_REQUEST_KEY"
        const val PROJECT_ICON_KEY = "PROJECT_ICON_KEY"
    }

    private var _binding: DialogProjectSettingsIconBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private val iconVM by viewModels<ProjectSettingsIconVM>()
    private val iconId by lazy { arguments?.getInt("iconId") }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the dialog spans the parent's width while its height wraps the
        // content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogProjectSettingsIconBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These numbers must match the ones the observer below compares against.
        binding.llFlagIcon.setOnClickListener { iconVM.id = 1 }
        binding.llOvalIcon.setOnClickListener { iconVM.id = 2 }
        binding.llOvalSmallIcon.setOnClickListener { iconVM.id = 3 }
        binding.llCloseIcon.setOnClickListener { iconVM.id = 4 }
        binding.llCancelIcon.setOnClickListener { iconVM.id = 5 }
        binding.llPriorityIcon.setOnClickListener { iconVM.id = 6 }
        binding.btnIconsSave.setOnClickListener {
            // The caller receives this by listening for PROJECT_ICON_REQUEST_KEY; the dialog
            // closes right after posting.
            setFragmentResult(PROJECT_ICON_REQUEST_KEY, bundleOf(PROJECT_ICON_KEY to (iconVM.id)))
            dismiss()
        }
        val data = iconVM.iconIdFlow.asLiveData()
        // For a value from 1 to 6, exactly one button is checked; any other value clears them all.
        data.observe(viewLifecycleOwner) {
            binding.rbFlagIcon.isChecked = it == 1
            binding.rbOvalIcon.isChecked = it == 2
            binding.rbOvalSmallIcon.isChecked = it == 3
            binding.rbCloseIcon.isChecked = it == 4
            binding.rbCancelIcon.isChecked = it == 5
            binding.rbPriorityIcon.isChecked = it == 6
        }

        // Until the view model holds a choice, this runs after the observer is attached. Only null
        // arguments fall back to 1, because a bundle without "iconId" yields 0 from getInt, and 0
        // checks no button.
        if (iconVM.iconIdFlow.replayCache.isEmpty()) iconVM.id = iconId ?: 1
    }
}
