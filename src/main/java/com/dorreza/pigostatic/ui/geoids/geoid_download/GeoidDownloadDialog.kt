/*
 * Shows a download progress dialog that the user can't cancel, for one geoid entity passed as a
 * navigation argument. The entity is handed to the view model through setEntity. The dialog
 * observes the view model's progressFlow to set the progress indicator. It observes successFlow to
 * post an empty fragment result under DOWNLOAD_REQUEST_KEY and then close. The close icon asks for
 * confirmation before dismissing.
 */
package com.dorreza.pigostatic.ui.geoids.geoid_download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.entities.geoids.GeoidEntity
import com.dorreza.pigostatic.databinding.DialogGeoidDownloadBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GeoidDownloadDialog: Hilt_GeoidDownloadDialog() {


    private var _binding: DialogGeoidDownloadBinding? = null
    /**
     * Non-null accessor; valid only after onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!



    private val geoidDownloadVM: GeoidDownloadVM by viewModels()


    private val geoidDownloadArgs: GeoidDownloadDialogArgs by navArgs()

    /**
     * Resolved lazily, so the arguments are read on first use rather than at construction; may be
     * null because the argument type is nullable.
     */
    private val geoidEntity: GeoidEntity? by lazy { geoidDownloadArgs.geoidDownloadArgs }





    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogGeoidDownloadBinding.inflate(inflater, container, false)
        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Back press and outside taps no longer dismiss, so the dialog closes only through the Yes
        // confirmation or a successful download.
        isCancelable = false

        binding.ivGeoidDownloadClose.setOnClickListener {

            // Yes dismisses this download dialog; No only closes the confirmation.
            val builder: AlertDialog.Builder? = AlertDialog.Builder(requireContext(), R.style.Widget_App_AlertDialog)

                .setTitle("Are you sure you want to cancel downloading?")

                .setPositiveButton("Yes") { _, _ -> dismiss() }

                .setNegativeButton("No") { dialog, _ -> dialog.cancel() }

            builder?.show()


        }


        // Tied to viewLifecycleOwner, so updates stop when the dialog's view is destroyed.
        geoidDownloadVM.progressFlow.asLiveData().observe(viewLifecycleOwner) {
            binding.cpiGeoidDownload.setProgress(it)
        }

        geoidDownloadVM.successFlow.asLiveData().observe(viewLifecycleOwner) {
            // A false value is ignored; only true posts the result and closes.
            if (it) {
                setFragmentResult(DOWNLOAD_REQUEST_KEY, bundleOf())
                dismiss()
            }
        }



        binding.tvGeoidDownloadFileName.text = geoidEntity?.name


        geoidDownloadVM.apply {
            // Passed after both observers are registered; a null entity is forwarded as is.
            setEntity(geoidEntity)
        }

    }


    companion object {
        /**
         * Key that a listener must register with setFragmentResultListener to learn that the
         * download finished.
         */
        const val DOWNLOAD_REQUEST_KEY = "download_result_request"
    }

}
