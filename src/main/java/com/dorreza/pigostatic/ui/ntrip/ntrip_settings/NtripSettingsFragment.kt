/*
 * Shows a host picker whose list and current text come from NtripSettingsVM flows, observed as
 * LiveData tied to the view lifecycle. The binding exists only between onCreateView and
 * onDestroyView. The toolbar's navigation icon navigates up. Picking an item passes that host to
 * the view model. Whatever currentHost emits is written into the field.
 */
package com.dorreza.pigostatic.ui.ntrip.ntrip_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import com.dorreza.pigostatic.databinding.FragmentNtripSettingsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NtripSettingsFragment : Hilt_NtripSettingsFragment() {
    private var _binding: FragmentNtripSettingsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!
    private val ntripSettingsVM: NtripSettingsVM by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNtripSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding on to the destroyed view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mtbNtripSettings.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        val hostsLiveData = ntripSettingsVM.hosts.asLiveData()

        // Each emission creates a new adapter and click listener, and a null list is shown as
        // empty.
        hostsLiveData.observe(viewLifecycleOwner) { hosts ->
            val adapter = ArrayAdapter(
                requireContext(),
                androidx.transition.R.layout.support_simple_spinner_dropdown_item,
                hosts ?: emptyList()
            )
            binding.atvNtripSettingsHost.setAdapter(adapter)
            // hosts!! is only reached when an item is clicked, and a null list yields no items to
            // click.
            binding.atvNtripSettingsHost.setOnItemClickListener { _, selectedView, position, _ ->
                val item = hosts!![position]
                ntripSettingsVM.setHost(item)
                // Clearing focus and selection on both the row and the field keeps the field from
                // staying focused or highlighted after a choice.
                selectedView.clearFocus()
                selectedView.isSelected = false
                binding.atvNtripSettingsHost.clearFocus()
                binding.atvNtripSettingsHost.isSelected = false
            }
        }
        // Passing false to setText sets the text without filtering the dropdown to it.
        ntripSettingsVM.currentHost.asLiveData().observe(viewLifecycleOwner) { host ->
            binding.atvNtripSettingsHost.setText(host, false)
        }

    }
}
