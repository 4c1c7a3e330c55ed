/*
 * Shows the caster list and switches between a normal mode and an edit mode for selecting several
 * casters. Adapter clicks and toolbar actions go to CastersVM, and the fragment observes the VM's
 * flows to refresh the list, the highlighted selection and the toolbar. The edit-mode flag lives
 * in castersVM.editMode, and setupEditMode keeps the toolbar in step with it. The close icon, the
 * back press and the edit dialog's result each leave edit mode and clear the temporary selection.
 */
package com.dorreza.pigostatic.ui.casters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.databinding.FragmentCastersBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CastersFragment() : Hilt_CastersFragment() {

    private val castersVM: CastersVM by viewModels()

    private var _binding: FragmentCastersBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCastersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.mtbCasters.setNavigationOnClickListener {
            if (castersVM.editMode) {
                setupEditMode(false)
                castersVM.clearTemp()
            } else {
                findNavController().navigateUp()
            }
        }

        // The callback is tied to the view lifecycle, so it is removed with the view. In normal
        // mode it navigates up and then disables itself, so later back presses pass to other
        // handlers.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            if (castersVM.editMode) {
                setupEditMode(false)
                castersVM.clearTemp()
            } else {
                findNavController().navigateUp()
                this.isEnabled = false
            }
        }

        binding.mtbCasters.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.mi_add -> {
                    findNavController().navigate(
                        CastersFragmentDirections
                            .actionCastersFragmentToAddCasterDialog()
                    )
                    true
                }
                R.id.mi_delete -> {
                    AlertDialog.Builder(requireContext(), R.style.Widget_App_AlertDialog)
                        .setTitle("Are you sure you want to delete selected items?")
                        .setPositiveButton("Yes") { dialogInterface, i ->
                            castersVM.deleteSelected()
                        }
                        .setNegativeButton("No") { dialogInterface, i -> dialogInterface.cancel() }
                        .show()
                    true
                }
                R.id.mi_edit -> {
                    // Edit acts on the first entry of tempItems only. With nothing selected it
                    // does nothing, but the click still counts as handled.
                    val selectedID = castersVM.tempItems.firstOrNull()?.id

                    if (selectedID != null) {
                        findNavController().navigate(
                            CastersFragmentDirections
                                .actionCastersFragmentToEditCasterDialog(selectedID.toInt())
                        )
                    }
                    true
                }
                else -> {
                    false
                }
            }
        }

        val adapter = CastersAdapter().apply {
            // Edit mode is switched on before addItem, so the long-pressed item becomes part of
            // the new selection.
            onItemLongClick = { item ->
                if (!castersVM.editMode) setupEditMode(true)
                castersVM.addItem(item)
            }
            // The same tap has two meanings: in edit mode it goes to addItem, and otherwise it
            // picks the caster through setSelected.
            onItemClick = { item ->
                if (castersVM.editMode) {
                    castersVM.addItem(item)
                } else {
                    castersVM.setSelected(item)
                }
            }
        }

        binding.rvCasters.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCasters.adapter = adapter

        castersVM.casters.asLiveData()
            .observe(viewLifecycleOwner) { adapter.updateItems(it) }

        // Values are applied only in edit mode, so the edit item stays hidden in normal mode
        // whatever this flow emits.
        castersVM.editEntityFlow.asLiveData().observe(viewLifecycleOwner){
            if (castersVM.editMode) {
                val miEdit = binding.mtbCasters.menu.findItem(R.id.mi_edit)
                miEdit.isVisible = it
            }
        }

        castersVM.tempItemsFlow
            .asLiveData()
            .observe(viewLifecycleOwner) { adapter.setSelectedItems(it) }

        // setupEditMode also writes editMode back to the VM, so each emission updates both the
        // flag and the toolbar.
        castersVM.editFlow
            .asLiveData()
            .observe(viewLifecycleOwner) { isEdit -> setupEditMode(isEdit) }

        // Once the edit dialog posts a result under this key, the selection is dropped and the
        // screen returns to normal mode.
        setFragmentResultListener("edit_caster_request_key") { _, _ ->
            castersVM.clearTemp()
            castersVM.editMode = false
            setupEditMode(false)
        }

        // Accessed only for the side effect of reading the selected caster
        castersVM.getSelected()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here to stop holding the
        // old view hierarchy.
        _binding = null
    }

    /**
     * Entering edit mode shows the close icon, Edit and Delete, and hides Add. Leaving it restores
     * the back arrow and Add and hides Edit and Delete. editEntityFlow can then hide Edit again
     * while edit mode is on.
     */
    private fun setupEditMode(isEdit: Boolean) {

        castersVM.editMode = isEdit

        val navIconResource = if (isEdit) R.drawable.ic_close
        else androidx.transition.R.drawable.abc_ic_ab_back_material

        binding.mtbCasters.setNavigationIcon(navIconResource)

        val miEdit = binding.mtbCasters.menu.findItem(R.id.mi_edit)
        val miDelete = binding.mtbCasters.menu.findItem(R.id.mi_delete)
        val miAdd = binding.mtbCasters.menu.findItem(R.id.mi_add)

        miEdit.isVisible = isEdit
        miDelete.isVisible = isEdit

        miAdd.isVisible = !isEdit
    }
}
