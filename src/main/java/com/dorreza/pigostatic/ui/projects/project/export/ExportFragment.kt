/*
 * Shows the export options for one project and passes every edit to ExportVM, which holds the
 * settings and runs the export. onViewCreated attaches the controls to two ExportVM flows. It then
 * calls setupExport with the "uri" and "projectId" arguments. The settings flow refills every
 * control on each emission. The status flow toggles the loading overlay and, on END, offers to
 * share the result as CSV. The binding is only valid between onCreateView and onDestroyView.
 */
package com.dorreza.pigostatic.ui.projects.project.export

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ShareCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.base.hideSoftInputFromWindow
import com.dorreza.pigostatic.base.setOnDoneListener
import com.dorreza.pigostatic.databinding.FragmentExportBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExportFragment : Hilt_ExportFragment() {

    /**
     * Nullable backing field, set in onCreateView and cleared in onDestroyView; reading binding
     * while it is null throws.
     */
    private var _binding: FragmentExportBinding? = null
    private val binding: FragmentExportBinding
        get() = _binding!!

    private val exportVM: ExportVM by viewModels()

    /**
     * Read once on first access. It is null only when there are no arguments; Bundle.getLong
     * returns 0 for a missing key.
     */
    private val projectId: Long? by lazy { arguments?.getLong("projectId") }

    private val uri: String? by lazy { arguments?.getString("uri") }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.mtbProjectExport.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // asLiveData tied to viewLifecycleOwner stops delivery once the view is destroyed. Each
        // emission re-runs every setup method, so each control is rebound and its listener
        // registered again.
        exportVM.exportSettingsFlow.asLiveData().observe(viewLifecycleOwner) { settings ->
            setupExportFileFormat(settings?.format)
            setupProjectName(settings?.name)
            setupHeader(settings?.isHeaderNeeded)
            setupTime(settings?.isTimeNeeded)
            setupHeight(settings?.isHeightNeeded)
            setupExportFormat(settings?.formatting)
        }

        // A null response has a null status, so it lands in the empty else branch and leaves the
        // overlay as it is.
        exportVM.statusesFlow.asLiveData().observe(viewLifecycleOwner) { response ->
            when (response?.status) {
                ExportVM.ExportStatuses.EMPTY -> {
                    binding.clExportLoading.visibility = View.GONE
                }

                ExportVM.ExportStatuses.START -> {
                    binding.clExportLoading.visibility = View.VISIBLE
                }

                ExportVM.ExportStatuses.END -> {
                    binding.clExportLoading.visibility = View.GONE
                    // Asks whether to share the exported file; "No" only closes the dialog.
                    AlertDialog.Builder(requireContext(), R.style.Widget_App_AlertDialog)
                        .setTitle("Export completed. Do you want to send it?")
                        .setPositiveButton("Yes") { _, _ ->
                            val uri = response?.uri
                            // Shares the uri from this END response as a text/csv stream through
                            // the system chooser.
                            ShareCompat.IntentBuilder(requireContext())
                                .setType("text/csv")
                                .setSubject("Example Corp Survey")
                                .addStream(uri!!)
                                .setChooserTitle("")
                                .startChooser()
                        }
                        .setNegativeButton("No") { dialog, _ ->
                            dialog.dismiss()
                        }.show()
                    // Runs as soon as the dialog is shown, without waiting for the user's choice.
                    exportVM.onDialogShown()
                }

                ExportVM.ExportStatuses.ERROR -> {
                    binding.clExportLoading.visibility = View.GONE
                }

                else -> {}
            }
        }

        binding.btnProjectExport.setOnClickListener {
            exportVM.startExport()
        }

        // Runs after both observers are registered, so they are already attached when the view
        // model first reacts to this call.
        exportVM.setupExport(uri, projectId)
    }

    private fun setupHeader(isHeaderNeeded: Boolean?) {
        // A null setting shows as unchecked.
        binding.cbProjectExportHeader.isChecked = isHeaderNeeded ?: false
        binding.cbProjectExportHeader.setOnCheckedChangeListener { _, b ->
            exportVM.setUseHeader(b)
        }
    }

    private fun setupTime(isTimeNeeded: Boolean?) {
        binding.cbProjectExportTime.isChecked = isTimeNeeded ?: false
        binding.cbProjectExportTime.setOnCheckedChangeListener { _, b ->
            exportVM.setUseTime(b)
        }
    }

    private fun setupHeight(isHeightNeeded: Boolean?) {
        binding.cbProjectExportH.isChecked = isHeightNeeded ?: false
        binding.cbProjectExportH.setOnCheckedChangeListener { _, b ->
            exportVM.setUseHeight(b)
        }
    }

    private fun setupProjectName(name: String?) {
        // The text is set before this call's watcher is added, so this new watcher does not report
        // it. Watchers added on earlier emissions do report it.
        binding.etProjectExportName.setText(name)
        binding.etProjectExportName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes the string "null" through toString().
                exportVM.setName(s.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // The editor's done action only hides the keyboard; the name is already stored on every
        // change.
        binding.etProjectExportName.setOnDoneListener {
            binding.etProjectExportName.hideSoftInputFromWindow()
        }
    }

    private fun setupExportFileFormat(format: ExportVM.ExportFileFormat?) {
        // The adapter lists the enum constants in declaration order, so a list position equals a
        // constant's ordinal.
        val adapter = ArrayAdapter(
            requireContext(),
            androidx.transition.R.layout.support_simple_spinner_dropdown_item,
            ExportVM.ExportFileFormat.values()
        )
        binding.atvProjectFileFormat.setAdapter(adapter)
        // Passing false skips filtering, so the full list stays available; a null format clears
        // the field.
        binding.atvProjectFileFormat.setText(format?.name, false)
        binding.atvProjectFileFormat.setOnItemClickListener { _, view, pos, _ ->
            val item = ExportVM.ExportFileFormat.values()[pos]
            exportVM.setFormat(item)

            // Clears focus and selection on both the row and the field, so the closed dropdown no
            // longer looks active.
            view.clearFocus()
            view.isSelected = false
            binding.tilProjectExportFileFormat.clearFocus()
            binding.atvProjectFileFormat.clearFocus()
            binding.tilProjectExportFileFormat.isSelected = false
            binding.atvProjectFileFormat.isSelected = false

        }
    }

    private fun setupExportFormat(format: ExportVM.ExportFormatting?) {
        val adapter = ArrayAdapter(
            requireContext(),
            androidx.transition.R.layout.support_simple_spinner_dropdown_item,
            ExportVM.ExportFormatting.values()
        )
        binding.atvProjectFormat.setAdapter(adapter)
        binding.atvProjectFormat.setText(format?.name, false)
        binding.atvProjectFormat.setOnItemClickListener { _, view, pos, _ ->
            val item = ExportVM.ExportFormatting.values()[pos]
            exportVM.setFormating(item)

            view.clearFocus()
            view.isSelected = false
            binding.tilProjectExportFormat.clearFocus()
            binding.atvProjectFormat.clearFocus()
            binding.tilProjectExportFormat.isSelected = false
            binding.atvProjectFormat.isSelected = false
        }
    }


    override fun onDestroyView() {
        // Dropped before super so the destroyed view hierarchy is not held.
        _binding = null
        super.onDestroyView()
    }
}
