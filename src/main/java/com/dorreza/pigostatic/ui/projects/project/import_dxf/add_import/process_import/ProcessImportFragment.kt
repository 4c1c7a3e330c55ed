/*
 * Shows the DXF processing screen for one project. It starts the view model's import with the uri
 * and project id taken from the arguments, and it leaves the screen when the view model reports
 * the import done or the toolbar's navigation button is pressed.
 */
package com.dorreza.pigostatic.ui.projects.project.import_dxf.add_import.process_import

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import com.dorreza.pigostatic.databinding.FragmentDxfProcessBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProcessImportFragment : Hilt_ProcessImportFragment() {
    private var _binding: FragmentDxfProcessBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    private val processImportVM: ProcessImportVM by viewModels()

    /**
     * Falls back to -1 only when there are no arguments at all; with arguments but no key, getLong
     * yields its default of 0.
     */
    private val projectId by lazy { arguments?.getLong("projectId") ?: -1L }

    /**
     * The DXF file chosen on the import screen.
     */
    private val uri by lazy { arguments?.getParcelable<Uri>("uri") }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDxfProcessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mtbDxfProcess.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Any emitted import id closes the screen; the id itself is not used here.
        processImportVM.importDoneFlow.asLiveData().observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        // Only the first creation starts the import, not a view recreated later.
        if (savedInstanceState == null) {
            // With no uri nothing is imported and the screen stays open until the user leaves.
            uri?.let { processImportVM.processImport(it, projectId) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
