/*
 * Shows and edits app settings: angle display mode, antenna height offset, point record time and
 * photo-after-record options. Each section observes a SettingsVM stream with the view lifecycle
 * and writes its values into the binding. Clicks either change the view model directly or open a
 * dialog through navigation. Dialogs report back through fragment result keys, whose handlers pass
 * the value to the view model, and the observed streams then update the UI. settingsVM.setup()
 * runs last, after every observer and listener is registered.
 */
package com.dorreza.pigostatic.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController

import com.google.android.material.snackbar.Snackbar
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.settings.AngleFormatType
import com.dorreza.pigostatic.databinding.FragmentSettingsBinding

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    private var _binding: FragmentSettingsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside then throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val settingsVM: SettingsVM by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not keep views after they are destroyed; reading
        // binding after this point throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mtbSettings.setNavigationOnClickListener { findNavController().navigateUp() }
        settingsVM.angleModeFlow.observe(viewLifecycleOwner) {
            // Only the two supported modes toggle the radio buttons; any other format leaves both
            // as they were.
            when (it) {
                AngleFormatType.DEGREEDEGREEDEGREE -> {
                    binding.mrbSettingsDegree.isChecked = true
                    binding.mrbSettingsMinutes.isChecked = false
                }
                AngleFormatType.DEGREEMINUTESSECONDS -> {
                    binding.mrbSettingsDegree.isChecked = false
                    binding.mrbSettingsMinutes.isChecked = true
                }
                else -> {}
            }
        }

        settingsVM.heightOffsetFlow.asLiveData().observe(viewLifecycleOwner) {
            // Locale.US keeps a dot as the decimal separator, so 1.5 shows as "1.500" whatever the
            // device locale.
            binding.tvMockHeightOffset.text = String.format(Locale.US, "%.3f", it)
        }

        binding.llSettingsDegree.setOnClickListener {
            settingsVM.setAngleMode(AngleFormatType.DEGREEDEGREEDEGREE)
            Snackbar.make(binding.root, "Decimal degrees mode set", Snackbar.LENGTH_SHORT).show()
        }

        binding.llSettingsMinutes.setOnClickListener {
            settingsVM.setAngleMode(AngleFormatType.DEGREEMINUTESSECONDS)
            Snackbar.make(binding.root, "dd*mm'ss.sssss\" mode set", Snackbar.LENGTH_SHORT).show()
        }
        binding.llProjectSettingsAntH.setOnClickListener {
            // Passes isNeedToSave = true as the dialog argument; the offset the dialog returns
            // arrives in the result listener below.
            findNavController().navigate(R.id.heightOffsetDialog, bundleOf("isNeedToSave" to true))
        }

        // The request and result keys must match the strings the height offset dialog uses, or its
        // result never reaches this listener.
        setFragmentResultListener("HEIGHT_OFFSET_DIALOG_REQUEST_KEY") { _, bundle ->
            val heightOffset = bundle.getFloat("HEIGHT_OFFSET_DIALOG_KEY")
            settingsVM.saveOffset(heightOffset)
        }

        binding.llSettingsGeoids.setOnClickListener {
            findNavController().navigate(R.id.geoidsFragment)
        }
        setupRecordPointSettings()
        setupPhotoAfterPointRecordSettings()
        // Called after all observers and listeners are set, so values the view model publishes
        // during setup already have observers.
        settingsVM.setup()
    }

    private fun setupRecordPointSettings() {
        settingsVM.recordTimeFlow.asLiveData().observe(viewLifecycleOwner) {
            // Shown in whole seconds, so 5 becomes "5 s".
            binding.tvRecordTime.text = String.format(Locale.US, "%d s", it)
        }

        binding.llSettingsRecordTime.setOnClickListener {
            findNavController().navigate(R.id.projectSettingsRecordTimeDialog)
        }

        // The chosen record time is pushed straight into recordTimeFlow, which also drives the
        // record time text above.
        setFragmentResultListener("PROJECT_RECORD_TIME_REQUEST_KEY") { _, bundle ->
            settingsVM.recordTimeFlow.tryEmit(bundle.getInt("PROJECT_RECORD_TIME_KEY"))
        }
    }

    private fun setupPhotoAfterPointRecordSettings() {
        settingsVM.photoAfterRecordSettingsFlow.asLiveData().observe(viewLifecycleOwner) {
            binding.cbSettingsPhotoAfterRecord.isChecked = it.isEnabled
            binding.tvPhotoRecordTime.text = String.format(Locale.US, "%d s", it.durationInSeconds)
        }
        binding.llSettingsPhotoAfterRecord.setOnClickListener {
            // The checkbox is not toggled here; it follows the isEnabled value that the observer
            // above receives.
            settingsVM.setPhotoAfterRecordState()
        }
        binding.llSettingsPhotoTime.setOnClickListener {
            findNavController().navigate(R.id.projectSettingsPhotoRecordTimeDialog)
        }
        setFragmentResultListener("PROJECT_PHOTO_RECORD_TIME_REQUEST_KEY") { _, bundle ->
            bundle.getInt("PROJECT_PHOTO_RECORD_TIME_KEY")
            // Settings are reloaded from the view model after the photo time dialog reports back.
            settingsVM.refreshPhotoAfterRecordSettings()
        }
    }

}
