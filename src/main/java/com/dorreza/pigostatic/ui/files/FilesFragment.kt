/*
 * Shows the files for a working mode chosen by a navigation argument and lets the user share one
 * file with a tap, or select several to share or delete. Clicks from FilesAdapter are passed to
 * FilesVM, and FilesVM's flows are passed back into the adapter and the toolbar. A long press
 * starts selection mode. Back, the toolbar navigation button and sharing leave it by calling
 * setupEditMode(false) and then clearTemp.
 */
package com.dorreza.pigostatic.ui.files

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.app.ShareCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.base.navigateBack
import com.dorreza.pigostatic.base.showAlert
import com.dorreza.pigostatic.data.models.ui.main.WorkingMode
import com.dorreza.pigostatic.databinding.FragmentFilesBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FilesFragment : Hilt_FilesFragment() {

    private var _binding: FragmentFilesBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    private val filesVM: FilesVM by viewModels()
    private val args: FilesFragmentArgs by navArgs()
    /**
     * args.mode is used as an index into WorkingMode.values(), so an out-of-range value throws on
     * first access. Being lazy, it is read only once arguments exist.
     */
    private val mode by lazy { WorkingMode.values()[args.mode] }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFilesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The mode reaches the view model before any listener or collector below is attached.
        filesVM.init(mode)

        val adapter = FilesAdapter()

        // Bound to the view lifecycle. In selection mode a back press only leaves selection mode.
        // Otherwise it navigates back and disables itself, so later presses go to the next
        // handler.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (filesVM.editMode) {
                setupEditMode(false)
                filesVM.clearTemp()
            } else {
                navigateBack()
                isEnabled = false
            }
        }

        // Follows the back-press logic but keeps the callback enabled.
        binding.mtbFiles.setNavigationOnClickListener {
            if (filesVM.editMode) {
                setupEditMode(false)
                filesVM.clearTemp()
            } else {
                navigateBack()
            }
        }

        binding.mtbFiles.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.mi_delete -> {
                    showAlert("Are you sure you want to delete the file?") {
                        filesVM.deleteFile()
                    }
                    true
                }
                else -> false
            }
        }

        binding.fabFiles.setOnClickListener {
            val shareBuilder = ShareCompat.IntentBuilder(requireContext())
                .setType("file/cnb")
                .setSubject("Example Studio PiGO Static")

            // Items without a uri are skipped instead of stopping the whole share.
            filesVM.tempItems
                .forEach { shareBuilder.addStream(it.uri ?: return@forEach) }

            // The streams are already in shareBuilder, so clearing the selection here does not
            // empty the chooser.
            setupEditMode(false)
            filesVM.clearTemp()

            shareBuilder.setChooserTitle("")
                .startChooser()
        }

        adapter.onItemClick = {
            if (filesVM.editMode) {
                filesVM.addItem(it)
            } else {
                // In normal mode a tap shares only that file, and its uri is force-unwrapped.
                ShareCompat.IntentBuilder(requireContext())
                    .setType("file/cnb")
                    .setSubject("Example Studio PiGO Static")
                    .addStream(it.uri!!)
                    .setChooserTitle("")
                    .startChooser()
            }
        }

        // Selection mode is switched on before adding, so the long-pressed file becomes the first
        // selected item.
        adapter.onLongItemClick = {
            if (filesVM.editMode.not()) setupEditMode(true)
            filesVM.addItem(it)
        }

        binding.rvFiles.adapter = adapter
        binding.rvFiles.layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )

        // collectLatest drops an unfinished adapter update when a newer list arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            filesVM.filesFlow.collectLatest {
                adapter.updateItems(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            filesVM.fileDeleteFlow.collectLatest {
                adapter.updateDeletedItem(it)
            }
        }

        // As LiveData, selection and edit-state updates are delivered only while the view is at
        // least started.
        filesVM.tempItemsFlow.asLiveData()
            .observe(viewLifecycleOwner) {
                adapter.addSelectedItems(it)
            }

        filesVM.editFlow.asLiveData()
            .observe(viewLifecycleOwner) {
                setupEditMode(it)
            }
    }

    /**
     * Stores the flag in the view model and updates the FAB, the close or back icon, and the
     * delete item together, so they always match.
     */
    private fun setupEditMode(isActiveMode: Boolean) {
        filesVM.editMode = isActiveMode
        binding.fabFiles.isVisible = isActiveMode
        binding.mtbFiles.setNavigationIcon(
            if (isActiveMode) R.drawable.ic_close else androidx.transition.R.drawable.abc_ic_ab_back_material
        )

        binding.mtbFiles.menu
            .findItem(R.id.mi_delete)
            .isVisible = isActiveMode
    }
}
