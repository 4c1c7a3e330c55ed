/*
 * Shows one survey object's name, description and points in a dialog, and lets the user
 * photograph, delete or open each point. The adapter's callbacks send clicks to the camera
 * launcher, to a confirmation dialog or to navigation. The view model supplies the header and the
 * point list as flows, which are observed through the view lifecycle. A temporary URI recorded in
 * the view model ties each photo to its point, and the view model saves it only after the camera
 * reports success.
 */
package com.dorreza.pigostatic.ui.survey.survey_object_info

import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.databinding.DialogSurveyObjectInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class SurveyObjectInfoDialog : Hilt_SurveyObjectInfoDialog() {

    private var _binding: DialogSurveyObjectInfoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val surveyObjectInfoVM: SurveyObjectInfoVM by viewModels()

    /**
     * Null only when no arguments were passed. Bundle.getLong yields 0 when the key is missing.
     */
    private val objectId: Long? by lazy { arguments?.getLong("objectId") }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created.
     */
    private val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (isSuccess) {
                surveyObjectInfoVM.saveMedia()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogSurveyObjectInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.ivSurveyObjectInfoClose.setOnClickListener { dismiss() }

        val surveyObjectInfoAdapter = SurveyObjectInfoAdapter()
        // The camera result arrives asynchronously, so recording the URI just after launch still
        // happens before saveMedia runs in the result callback.
        surveyObjectInfoAdapter.onMediaAddClick = { pointEntity ->
            val uri = createImageUri(pointEntity)
            takePictureLauncher.launch(uri)
            surveyObjectInfoVM.setupTempUri(pointEntity, uri)
        }

        surveyObjectInfoAdapter.onDeleteClick = {
            AlertDialog.Builder(
                requireContext(),
                R.style.Widget_App_AlertDialog
            )
                .setTitle("Are you sure?")
                .setPositiveButton("Yes") { _, _ ->
                    surveyObjectInfoVM.deletePoint(it)
                }
                .setNegativeButton("No") { dialogInterface, _ ->
                    dialogInterface.cancel()
                }
                .show()
        }

        surveyObjectInfoAdapter.onItemClick = {
            findNavController().navigate(R.id.projectPointInfoDialog, bundleOf("pointId" to it.id))
        }

        binding.rvSurveyObjectInfo.adapter = surveyObjectInfoAdapter
        binding.rvSurveyObjectInfo.layoutManager = LinearLayoutManager(requireContext())

        surveyObjectInfoVM.codeObjectItemFlow.asLiveData().observe(viewLifecycleOwner) { item ->
            binding.tvSurveyObjectInfo.text = item.surveyCodeEntity?.name
            binding.tvSurveyObjectInfoDescription.text = item.surveyCodeEntity?.description
        }

        // Without an object id, no point list is observed and the view model is never set up, so
        // only the header observer runs.
        objectId?.let { objectId ->
            surveyObjectInfoVM.observePoints(objectId).asLiveData().observe(viewLifecycleOwner) {
                surveyObjectInfoAdapter.updateItems(it)
            }

            surveyObjectInfoVM.setupObject(objectId ?: -1)
        }
    }

    /**
     * Builds a per-point file in the app's external Pictures directory. Digits in the pattern are
     * literal, so point id 42 gives JPEG_42_<yyyyMMdd>_<HHmmss>.jpg. The file is wrapped in a
     * content URI that the camera app can write to.
     */
    private fun createImageUri(pointEntity: PointEntity?): Uri {
        val timeStamp = SimpleDateFormat(
            "${pointEntity?.id}_yyyyMMdd_HHmmss",
            Locale.getDefault()
        ).format(Date())
        val imageFile =
            File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "JPEG_$timeStamp.jpg")
        // The authority must match a declared FileProvider, or getUriForFile throws
        // IllegalArgumentException.
        return FileProvider.getUriForFile(
            requireContext(),
            "com.dorreza.test.fileprovider",
            imageFile
        )
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
        super.onDestroyView()
    }
}
