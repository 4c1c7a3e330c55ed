/*
 * Dialog for editing a caster's host, port, login, password and GGA flag. When the view is created
 * it asks EditCasterVM to load the caster whose id came in through the navigation arguments. It
 * then fills the form from casterFlow each time the flow emits. Save hands the raw field text to
 * the view model. Errors come back as snackbars, and a success value is posted as a fragment
 * result before the dialog navigates up.
 */
package com.dorreza.pigostatic.ui.casters.edit_caster

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.dorreza.pigostatic.databinding.DialogAddCasterBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditCasterDialog : Hilt_EditCasterDialog() {
    private var _binding: DialogAddCasterBinding? = null
    /**
     * Valid only while the view exists, from onCreateView onward; checkNotNull throws
     * IllegalStateException if it is read before inflation.
     */
    private val binding get() = checkNotNull(_binding)
    private val editCasterVM: EditCasterVM by viewModels()
    private val updateArgs by navArgs<EditCasterDialogArgs>()
    /**
     * Lazy, so the navigation arguments are first read when onViewCreated uses them, after the
     * fragment's arguments are attached.
     */
    private val updateCasterId by lazy { updateArgs.casterId }

    override fun onResume() {
        super.onResume()
        // The dialog window exists by onResume, so stretching it to full width here overrides the
        // default wrap-content width.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogAddCasterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Starts the lookup by id; when no argument was passed, updateCasterId is -1.
        editCasterVM.findCaster(updateCasterId)

        // Every emission overwrites all fields, including any unsaved typing, and rebinds both
        // click listeners; a null caster clears the form.
        editCasterVM.casterFlow.asLiveData().observe(viewLifecycleOwner) { caster ->
            binding.etAddCasterHost.setText(caster?.host ?: "")
            binding.etAddCasterPort.setText(caster?.port?.toString() ?: "")
            binding.etAddCasterLogin.setText(caster?.login ?: "")
            binding.etAddCasterPassword.setText(caster?.password ?: "")
            binding.cbMockSettingsGga.isChecked = caster?.isGga ?: false

            // show or hide the password
            binding.tilAddCasterPassword.setEndIconOnClickListener {
                // Compares the whole inputType to the exact hidden-password combination, so any
                // other value, including the visible variant, switches back to hidden.
                if (binding.etAddCasterPassword.inputType == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                    binding.etAddCasterPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    binding.etAddCasterPassword.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
            }

            // update the caster
            binding.btnAddCasterSave.setOnClickListener {
                // The port goes through as unparsed text, so checking it is left to saveCaster.
                editCasterVM.saveCaster(
                    binding.etAddCasterHost.text.toString(),
                    binding.etAddCasterPort.text.toString(),
                    binding.etAddCasterLogin.text.toString(),
                    binding.etAddCasterPassword.text.toString(),
                    binding.cbMockSettingsGga.isChecked,
                )
            }
        }

        // The whole row toggles the checkbox, not just the box itself.
        binding.llAddCastersGga.setOnClickListener {
            binding.cbMockSettingsGga.isChecked = !binding.cbMockSettingsGga.isChecked
        }

        // errorId is passed to the Snackbar.make overload that takes a string resource id.
        editCasterVM._error.asLiveData().observe(viewLifecycleOwner) { errorId ->
            Snackbar.make(binding.root, errorId, Snackbar.LENGTH_SHORT).show()
        }

        // The result must be set before navigating up, so the listening fragment receives it under
        // EDIT_CASTER_KEY.
        editCasterVM._success.asLiveData().observe(viewLifecycleOwner) { success ->
            setFragmentResult(EDIT_CASTER_REQUEST_KEY, bundleOf(EDIT_CASTER_KEY to success))
            findNavController().navigateUp()
        }
    }
    /**
     * The caller registers its result listener with these same keys.
     */
    companion object {
        const val EDIT_CASTER_REQUEST_KEY = "edit_caster_request_key"
        const val EDIT_CASTER_KEY = "edit_caster_key"
    }
}
