/*
 * Shows a list of casters, lets the user select one, and returns the applied caster's id to the
 * previous screen. Item clicks go to the view model. Its selected-caster flow switches between the
 * edit/apply group and the add button and updates the adapter. Applying makes the view model emit
 * on its applied flow, which the fragment sends as a fragment result before navigating up. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.dorreza.pigostatic.ui.casters.select_caster

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.databinding.FragmentCasterSelectBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CasterSelectFragment : Hilt_CasterSelectFragment() {
    private val selectCasterVM: CasterSelectVM by viewModels()
    private var _binding: FragmentCasterSelectBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * Bundle key that holds the applied caster's id inside the result.
         */
        const val SELECTED_CASTER = "SELECTED_CASTER"
        /**
         * Request key a result listener must register under to receive the selection.
         */
        const val SELECTED_CASTER_KEY = "SELECTED_CASTER_KEY"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCasterSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mtbSelectCaster.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        val adapter = CasterSelectAdapter()

        adapter.onItemClick = {
            selectCasterVM.selectCaster(it.id)
        }

        selectCasterVM.setup()
        binding.rvSelectCaster.adapter = adapter
        binding.rvSelectCaster.layoutManager = LinearLayoutManager(requireContext())

        // A non-null selection shows the edit group and hides the add button; null does the
        // reverse.
        selectCasterVM.selectedCasterFlow.asLiveData().observe(viewLifecycleOwner) { selectedCaster ->
            binding.clSelectedCastersEdit.isVisible = selectedCaster != null
            binding.fabSelectedCasters.isVisible = selectedCaster == null

            adapter.updateItem(selectedCaster)
        }

        selectCasterVM.appliedCasterFlow.asLiveData().observe(viewLifecycleOwner) { appliedCaster ->
            setFragmentResult(SELECTED_CASTER_KEY, bundleOf(SELECTED_CASTER to appliedCaster.id))
            findNavController().navigateUp()
        }

        selectCasterVM.casters.observe(viewLifecycleOwner) {
            // A null or empty list shows the placeholder; an empty list also clears the adapter.
            if (it.isNullOrEmpty()) {
                // Only a non-null empty list reaches the adapter here, so a null list leaves the
                // current items shown.
                it?.let { empty -> adapter.updateItems(empty) }
                binding.clSelectedCasterBoilerplate.visibility = View.VISIBLE
            } else {
                adapter.updateItems(it)

                binding.clSelectedCasterBoilerplate.visibility = View.GONE
            }
        }

        binding.fabSelectedCastersApply.setOnClickListener {
            selectCasterVM.applySelectedCaster()
        }

        binding.fabSelectedCastersEdit.setOnClickListener {
            // Nothing happens when no caster is current; otherwise the dialog gets the id as an
            // Int under "caster_id", or -1 if the id is null.
            selectCasterVM.currentCaster?.let {
                findNavController().navigate(
                        R.id.editCasterDialog,
                        bundleOf("caster_id" to (selectCasterVM.currentCaster?.id?.toInt() ?: -1))
                )
            }
        }

        binding.fabSelectedCasters.setOnClickListener {
            findNavController().navigate(R.id.addCasterDialog)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view tree.
        _binding = null
    }
}
