/*
 * Shows a list of geoids and sends a picked one back to the previous screen as a fragment result.
 * GeoidsVM drives the list through geoidsFlow and drives the progress indicator through loading.
 * Toolbar updates and adapter actions go to the view model. Each downloadingEntityFlow emission
 * opens a download dialog, and a "download_result_request" result makes the view model reload. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.dorreza.pigostatic.ui.geoids

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.databinding.FragmentGeoidsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GeoidsFragment : Hilt_GeoidsFragment() {
    private var _binding: FragmentGeoidsBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!
    private val geoidsVM by viewModels<GeoidsVM>()
    private val geoidsNavArgs by navArgs<GeoidsFragmentArgs>()

    /**
     * Matches the integer nav argument against enum ordinals, so a number with no matching entry,
     * such as -1, falls back to DEFAULT.
     */
    private val geoidsMode by lazy {
        GeoidsMode.values().find {
            it.ordinal == geoidsNavArgs.geoidsModeArgs
        } ?: GeoidsMode.DEFAULT
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGeoidsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not hold the destroyed view hierarchy while it
        // sits on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mtbGeoids.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.mtbGeoids.setOnMenuItemClickListener {
            if (it.itemId == R.id.mi_update)
                geoidsVM.updateGeoids()
            // Returning false leaves the menu click unconsumed, even for mi_update.
            return@setOnMenuItemClickListener false
        }
        val adapter = GeoidsAdapter().apply {
            updateGeoidsMode(geoidsMode)
            onActionClick = {
                geoidsVM.handleGeoidAction(it)
            }
            onItemClick = {
                if (it.fileName.isNullOrEmpty()) {
                    Snackbar.make(binding.root, "You need download file first", Snackbar.LENGTH_SHORT).show()
                } else {
                    setFragmentResult(
                        GEOIDS_LIST_RESULT_REQUEST_KEY,
                        bundleOf(GEOIDS_LIST_RESULT_KEY to it)
                    )
                    // The result is set before popping, so the previous screen's listener receives
                    // it when it resumes.
                    findNavController().popBackStack()
                }
            }
        }

        val downloadingItemsListener = geoidsVM.downloadingEntityFlow.asLiveData()
        downloadingItemsListener.observe(viewLifecycleOwner) {
            findNavController().navigate(
                GeoidsFragmentDirections.actionGeoidsFragmentToGeoidDownloadDialog(it)
            )
        }
        // The key and bundle are ignored, and any result under this key triggers a reload.
        setFragmentResultListener("download_result_request"){ key, bundle ->
            geoidsVM.getGeoids()
        }
        binding.rvGeoids.adapter = adapter
        binding.rvGeoids.layoutManager = LinearLayoutManager(requireContext())

        geoidsVM.geoidsFlow.asLiveData().observe(viewLifecycleOwner) {
            // The placeholder shows for both a null and an empty list.
            binding.clFwEmptyPlaceholder.isVisible = it.isNullOrEmpty()
            adapter.updateItems(it)
        }

        geoidsVM.loading.observe(viewLifecycleOwner) {
            binding.cpiGeoids.isVisible = it
        }
    }

    companion object {
        const val GEOIDS_LIST_RESULT_REQUEST_KEY = "geoids_list_result_request_key"
        const val GEOIDS_LIST_RESULT_KEY = "geoids_list_result_key"
    }
}
