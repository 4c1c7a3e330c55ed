/*
 * Shows the saved survey codes in a list and lets the user delete a code, long-press one to open
 * the edit dialog, or go to the add screen. The view binding is created in onCreateView and
 * cleared in onDestroyView. In between, onViewCreated wires a CodesAdapter to the RecyclerView and
 * observes CodesVM's code flow. Each emitted list is pushed into the adapter and decides whether
 * the placeholder shows.
 */
package com.dorreza.pigostatic.ui.codes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.databinding.FragmentCodesBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CodesFragment : Hilt_CodesFragment() {
    private var _binding: FragmentCodesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding: FragmentCodesBinding get() = _binding!!
    private val codesVM: CodesVM by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCodesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mtbCodes.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        val codesAdapter = CodesAdapter(true)
        binding.rvCodes.adapter = codesAdapter
        binding.rvCodes.layoutManager = LinearLayoutManager(requireContext())
        // The long-pressed code's id travels to codeEditDialog under the "codeId" argument key.
        codesAdapter.onItemLongClick = {
            findNavController().navigate(R.id.codeEditDialog, bundleOf("codeId" to it.id))
        }
        codesAdapter.onDeleteClick = { codesVM.delete(it) }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, before
        // _binding becomes null.
        codesVM.codesFlow.asLiveData().observe(viewLifecycleOwner) { codesList ->
            // Placeholder layout is shown while there are no codes
            binding.clCodesBoilerplate.isVisible = codesList.isNullOrEmpty()
            codesAdapter.updateItems(codesList)
        }

        binding.fabCodes.setOnClickListener {
            findNavController().navigate(R.id.codeAddFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the old view hierarchy, since the fragment can outlive its
        // view.
        _binding = null
    }
}
