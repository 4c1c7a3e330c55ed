/*
 * Shows an available update, taken from the navigation argument, and passes it to UpdateVM when
 * the update button is pressed. The dialog observes the view model's updateFlow for as long as its
 * view lives. An error state shows a short toast. A downloaded state opens the package URI with an
 * ACTION_VIEW intent so that the system installer can take it. The binding can be used only after
 * onCreateView has set _binding.
 */
package com.dorreza.pigostatic.ui.about.updates

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorreza.pigostatic.data.models.ui.updates.UpdateEvent
import com.dorreza.pigostatic.data.models.ui.updates.UpdateState
import com.dorreza.pigostatic.databinding.DialogUpdateBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateDialog : Hilt_UpdateDialog() {

    private var _binding: DialogUpdateBinding? = null
    /**
     * Throws if read before onCreateView, because _binding starts as null.
     */
    private val binding: DialogUpdateBinding get() = _binding!!

    private val updateDialogArgs by navArgs<UpdateDialogArgs>()
    /**
     * This is null when the arguments carry no update_item.
     */
    private val updateItem: UpdateEvent? by lazy { updateDialogArgs.updateItem }

    private val updateVM by viewModels<UpdateVM>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With a null update, the string template prints the word null after the colon.
        binding.tvUpdateTitle.text = "Update: ${updateItem?.updateItem?.name}"
        binding.tvUpdateChangelog.text = updateItem?.updateItem?.description
        binding.btnUpdate.setOnClickListener {
            // A null update makes the button do nothing.
            updateItem?.let {
                updateVM.update(it)
                findNavController().navigateUp()
            }
        }

        updateVM.updateFlow
            .observe(viewLifecycleOwner) {
                when (it.state) {
                    UpdateState.ERROR -> {
                        Toast.makeText(requireContext(), "Произошла ошибка, попробуйте позже", Toast.LENGTH_SHORT).show()
                    }
                    UpdateState.DOWNLOADED -> {
                        // Launch the system installer for the downloaded package
                        Intent(Intent.ACTION_VIEW).apply {
                            // Lets the installer read the content URI that the download produced.
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            // Tells the installer that the package comes from a known source.
                            putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
                            data = it.uri
                            startActivity(this)
                        }
                    }
                    else -> Unit
                }
            }

    }
}
