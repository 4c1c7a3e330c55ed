/*
 * Shows a project's codes in a list that can be reordered by dragging, lets the user add, edit or
 * delete codes, and, when opened with returnable set, hands the tapped code's id back to the
 * caller. Codes flow from ProjectCodesVM.codesFlow into CodesAdapter, while deletion outcomes
 * arrive through statusFlow and are shown as a snackbar or a dialog. The ItemTouchHelper callback
 * records where a drag starts and where it last moved to, and asks the view model to save the new
 * order only when the item is released. Edits, deletes and reorders also post
 * PROJECT_SURVEY_CODE_REQUEST_KEY so the calling screen can refresh.
 */
package com.dorreza.pigostatic.ui.projects.project.codes

import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.databinding.FragmentCodesBinding
import com.dorreza.pigostatic.ui.codes.CodesAdapter
import dagger.hilt.android.AndroidEntryPoint

/*
 * Project codes fragment: Contains controller and handlers for RecyclerView.ItemTouchHelper for swipe and drag ui events
 * returnable param is set when navigating for project survey code picker dialog, then fragment is returning code back and choose code
 * swipe functionality is not supported currently
 */

@AndroidEntryPoint
class ProjectCodesFragment : Hilt_ProjectCodesFragment() {
    private var _binding : FragmentCodesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private val projectCodesVM : ProjectCodesVM by viewModels()
    /**
     * Read once from the arguments, and -1 when there is no arguments bundle; used for loading,
     * deleting, reordering and the add screen.
     */
    private val projectId : Long by lazy { arguments?.getLong("projectId") ?: -1 }
    /**
     * False unless the caller passed returnable as true; it decides whether tapping a row returns
     * that row's id.
     */
    private val returnable : Boolean by lazy { arguments?.getBoolean("returnable") ?: false }

    companion object {
        /**
         * One request key carries two kinds of value under PROJECT_SURVEY_CODE_KEY: the picked
         * code's id when a row is tapped, and true after an edit, delete or reorder.
         */
        const val PROJECT_SURVEY_CODE_REQUEST_KEY = "PROJECT_SURVEY_CODE_REQUEST_KEY"
        const val PROJECT_SURVEY_CODE_KEY = "PROJECT_SURVEY_CODE_KEY"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCodesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mtbCodes.setNavigationOnClickListener { findNavController().navigateUp() }
        val adapter = CodesAdapter(true).apply {
            onItemClick = {
                Log.d("CODES_DEBUG", "CODES CLICK $it")
                if (returnable) {
                    // The result is set before navigateUp, so the previous destination can read
                    // the id once it is shown again.
                    setFragmentResult(PROJECT_SURVEY_CODE_REQUEST_KEY, bundleOf(PROJECT_SURVEY_CODE_KEY to it.id))
                    findNavController().navigateUp()
                }
            }
            onItemLongClick = {
            }
            onEditClick = {
                Log.d("CODES_DEBUG", "CODES EDIT $it")
                findNavController().navigate(R.id.codeEditDialog, bundleOf("codeId" to it.id))
                setFragmentResult(PROJECT_SURVEY_CODE_REQUEST_KEY, bundleOf(PROJECT_SURVEY_CODE_KEY to true))
            }
            onDeleteClick = {
                AlertDialog.Builder(requireContext(), R.style.Widget_App_AlertDialog)
                    .setTitle("Are you sure you want to delete ${it.name} code from project?")
                    .setNegativeButton("Cancel", null)
                    .setPositiveButton("Yes") { _, _ ->
                        projectCodesVM.deleteCodeFromProject(projectId, it.id)
                        // Tells the caller to refresh as soon as the delete is requested; whether
                        // it succeeded or was refused is reported separately through statusFlow
                        // and handleDeleteEvent.
                        setFragmentResult(PROJECT_SURVEY_CODE_REQUEST_KEY, bundleOf(PROJECT_SURVEY_CODE_KEY to true))
                    }.show()
            }
        }
        binding.rvCodes.adapter = adapter
        binding.rvCodes.layoutManager = LinearLayoutManager(requireContext())
        // Converts 88dp to pixels for this screen's density, for example 264px at density 3, so
        // the last row can scroll clear of the floating add button.
        val fabHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 88F, resources.displayMetrics).toInt()
        binding.rvCodes.addItemDecoration(BottomPaddingItemDecoration(fabHeight))

        // Items can only be dragged up or down; the swipe flags are 0, and isItemViewSwipeEnabled
        // turns swiping off as well.
        val callback = object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            0 // Swipe directions (LEFT, RIGHT, START, END)'
        ) {

            // These hold the start and the latest target of the current drag; NO_POSITION means no
            // drag is in progress.
            private var draggedFromPosition = RecyclerView.NO_POSITION
            private var draggedToPosition = RecyclerView.NO_POSITION
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition
                // Only moves that adapter.onItemMove accepts update draggedToPosition, so a
                // refused move leaves the last accepted target in place.
                return if (adapter.onItemMove(fromPosition, toPosition)) {
                    draggedToPosition = toPosition
                    true
                } else {
                    false
                }
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            override fun isItemViewSwipeEnabled(): Boolean {
                // Disable swipe completely by returning false
                return false
            }

            // When a drag starts, the row's position is stored as both source and target. On
            // release (IDLE), the order is saved only if the row ended somewhere else. For
            // example, dragging row 2 past rows 3 and 4 makes onMove set the target to 3 and then
            // to 4, so updateCodesSortOrder(projectId, 2, 4) runs once rather than once per step.
            // Both fields are reset afterwards, so the next drag starts clean.
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    viewHolder?.let {
                        draggedFromPosition = it.adapterPosition
                        draggedToPosition = it.adapterPosition
                    }
                } else if (actionState == ItemTouchHelper.ACTION_STATE_IDLE && draggedFromPosition != RecyclerView.NO_POSITION) {
                    if (draggedFromPosition != draggedToPosition && draggedToPosition != RecyclerView.NO_POSITION) {
                        projectCodesVM.updateCodesSortOrder(projectId, draggedFromPosition, draggedToPosition)
                        setFragmentResult(PROJECT_SURVEY_CODE_REQUEST_KEY, bundleOf(PROJECT_SURVEY_CODE_KEY to true))
                    }
                    draggedFromPosition = RecyclerView.NO_POSITION
                    draggedToPosition = RecyclerView.NO_POSITION
                }
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
            }
        }

        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.rvCodes)

        binding.fabCodes.setOnClickListener {
            findNavController().navigate(R.id.projectCodesAddFragment, bundleOf("projectId" to projectId))
        }

        // Each emission replaces the adapter's whole list, including after reorders and deletions.
        projectCodesVM.codesFlow.asLiveData().observe(viewLifecycleOwner) { codes ->
            adapter.updateItems(codes)
        }

        // Only DELETE events are shown to the user here; all other events are ignored.
        projectCodesVM.statusFlow.asLiveData().observe(viewLifecycleOwner) {
            when(it.event) {
                ProjectCodesVM.ProjectCodesEvent.DELETE -> handleDeleteEvent(it)
                else -> {}
            }
        }

        // Reloads the codes whenever the edit dialog returns any result.
        setFragmentResultListener("CODE_EDIT_DIALOG_REQUEST_KEY") { _, _ ->
            projectCodesVM.setupProject(projectId)
        }

        // Called after both observers are registered.
        projectCodesVM.setupProject(projectId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view tree is not held after it is destroyed; the binding must
        // not be used after this point.
        _binding = null
    }

    /**
     * SUCCESS shows a short snackbar, and ERROR shows a dialog saying the code is still used by
     * project points; any other status shows nothing.
     */
    private fun handleDeleteEvent(item : ProjectCodesVM.ProjectCodeEventItem) {
        when(item.status) {
            ProjectCodesVM.ProjectCodesStatus.SUCCESS -> {
                Snackbar.make(binding.root, "Code was deleted", Snackbar.LENGTH_SHORT).show()
            }
            ProjectCodesVM.ProjectCodesStatus.ERROR -> {
                AlertDialog.Builder(requireContext(), R.style.Widget_App_AlertDialog)
                    .setTitle("Project contains points with this code and connot be deleted")
                    .setPositiveButton("Ok"){ dialog, _ ->
                        dialog.dismiss()
                    }.show()
            }
            else -> {}
        }
    }

}
