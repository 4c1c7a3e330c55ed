/*
 * Shows and edits one project's settings. Each row's text or checkbox is driven by a flow from
 * ProjectSettingsVM, observed on the view lifecycle. Tapping a row opens a navigation destination
 * or a picker. Dialogs answer through fragment results under string request keys, and each
 * listener passes the value on to a VM save, set or refresh method. All observers and listeners
 * are registered before initProject runs at the end of onViewCreated.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import com.github.dhaval2404.colorpicker.ColorPickerDialog
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.databinding.FragmentProjectSettingsBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class ProjectSettingsFragment : Hilt_ProjectSettingsFragment() {

    /**
     * Holds a view only between onCreateView and onDestroyView; outside that window the binding
     * getter throws through the non-null assertion.
     */
    private var _binding: FragmentProjectSettingsBinding? = null
    private val binding get() = _binding!!
    private val projectSettingsVM: ProjectSettingsVM by viewModels()
    /**
     * Bundle.getLong returns 0 when the key is missing, so this is null only when the fragment has
     * no arguments at all.
     */
    private val projectId: Long? by lazy { arguments?.getLong("projectId") }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProjectSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // ToolBar
        binding.mtbProjectSettings.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Project section
        projectSettingsVM.projectFlow.asLiveData().observe(viewLifecycleOwner) { pe ->
            binding.ivProjectSettingsIcon.setImageResource(
                when (pe.icon) {
                    // Icon codes 1 to 6 pick a drawable; any other code falls back to the flag,
                    // the same as code 1. For example, 0 shows ic_flag.
                    1 -> R.drawable.ic_flag
                    2 -> R.drawable.shape_oval
                    3 -> R.drawable.shape_oval_small
                    4 -> R.drawable.ic_close
                    5 -> R.drawable.ic_cancel
                    6 -> R.drawable.ic_priority
                    else -> R.drawable.ic_flag
                }
            )
            binding.tvProjectSettingsName.text = pe.name
            // Locale.US keeps a dot as the decimal separator, so an offset of 1.5 is shown as
            // "1.500" whatever the device locale.
            binding.tvMockHeightOffset.text =
                String.format(Locale.US, "%.3f", pe.heightOffset)
            // A null color becomes -1, which as an ARGB int is opaque white.
            binding.ivProjectSettingsIconColor.imageTintList =
                ColorStateList.valueOf(pe.iconColor ?: -1)
            binding.tvProjectSettingsFixCapture.text =
                if (pe.isFixOnly == true) "Only fix" else "All states"
            // Shows "Default" when either the orto object or its id is null.
            binding.tvProjectSettingsTileServer.text =
                if (pe.orto?.id == null) "Default" else pe.orto?.name
        }

        binding.llProjectSettingsName.setOnClickListener {
            val bundle = Bundle().apply {
                // projectEntity may still be null if the project has not loaded yet, and then the
                // dialog gets a null name.
                putString("name", projectSettingsVM.projectEntity?.name)
            }
            findNavController().navigate(
                R.id.projectSettingsNameDialog,
                bundle
            )
        }

        binding.llProjectSettingsIcon.setOnClickListener {
            val bundle = bundleOf("iconId" to projectSettingsVM.projectEntity?.icon)
            findNavController().navigate(
                R.id.projectSettingsIconDialog,
                bundle
            )
        }

        binding.llProjectSettingsFixCapture.setOnClickListener {
            val bundle = Bundle().apply {
                // Falls back to -1 as the project id when the entity has not loaded.
                putLong("projectId", projectSettingsVM.projectEntity?.id ?: -1)
            }
            findNavController().navigate(
                R.id.projectSettingsFixDialog,
                bundle
            )
        }

        binding.llProjectSettingsTileServer.setOnClickListener {
            // Opening the tile servers needs an authenticated session; otherwise the user is
            // offered navigation to the auth graph instead.
            if (projectSettingsVM.checkAuth()) {
                findNavController().navigate(
                    R.id.tilesFragment, bundleOf("projectId" to projectId)
                )
            } else {
                AlertDialog.Builder(requireContext(), R.style.Widget_App_AlertDialog)
                    .setTitle("You need to sign in first")
                    .setPositiveButton("Ok") { dialog, which ->
                        findNavController().navigate(R.id.auth_graph)
                    }
                    .setNegativeButton("Cancel") { dialog, which ->
                        dialog.dismiss()
                    }
                    .show()
            }
        }

        // Only the integer color reaches the VM; the hex string from the picker is ignored.
        binding.llProjectSettingsIconColor.setOnClickListener {
            ColorPickerDialog
                .Builder(requireContext())
                .setTitle("Choose point color")
                .setDefaultColor(R.color.blueColor)     // Pass Default Color
                .setColorListener { color, colorHex ->
                    // Handle Color Selection
                    projectSettingsVM.saveColor(color)
                }
                .show()
        }

        binding.llProjectSettingsAntH.setOnClickListener {

            findNavController().navigate(
                R.id.projectSettingsOffsetDialog, bundleOf("projectId" to projectId)
            )
        }

        setFragmentResultListener(
            "PROJECT_ICON_REQUEST_KEY"
        ) { _, bundle ->
            val iconId = bundle.getInt("PROJECT_ICON_KEY")
            projectSettingsVM.saveIcon(iconId)
        }

        // This result carries no data; updateOffset is left to pick up the new offset itself,
        // since nothing is passed to it here.
        setFragmentResultListener(
            "PROJECT_SETTINGS_HEIGHT_OFFSET_DIALOG_REQUEST_KEY"
        ) { _, _ ->
            projectSettingsVM.updateOffset()
        }

        setFragmentResultListener(
            "PROJECT_NAME_REQUEST_KEY"
        ) { _, bundle ->
            val name = bundle.getString("PROJECT_NAME_KEY") ?: return@setFragmentResultListener
            projectSettingsVM.saveName(name)
        }

        setFragmentResultListener(
            "PROJECT_FIX_REQUEST_KEY"
        ) { _, bundle ->
            val isfix = bundle.getBoolean("PROJECT_FIX_KEY")
            // getBoolean defaults to false, so a result without the key saves "All states".
            projectSettingsVM.saveFixOnly(isfix)
        }

        setFragmentResultListener(
            "TILES_SERVERS_FRAGMENT_REQUEST_KEY"
        ) { _, _ ->
        }

        // Point section
        projectSettingsVM.surveyCodeStyleFlow.asLiveData().observe(viewLifecycleOwner) {
            binding.tvProjectSettingsCodeStyle.text = it.value
        }

        binding.llProjectSettingsCodeStyles.setOnClickListener {
            findNavController().navigate(
                R.id.projectSettingsCodeStyleDialog
            )
        }

        setFragmentResultListener(
            "PROJECT_SURVEY_CODE_STYLE_REQUEST_KEY"
        ) { _, bundle ->
            val result = bundle.getInt("PROJECT_SURVEY_CODE_STYLE_KEY")
            // A missing style value arrives as 0 through getInt.
            projectSettingsVM.setSurveyCodeStyle(result)
        }

        setupPointRecordSettings()

        setupPhotoAfterPointRecordSettings()

        setupPointRecordOnLongClickSettings()

        // Runs last so that every observer and result listener is already attached when loading
        // starts. Without arguments the id becomes -1; with arguments but no projectId it is 0.
        projectSettingsVM.initProject(projectId ?: -1L)
    }

    private fun setupPointRecordOnLongClickSettings() {
        projectSettingsVM.surveyCodeOnLongClickEnabledFlow.asLiveData().observe(viewLifecycleOwner) {
            // The checkbox is set only from the flow, never by the click handler below, so it
            // shows the state the VM emits.
            binding.cbProjectSettingsRecordOnLongClick.isChecked = it
        }
        binding.llProjectSettingsRecordOnLongClick.setOnClickListener {
            // The call takes no value, so choosing the new state is left to the VM.
            projectSettingsVM.setSurveyCodeOnLongClickEnabled()
        }
    }

    private fun setupPointRecordSettings() {
        projectSettingsVM.pointRecordTimeFlow.asLiveData().observe(viewLifecycleOwner) {
            // Record time is shown as whole seconds, for example 5 becomes "5 s".
            binding.tvRecordTime.text = String.format(Locale.US, "%d s", it)
        }

        binding.llProjectSettingsPrefix.setOnClickListener {
            findNavController().navigate(
                R.id.projectSettingsRecordTimeDialog
            )
        }

        // A result missing PROJECT_RECORD_TIME_KEY is saved as 0 seconds.
        setFragmentResultListener(
            "PROJECT_RECORD_TIME_REQUEST_KEY"
        ) { _, bundle ->
            val result = bundle.getInt("PROJECT_RECORD_TIME_KEY")
            projectSettingsVM.saveRecordTime(result)
        }
    }

    private fun setupPhotoAfterPointRecordSettings() {
        projectSettingsVM.photoAfterRecordSettingsFlow.asLiveData().observe(viewLifecycleOwner) {
            // The enabled flag and the duration come from one emission, so both views update
            // together.
            binding.cbProjectSettingsPhotoAfterRecord.isChecked = it.isEnabled
            binding.tvPhotoRecordTime.text = String.format(Locale.US, "%d s", it.durationInSeconds)
        }

        binding.llProjectSettingsPhotoAfterRecord.setOnClickListener {
            projectSettingsVM.setPhotoAfterRecordState()
        }

        binding.llProjectSettingsPhotoTime.setOnClickListener {
            findNavController().navigate(
                R.id.projectSettingsPhotoRecordTimeDialog
            )
        }

        // The photo time dialog's payload is ignored; the VM re-reads the settings and the
        // observer above redraws both views.
        setFragmentResultListener(
            "PROJECT_PHOTO_RECORD_TIME_REQUEST_KEY"
        ) { _, _ ->
            projectSettingsVM.refreshPhotoAfterRecordSettings()
        }
    }

    override fun onDestroyView() {
        // Clearing the binding before super drops references to the destroyed view hierarchy,
        // while the fragment itself may live on in the back stack.
        _binding = null
        super.onDestroyView()
    }

}
