/*
 * Shows one survey point's details in a dialog, lets the user photograph it, edit it, delete it or
 * apply it as the base point, and lists its saved media. The point id comes from the fragment
 * arguments and is passed to ProjectPointInfoVM, which loads the point. The view model exposes the
 * point, its media and delete results as flows, and the dialog observes them as LiveData. A camera
 * capture writes to a content Uri built by createImageUri, and a successful capture calls
 * saveMedia on the view model.
 */
package com.dorreza.pigostatic.ui.projects.project.project_points.project_point_info

import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.databinding.DialogProjectPointInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class ProjectPointInfoDialog : Hilt_ProjectPointInfoDialog() {

    /**
     * Holds the view binding between onCreateView and onDestroyView; reading binding outside that
     * span throws because of the non-null assertion.
     */
    private var _binding: DialogProjectPointInfoBinding? = null
    private val binding get() = _binding!!

    private val pointInfoVM: ProjectPointInfoVM by viewModels()

    /**
     * Null only when the dialog has no arguments bundle; if the bundle lacks the key, getLong
     * returns 0.
     */
    private val pointId: Long? by lazy { arguments?.getLong("pointId") }

    /**
     * Registered during field initialisation because activity result launchers must be registered
     * before the fragment is started. The camera writes the photo to the Uri given to launch and
     * reports only success or failure.
     */
    private val takePictureLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (isSuccess) {
                // The result arrives after the camera activity returns, so the setupTempUri call
                // made right after launch has already run by then.
                pointInfoVM.saveMedia()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogProjectPointInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The media list opens the media view screen for the tapped item, passing that item's id
        // as mediaId.
        val pointMediaAdapter = ProjectPointMediaAdapter()

        binding.rvPointInfo.adapter = pointMediaAdapter
        binding.rvPointInfo.layoutManager = LinearLayoutManager(requireContext())

        pointMediaAdapter.onItemClick = {
            findNavController().navigate(
                R.id.pointMediaViewFragment, bundleOf("mediaId" to it.id)
            )
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // adapter and binding are never touched after that.
        pointInfoVM.mediaPointFlow.asLiveData().observe(viewLifecycleOwner) {
            it?.let { pointMediaAdapter.updateItems(it) }
        }

        // Any emission on this flow closes the dialog, whatever value it carries.
        pointInfoVM.successDeleteFlow.asLiveData().observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        binding.ivProjectPointInfoClose.setOnClickListener {
            dismiss()
        }

        pointInfoVM.pointFlow.asLiveData().observe(viewLifecycleOwner) { point ->

            binding.tvSurveyObjectInfo.text = point?.name ?: ""

            // This listener is set again on every point emission so that the photo is named after
            // the latest loaded point.
            binding.ivProjectPointInfoCamera.setOnClickListener {
                val uri = createImageUri(point)
                takePictureLauncher.launch(uri)
                pointInfoVM.setupTempUri(uri)
            }

            // These base rows are set again further down from isBaseUsed. The later assignment is
            // the one that takes effect.
            val isProjectionUsed = point?.projectionId != null

            binding.llRefStationEast.isVisible = isProjectionUsed
            binding.llRefStationNorth.isVisible = isProjectionUsed
            binding.llRefStationHeight.isVisible = isProjectionUsed

            binding.llRefStationBaseEast.isVisible = isProjectionUsed
            binding.llRefStationBaseNorth.isVisible = isProjectionUsed
            binding.llRefStationBaseHeight.isVisible = isProjectionUsed

            val isDateUsed = point?.createdAt != null || point?.editAt != null

            binding.llPointDate.isVisible = isDateUsed
            binding.llRefStationCreatedAt.isVisible = point?.createdAt != null
            binding.llRefStationEditedAt.isVisible = point?.editAt != null

            // Both base latitude and longitude must be present. The non-null check on baseLat lets
            // point be smart-cast for baseLon.
            val isBaseUsed = point?.baseLat != null && point.baseLon != null

            binding.llPointBase.isVisible = isBaseUsed

            binding.llRefStationBaseLat.isVisible = isBaseUsed
            binding.llRefStationBaseLon.isVisible = isBaseUsed
            binding.llRefStationBaseAlt.isVisible = isBaseUsed
            binding.llRefStationBaseEast.isVisible = isBaseUsed
            binding.llRefStationBaseNorth.isVisible = isBaseUsed
            binding.llRefStationBaseHeight.isVisible = isBaseUsed
            binding.llRefStationBaseline.isVisible = isBaseUsed

            binding.tvRefStationLat.text =
                String.format(Locale.US, "%.5f", point?.lat)
            binding.tvRefStationLon.text =
                String.format(Locale.US, "%.5f", point?.lon)
            binding.tvRefStationAlt.text =
                String.format(Locale.US, "%.3f", point?.alt)
            binding.tvRefStationFix.text = point?.posTypeName
            // A missing height offset falls back to zero and shows as 0.000.
            binding.tvRefStationH.text =
                String.format(Locale.US, "%.3f", point?.heightOffset ?: 0f)

            binding.tvRefStationEast.text =
                String.format(Locale.US, "%.5f", point?.east)
            binding.tvRefStationNorth.text =
                String.format(Locale.US, "%.5f", point?.north)
            binding.tvRefStationHeight.text =
                String.format(Locale.US, "%.5f", point?.height)

            binding.tvRefStationBaseLat.text =
                String.format(Locale.US, "%.5f", point?.baseLat)
            binding.tvRefStationBaseLon.text =
                String.format(Locale.US, "%.5f", point?.baseLon)
            binding.tvRefStationBaseAlt.text =
                String.format(Locale.US, "%.5f", point?.baseAlt)

            binding.tvRefStationBaseEast.text =
                String.format(Locale.US, "%.5f", point?.baseEast)
            binding.tvRefStationBaseNorth.text =
                String.format(Locale.US, "%.5f", point?.baseNorth)
            binding.tvRefStationBaseHeight.text =
                String.format(Locale.US, "%.5f", point?.baseHeight)

            binding.tvRefStationCreatedAt.text = point?.createdAt
            binding.tvRefStationEditedAt.text = point?.editAt
        }

        // Applies the id taken from the arguments, not the id of the loaded point.
        binding.btnPointInfoApply.setOnClickListener {
            pointInfoVM.setBasePoint(pointId)
            Toast.makeText(requireContext(), "Base point applied", Toast.LENGTH_SHORT).show()
        }

        binding.ivProjectPointInfoEdit.setOnClickListener {
            findNavController().navigate(
                R.id.editPointDialog2,
                bundleOf("point_id" to pointId)
            )
        }

        // When the edit dialog posts a result under this key, the point is loaded again so the
        // fields show the edited values.
        setFragmentResultListener("edit_point_request_key") { _, _ ->
            pointInfoVM.setupPoint(pointId)
        }

        binding.ivProjectPointInfoDelete.setOnClickListener {
            // The point is deleted only on Yes. Closing the dialog afterwards happens through
            // successDeleteFlow.
            AlertDialog.Builder(requireContext(), R.style.Widget_App_AlertDialog)
                .setTitle("Are you sure you want delete this point?")
                .setPositiveButton("Yes") { _, _ ->
                    pointInfoVM.deletePoint(pointId)
                }
                .setNegativeButton("Cancel") { d, _ ->
                    d.dismiss()
                }
                .show()


        }

        binding.ivProjectPointInfoClose.setOnClickListener {
            dismiss()
        }

        // Called after every observer and listener is in place, so the first emitted point is
        // picked up by the UI code above.
        pointInfoVM.setupPoint(pointId)

    }

    // Photo file is named after the point id and the current time
    private fun createImageUri(pointEntity: PointEntity?): Uri {

        // The id sits in the pattern as quoted literal text; e.g. id 42 gives "42_" followed by
        // the formatted date and time.
        val timeStamp: String = SimpleDateFormat(
            "'${pointEntity?.id}'_yyyyMMdd_HHmmss",
            Locale.getDefault()
        ).format(Date())
        // The file goes in the app's own external pictures folder with a name such as JPEG_42_
        // followed by the timestamp and .jpg. The file itself is not created here; the camera
        // writes it through the Uri.
        val imageFile = File(
            requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            "JPEG_$timeStamp.jpg"
        )

        // FileProvider maps the file to a content Uri that the camera app can write to. It throws
        // if the authority or the folder does not match a configured provider.
        return FileProvider.getUriForFile(
            requireContext(),
            "com.dorreza.test.fileprovider", imageFile
        )
    }

    /**
     * Clearing the binding releases the view hierarchy, because the dialog instance can outlive
     * its view.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

}
