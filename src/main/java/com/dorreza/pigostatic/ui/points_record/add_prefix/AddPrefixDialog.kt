package com.dorreza.pigostatic.ui.points_record.add_prefix

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import com.google.android.material.snackbar.Snackbar
import com.dorreza.pigostatic.base.getStringText
import com.dorreza.pigostatic.base.setOnDoneListener
import com.dorreza.pigostatic.databinding.DialogAddPointPrefixBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddPrefixDialog : Hilt_AddPrefixDialog() {

    private var _binding: DialogAddPointPrefixBinding? = null
    /**
     * Non-null only from onCreateView on; reading it before that throws.
     */
    private val binding get() = _binding!!

    private val addPrefixVM: AddPrefixVM by viewModels()

    override fun onResume() {
        // Runs on every resume, so size, focus flags and keyboard mode are reapplied once the
        // window exists.
        super.onResume()
        //resize dialog to not be full-screen on start
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        //make the dialog window focusable and able to interact with the soft keyboard
        dialog?.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )

        // Asks for the keyboard to be shown whenever this window gains focus.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogAddPointPrefixBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val inputManager = requireContext()
            .getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager

        //open soft keyboard on dialog start
        binding.atvAddPointPrefix.post {
            // Posted so focus and the keyboard request happen once the field is attached.
            binding.atvAddPointPrefix.requestFocus()
            inputManager.showSoftInput(binding.atvAddPointPrefix, InputMethodManager.SHOW_IMPLICIT)
        }

        //get text from prefix field and send it after click on "done" soft keyboard button
        binding.atvAddPointPrefix.setOnDoneListener {
            setResult(binding.atvAddPointPrefix.getStringText())
        }

        //get text from prefix field and send it after click on button
        binding.btnAddPointPrefix.setOnClickListener {
            setResult(binding.atvAddPointPrefix.getStringText())
        }

        //put last saved prefix in prefix field
        addPrefixVM.currentPrefix.asLiveData().observe(viewLifecycleOwner) { currentPrefix ->
            binding.atvAddPointPrefix.setText(currentPrefix?.name ?: "", false)
        }

        //observe prefixes
        addPrefixVM.prefixes.asLiveData().observe(viewLifecycleOwner) { toastsList ->
            //set adapter with prefixes
            val adapter = ArrayAdapter(
                requireContext(),
                androidx.transition.R.layout.support_simple_spinner_dropdown_item,
                toastsList ?: listOf()
            )
            // The adapter and the item listener are replaced together on every emission of the
            // prefix list.
            binding.atvAddPointPrefix.setAdapter(adapter)

            //get text from prefix field and send it after click on item of prefixes list
            binding.atvAddPointPrefix.setOnItemClickListener { _, v, position, _ ->
                val item = adapter.getItem(position)

                v.clearFocus()
                v.isSelected = false

                binding.tilAddPointPrefix.clearFocus()

                binding.atvAddPointPrefix.clearFocus()
                binding.atvAddPointPrefix.isSelected = false

                binding.tilAddPointPrefix.isSelected = false

                // A null item or name sends nothing and shows no message.
                item?.name?.let(this::setResult)
            }
        }

        // The dialog closes only after the view model reports success, and the result bundle
        // always carries true.
        addPrefixVM.success.asLiveData().observe(viewLifecycleOwner){
            setFragmentResult(
                AddPrefixDialog.ADD_PREFIX_DIALOG_REQUEST_KEY,
                bundleOf(AddPrefixDialog.ADD_PREFIX_DIALOG_KEY to true)
            )

            dismiss()
        }
    }

    /**
     * Blank text, including whitespace only, is refused with a message; other text goes to the
     * view model as typed.
     */
    fun setResult(prefix: String) {
        //if field "prefix" are empty show "Snackbar" with text
        if (prefix.isBlank()) {
            Snackbar.make(binding.root, "Enter or choose prefix", Snackbar.LENGTH_SHORT)
                .show()
            return
        }

        addPrefixVM.setPrefix(prefix)
    }

    companion object {
        /**
         * The caller must listen with this request key and read the flag under
         * ADD_PREFIX_DIALOG_KEY.
         */
        const val ADD_PREFIX_DIALOG_REQUEST_KEY = "ADD_PREFIX_DIALOG_REQUEST_KEY"
        const val ADD_PREFIX_DIALOG_KEY = "ADD_PREFIX_DIALOG_KEY"
    }
}
