/*
 * Shows the saved point records in a vertical RecyclerView and lets the user multi-select them,
 * then delete, share or switch the angle format from the toolbar menu. The fragment holds only
 * view state; the record list, selection, edit flag, export URI and angle format all live in
 * PointRecordListVM, which it observes through flows turned into LiveData tied to the view
 * lifecycle. Edit mode starts on a long press or an edit-flow emission, and ends through the
 * toolbar navigation button or back press, both of which also clear the temporary selection.
 */
package com.dorreza.pigostatic.ui.points_record.point_record_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ShareCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.databinding.FragmentPointsRecordListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PointRecordListFragment : Hilt_PointRecordListFragment() {

    private var _binding: FragmentPointsRecordListBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    private val pointRecordListVM: PointRecordListVM by viewModels()

    private var adapter: PointsRecordAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPointsRecordListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.mtbPoints.setNavigationOnClickListener {

            if (pointRecordListVM.editMode) {
                setupEditMode(false)
                pointRecordListVM.clearTemp()
            } else {
                findNavController().navigateUp()
            }
        }

        // Registered against viewLifecycleOwner, so it is removed with the view. Outside edit mode
        // it navigates up and then disables itself, so later back presses are not caught by this
        // callback.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {

            if (pointRecordListVM.editMode) {
                setupEditMode(false)
                pointRecordListVM.clearTemp()
            } else {
                findNavController().navigateUp()
                this.isEnabled = false
            }
        }

        // Each URI emitted, for example after mi_share calls exportPoints, opens a share chooser
        // with that file attached as a stream.
        pointRecordListVM.uriFlow.asLiveData().observe(viewLifecycleOwner) { fileUri ->

            ShareCompat.IntentBuilder(requireContext())
                .setType("text/*")
                .setSubject("Vanavara Digital PiGO Static")
                .addStream(fileUri)
                .setChooserTitle("")
                .startChooser()
        }

        adapter = PointsRecordAdapter()

        pointRecordListVM.angleFormatTypeFlow.asLiveData()
            .observe(viewLifecycleOwner) {

                adapter?.updateAngleFormatType(it)

            }

        binding.mtbPoints.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.mi_delete -> {

                    // Deletion runs only when the user confirms; choosing No closes the dialog
                    // with the selection unchanged.
                    AlertDialog.Builder(requireContext(),
                        R.style.Widget_App_AlertDialog).setTitle(
                        "Are you sure you want to delete selected items?"
                    ).setPositiveButton("Yes") { _, _ ->
                        pointRecordListVM.deleteSelected()
                    }
                        .setNegativeButton("No") { dialog, _ ->
                            dialog.cancel()
                        }.show()


                    true
                }
                R.id.mi_share -> {

                    pointRecordListVM.exportPoints()

                    true
                }

                R.id.mi_globe -> {

                    pointRecordListVM.updateAngleFormat()

                    true
                }
                else -> false
            }
        }

        // A long press enters edit mode if it is not already on, then passes the record to the
        // view model's selection.
        adapter?.onItemLongClick = { pointEntity ->
            if (!pointRecordListVM.editMode) {
                setupEditMode(true)
            }

            pointRecordListVM.addItem(pointEntity)
        }

        // A plain tap outside edit mode does nothing here; it only adds to the selection while
        // editing.
        adapter?.onItemClick = { pointEntity ->

            if (pointRecordListVM.editMode) {
                pointRecordListVM.addItem(pointEntity)
            }
        }

        binding.rvPoints.adapter = adapter

        binding.rvPoints.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )

        pointRecordListVM.points.asLiveData().observe(viewLifecycleOwner) { points ->
            adapter?.updateItems(points)
        }

        // Selection changes from the view model are pushed back into the adapter so rows can show
        // their selected state.
        pointRecordListVM.tempItemsFlow.asLiveData().observe(viewLifecycleOwner) { tempItems ->

            adapter?.setSelectedItems(tempItems)

        }

        pointRecordListVM.editFlow.asLiveData().observe(viewLifecycleOwner) { editMode ->

            setupEditMode(editMode)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping these lets the destroyed views be released while the fragment instance itself
        // may still exist.
        adapter = null
        _binding = null
    }

    private fun setupEditMode(editMode: Boolean) {

        // The flag is kept in the view model so that both navigation handlers read the same edit
        // state.
        pointRecordListVM.editMode = editMode

        val navIcon = if (editMode) {
            R.drawable.ic_close
        } else {
            androidx.transition.R.drawable.abc_ic_ab_back_material
        }

        binding.mtbPoints.setNavigationIcon(navIcon)

        binding.mtbPoints.menu.findItem(R.id.mi_edit)
        val menuDelete = binding.mtbPoints.menu.findItem(R.id.mi_delete)
        val menuAdd = binding.mtbPoints.menu.findItem(R.id.mi_add)

        // Delete is offered only while selecting, and Add only when not.
        menuDelete.isVisible = editMode
        menuAdd.isVisible = !editMode

    }

}
