/*
 * Shows scan results, each carrying an IP address, and opens a tapped result in a browser. The
 * button clears the list and asks DesheScannerVM to start a scan. Two view model flows drive the
 * screen: loadingFlow toggles the loading panel and the button, and scanFlow's state decides which
 * panel shows and whether results replace or extend the adapter's items. Both flows are observed
 * with viewLifecycleOwner, so updates stop when the view is destroyed.
 */
package com.dorreza.pigostatic.ui.deshepigo.scanner

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.dorreza.pigostatic.data.models.network.ScannerResultState
import com.dorreza.pigostatic.databinding.FragmentDesheScannerBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DesheScannerFragment : Hilt_DesheScannerFragment() {

    private var _binding: FragmentDesheScannerBinding? = null
    /**
     * Throws NullPointerException if read while _binding is null, so it is only usable from
     * onCreateView onward.
     */
    private val binding get() = _binding!!
    private val desheScannerVM by viewModels<DesheScannerVM>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDesheScannerBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mtbDesheScanner.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        val adapter = DesheScannerAdapter()
        binding.rvDesheScanner.adapter = adapter
        binding.rvDesheScanner.layoutManager = LinearLayoutManager(requireContext())

        adapter.onItemClick = {
            desheScannerVM.stop()
            try {
                val browserIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("http://${it.ipAddress.hostAddress}"))
                startActivity(browserIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.btnDesheScanner.setOnClickListener {
            // Clearing first keeps results from an earlier scan out of the new list.
            adapter.cleanItems()
            desheScannerVM.startScan()
        }

        desheScannerVM.loadingFlow.asLiveData().observe(viewLifecycleOwner) {
            binding.clDesheScannerLoading.isVisible = it
            // Disabling the button while loading stops a second scan from starting during the
            // first.
            binding.btnDesheScanner.isEnabled = !it
        }

        desheScannerVM.scanFlow.asLiveData().observe(viewLifecycleOwner) {
            // A null result or any unhandled state leaves the screen unchanged. SUCCESS passes its
            // data to updateItems, while PARTIAL passes it to addItems.
            when (it?.state) {
                ScannerResultState.SUCCESS -> {
                    binding.clDesheScannerErr.isVisible = false
                    binding.clDesheScannerOnboarding.isVisible = false
                    adapter.updateItems(it.data)
                }

                ScannerResultState.ERROR -> {
                    binding.clDesheScannerOnboarding.isVisible = false
                    binding.clDesheScannerErr.isVisible = true
                }

                ScannerResultState.PARTIAL -> {
                    binding.clDesheScannerErr.isVisible = false
                    binding.clDesheScannerOnboarding.isVisible = false
                    adapter.addItems(it.data)
                }

                ScannerResultState.NOT_CONNECTED -> {
                    binding.clDesheScannerOnboarding.isVisible = true
                    binding.clDesheScannerErr.isVisible = false
                    Snackbar.make(
                        binding.root,
                        "You are not connected to WiFi. Connect and try again",
                        Snackbar.LENGTH_SHORT
                    )
                        .show()
                }

                else -> {}
            }
        }
    }
}
