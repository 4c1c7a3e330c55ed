/*
 * Shows and edits the mock settings: whether height offset is on, its value, and whether GGA is
 * enabled. Clicks and the keyboard Done action call the view model. The view changes only through
 * its LiveData observers, so a toggle reaches the checkbox only after a round trip through the
 * view model. The binding exists only between onCreateView and onDestroyView.
 */
package com.dorreza.pigostatic.ui.mock.mock_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorreza.pigostatic.base.formatWithDot
import com.dorreza.pigostatic.base.hideSoftInputFromWindow
import com.dorreza.pigostatic.base.setOnDoneListener
import com.dorreza.pigostatic.base.stringTextWithDot
import com.dorreza.pigostatic.databinding.FragmentMockSettingsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MockSettingsFragment: Hilt_MockSettingsFragment() {
    private var _binding: FragmentMockSettingsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it must be used only while the
     * view exists.
     */
    val binding get() = _binding!!

    private val settingsVM by viewModels<MockSettingsVM>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMockSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mtbMockSettings.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        settingsVM.heightCompensationEnabled.observe(viewLifecycleOwner) {
            binding.run {
                cbMockSettingsHeight.isChecked = it
                // The height field is editable only while compensation is on.
                tilMockHeightSettings.isEnabled = it
            }
        }

        settingsVM.heightCompensation.observe(viewLifecycleOwner) {
            // Shows the offset with three decimals, so 1.5 appears as 1.500.
            binding.etMockHeightSettings.setText(it.formatWithDot("%.3f"))
        }

        binding.llMockSettingsHeight.setOnClickListener {
            settingsVM.changeHeightOffsetEnabled()
        }

        binding.etMockHeightSettings.setOnDoneListener {
            it.hideSoftInputFromWindow()
            // Input that is empty or cannot be parsed is saved as 0 rather than rejected, while
            // "1.25" saves 1.25f.
            settingsVM.setHeightOffset(binding.etMockHeightSettings.stringTextWithDot.toFloatOrNull() ?: 0f)
        }

        settingsVM.ggaEnabled.observe(viewLifecycleOwner) {
            binding.cbMockSettingsGga.isChecked = it
        }

        binding.llMockSettingsGga.setOnClickListener {
            settingsVM.changeGgaEnabled()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing the binding stops the fragment from holding on to the destroyed view tree.
        _binding = null
    }


}
