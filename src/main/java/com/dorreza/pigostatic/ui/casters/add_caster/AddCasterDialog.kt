/*
 * Shows a full-width dialog that collects a caster's host, port, login, password and the
 * cbMockSettingsGga flag, and passes them to AddCasterVM when Save is tapped. It listens to the
 * view model's two event flows: error text becomes a short Snackbar, and success pops the
 * navigation back stack. The preset buttons only fill in host and port. All validation happens in
 * the view model.
 */
package com.dorreza.pigostatic.ui.casters.add_caster

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController

import com.google.android.material.snackbar.Snackbar
import com.dorreza.pigostatic.databinding.DialogAddCasterBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddCasterDialog : Hilt_AddCasterDialog() {

    /**
     * Set in onCreateView. The binding getter force-unwraps it, so reading binding before then
     * throws.
     */
    private var _binding: DialogAddCasterBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so the view model and its event flows outlive view recreation.
     */
    private val addCasterVM: AddCasterVM by viewModels()


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the dialog is stretched to full screen width again each time it
        // returns to the foreground, with its height fitted to the form.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = DialogAddCasterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The preset row is made visible every time the view is created.
        binding.llAddCasterPresets.visibility = View.VISIBLE

        binding.btnAddCasterSave.setOnClickListener {
            // Passes the raw field text. A blank or non-numeric port is rejected in the view
            // model, which reports back through _error rather than a return value.
            addCasterVM.saveCaster(
                binding.etAddCasterHost.text.toString(),
                binding.etAddCasterPort.text.toString(),
                binding.etAddCasterLogin.text.toString(),
                binding.etAddCasterPassword.text.toString(),
                binding.cbMockSettingsGga.isChecked
            )

        }

        // 129 is a hidden password field (text | textPassword)
        binding.tilAddCasterPassword.setEndIconOnClickListener {
            // Toggles between a hidden password and a visible-password text type, which shows the text; any type
            // other than 129 switches back to hidden.
            if (binding.etAddCasterPassword.inputType == 129)
                binding.etAddCasterPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            else
                binding.etAddCasterPassword.inputType = 129

        }

        // Presets overwrite only host and port; login, password and the checkbox keep whatever the
        // user entered.
        binding.btnAddCasterPreset1234.setOnClickListener {
            binding.etAddCasterHost.setText("caster.example")
            binding.etAddCasterPort.setText("1234")
        }

        binding.btnAddCasterPreset2101.setOnClickListener {
            binding.etAddCasterHost.setText("caster.example")
            binding.etAddCasterPort.setText("2101")
        }

        // Tapping anywhere on the row flips the checkbox, so the label also acts as a touch
        // target.
        binding.llAddCastersGga.setOnClickListener {
            binding.cbMockSettingsGga.isChecked = !binding.cbMockSettingsGga.isChecked
        }

        // Tied to viewLifecycleOwner, so a Snackbar is never shown on a destroyed view.
        addCasterVM._error.asLiveData().observe(viewLifecycleOwner) {
            Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT).show()
        }

        // Any success emission closes the dialog, whatever value it carries.
        addCasterVM._success.asLiveData().observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

    }
}
