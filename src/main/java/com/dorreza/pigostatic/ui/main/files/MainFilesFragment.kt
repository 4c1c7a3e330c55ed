/*
 * Shows the files of each working mode in tabs: tapping a file shares it, and a long press starts
 * a selection mode for sharing or deleting several files. One tab is built per mode from the view
 * model, and the toolbar, tabs, share button and list callbacks all call into that view model. The
 * selection state is the view model's editMode flag, and setupEditMode keeps the toolbar icon,
 * delete item and share button in step with it. The view model's live data and flows push list
 * changes, deletions and selections back into the adapter.
 */
package com.dorreza.pigostatic.ui.main.files

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ShareCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.base.navigateBack
import com.dorreza.pigostatic.data.models.ui.main.WorkingMode
import com.dorreza.pigostatic.databinding.FragmentMainFilesBinding
import com.dorreza.pigostatic.ui.files.FilesAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainFilesFragment : Hilt_MainFilesFragment() {

    private var _binding: FragmentMainFilesBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, because _binding is nulled there.
     */
    private val binding get() = _binding!!

    private val filesVM: MainFilesVM by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainFilesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Inside the callback lambda below, this is the OnBackPressedCallback, which is why
        // isEnabled works there, so the fragment is captured first for navigateBack.
        val currentView = this
        // Tied to the view lifecycle so it is removed with the view; after navigating back the
        // callback also disables itself so later back presses are not consumed here.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (filesVM.editMode) {
                setupEditMode(false)
                filesVM.clearTemp()
            } else {
                currentView.navigateBack()
                isEnabled = false
            }
        }
        binding.run {
            // Matches the back-press logic but leaves the back callback enabled.
            mtbMainFiles.setNavigationOnClickListener {
                if (filesVM.editMode) {
                    setupEditMode(false)
                    filesVM.clearTemp()
                } else {
                    currentView.navigateBack()
                }
            }
            // Only the delete item is consumed; returning false for any other item lets it go to
            // other handlers. The dialog only confirms, and deleteFile runs on Yes.
            mtbMainFiles.setOnMenuItemClickListener { menuItem ->
                var isHandled = false
                if (menuItem.itemId == R.id.mi_delete) {
                    AlertDialog.Builder(
                        requireContext(),
                        R.style.Widget_App_AlertDialog
                    )
                        .setTitle("Are you sure you want to delete the file?")
                        .setPositiveButton("Yes") { _, _ -> filesVM.deleteFile() }
                        .setNegativeButton("No") { dialog, _ ->
                            dialog.cancel()
                        }
                        .show()
                    isHandled = true
                }
                isHandled
            }
            // Tabs are added in the same order as modes, so a tab's position is the index passed
            // to setCurrentMode.
            val modes = filesVM.modes
            modes.forEach {
                val tab = binding.tlMainFiles.newTab()
                tab.text = it.name
                binding.tlMainFiles.addTab(tab)
            }

            binding.tlMainFiles.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Leaving selection mode before switching keeps items selected under one mode
                    // from carrying into the next.
                    filesVM.clearTemp()
                    setupEditMode(false)
                    filesVM.setCurrentMode(tab?.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

            })

            // Builds one chooser for every selected item that has a uri and skips those without.
            // The streams must be collected before clearTemp empties tempItems.
            binding.fabMainFiles.setOnClickListener {
                val shareBuilder = ShareCompat.IntentBuilder(requireContext())
                    .setType("file/cnb")
                    .setSubject("Sample Apps PiGO Static")

                filesVM.tempItems.mapNotNull { it.uri }.forEach {
                    shareBuilder.addStream(it)
                }
                setupEditMode(false)
                filesVM.clearTemp()
                shareBuilder.setChooserTitle("").startChooser()
            }
            val adapter = FilesAdapter()
            // The label lets a file with a null uri return from the click without opening a
            // chooser.
            adapter.onItemClick = onItemClick@{
                if (filesVM.editMode) {
                    filesVM.addItem(it)
                } else {
                    ShareCompat.IntentBuilder(requireContext())
                        .setType("file/cnb")
                        .setSubject("Sample Apps PiGO Static")
                        .addStream(it.uri ?: return@onItemClick)
                        .setChooserTitle("").startChooser()
                }
            }
            // The first long press both turns on selection mode and selects the pressed item,
            // while later long presses only add items.
            adapter.onLongItemClick = {
                if (!filesVM.editMode) {
                    setupEditMode(true)
                }
                filesVM.addItem(it)
            }
            binding.rvMainFiles.adapter = adapter
            binding.rvMainFiles.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

            filesVM.filesData.observe(viewLifecycleOwner) {
                adapter.updateItems(it)
            }

            filesVM.fileDeleteData.observe(viewLifecycleOwner) {
                adapter.updateDeletedItem(it)
            }

            // asLiveData ties collection of the selection flow to the view lifecycle, so it stops
            // when the view is destroyed.
            filesVM.tempItemsFlow.asLiveData()
                .observe(viewLifecycleOwner) {
                    adapter.addSelectedItems(it)

                }

            // Lets the view model switch selection mode too; setupEditMode writes the value back
            // to filesVM.editMode.
            filesVM.editFlow.asLiveData().observe(viewLifecycleOwner) {
                setupEditMode(it)
            }
            // Runs after all observers are registered, so the first list for STATIC reaches the
            // adapter.
            filesVM.setCurrentMode(WorkingMode.STATIC)
        }
    }

    /**
     * Sets the flag and the visible controls together. The close icon and delete item show only
     * while selecting, and the back arrow returns otherwise.
     */
    private fun setupEditMode(mode: Boolean) {
        filesVM.editMode = mode
        binding.fabMainFiles.isVisible = mode
        binding.mtbMainFiles.setNavigationIcon(
            if (mode) {
                com.dorreza.pigostatic.R.drawable.ic_close
            } else {
                androidx.transition.R.drawable.abc_ic_ab_back_material
            }
        )
        binding.mtbMainFiles.menu.findItem(R.id.mi_delete).setVisible(mode)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }
}
