/*
 * Lists the DXF imports of one project and offers a button that opens the import screen. The
 * project id read from the arguments is passed both to the view model query and to the import
 * screen. Each list the view model's flow emits replaces the adapter's contents wholesale. The
 * view binding is valid only between onCreateView and onDestroyView.
 */
package com.dorreza.pigostatic.ui.projects.project.import_dxf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.databinding.FragmentProjectImportsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImportedDxfFragment : Hilt_ImportedDxfFragment() {

    private val importedDxfVM: ImportedDxfVM by viewModels()

    private val projectId: Long by lazy {
        // Gives -1 only when there is no arguments bundle; a bundle that lacks the key yields
        // getLong's default of 0.
        arguments?.getLong("projectId") ?: -1
    }

    private var _binding: FragmentProjectImportsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProjectImportsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mtbProjectImport.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.fabProjectImport.setOnClickListener {
            findNavController().navigate(R.id.importDxfFragment, bundleOf("projectId" to projectId))
        }
        val adapter = ImportedDxfAdapter()
        binding.rvProjectImport.adapter = adapter
        // Collection is tied to the view lifecycle, so emissions stop after onDestroyView.
        importedDxfVM.queryDxfEntites(projectId).asLiveData().observe(viewLifecycleOwner) {
            adapter.items.clear()
            adapter.items.addAll(it)
            // A full refresh is used because the entire list is swapped; no per-row change is
            // computed.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding keeps the destroyed view hierarchy from being retained while the
        // fragment instance lives on.
        _binding = null
    }

}
