/*
 * Shows a camera QR scanner and a gallery image picker, and hands the decoded text or the picked
 * image URI to ProjectionScanVM. It reacts to two flows from the VM. errorFlow shows a message and
 * restarts the preview. successFlow sends the value back to the previous screen as a fragment
 * result and navigates up. The camera preview starts in onResume and is released in onPause.
 */
package com.dorreza.pigostatic.ui.projections.projection_scan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.google.android.material.snackbar.Snackbar
import com.dorreza.pigostatic.databinding.FragmentProjectionScanBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProjectionScanFragment : Hilt_ProjectionScanFragment() {

  companion object {
    const val PROJECTION_SCAN_REQUEST_KEY = "PROJECTION_SCAN_REQUEST_KEY"
    const val PROJECTION_SCAN_KEY = "PROJECTION_SCAN_KEY"
  }

  private var _binding: FragmentProjectionScanBinding? = null
  /**
   * Throws if read before onCreateView has set _binding.
   */
  private val binding get() = _binding!!

  private val projectionScanVM: ProjectionScanVM by viewModels()

  /**
   * Created in onViewCreated, which runs before onResume and onPause use it.
   */
  private lateinit var codeScanner: CodeScanner

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentProjectionScanBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    codeScanner = CodeScanner(requireContext(), binding.csvProjectionScan)
    codeScanner.decodeCallback = DecodeCallback { result ->
      projectionScanVM.handleResult(result.text)
    }
    codeScanner.errorCallback = ErrorCallback {
      Snackbar.make(binding.root, "Error scanning QR code", Snackbar.LENGTH_SHORT).show()
    }
    projectionScanVM.errorFlow.asLiveData().observe(viewLifecycleOwner) {
      Snackbar.make(binding.root, "Projection data not found in this QR code", Snackbar.LENGTH_SHORT).show()
      // Starts the preview again so the user can scan another code after a failed one.
      codeScanner.startPreview()
    }
    projectionScanVM.successFlow.asLiveData().observe(viewLifecycleOwner) {
      // The listening screen must register for PROJECTION_SCAN_REQUEST_KEY and read
      // PROJECTION_SCAN_KEY from the bundle. The value is whatever successFlow emits.
      setFragmentResult(PROJECTION_SCAN_REQUEST_KEY, bundleOf(PROJECTION_SCAN_KEY to it))
      findNavController().navigateUp()
    }

    // Registered in onViewCreated, before the fragment reaches STARTED, which registration
    // requires.
    val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
      if (uri == null) return@registerForActivityResult
      projectionScanVM.handleFromGallery(uri)
    }

    binding.btnProjectionScanGallery.setOnClickListener {
      pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }
  }

  override fun onResume() {
    super.onResume()
    codeScanner.startPreview()
  }

  override fun onPause() {
    // Frees the camera before the superclass pause so it is not held while the fragment is in the
    // background.
    codeScanner.releaseResources()
    super.onPause()
  }
}
