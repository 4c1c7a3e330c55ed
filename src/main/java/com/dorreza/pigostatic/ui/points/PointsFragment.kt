/*
 * Lists survey points in a RecyclerView and switches to a multi-select edit mode, where toolbar
 * actions act on the selected points. The state (editMode, the selection in tempItems, and the
 * angle format) lives in PointsVM. The fragment observes the VM's flows through asLiveData, bound
 * to the view lifecycle, and passes them on to the adapter, toolbar menu, progress indicator,
 * snackbar and a share chooser. Edit mode is left by the navigation icon, by back press, or by
 * results from the edit and add screens, and each of these clears the selection.
 */
package com.dorreza.pigostatic.ui.points

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ShareCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.databinding.FragmentPointsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PointsFragment : Hilt_PointsFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentPointsBinding? = null
    private val binding get() = _binding!!

    private val pointsVM by viewModels<PointsVM>()

    companion object {

        // Result key posted when a point is tapped in edit mode. The bundle carries POINTS_KEY
        // mapped to true.
        const val POINTS_REQUEST_KEY = "points_request_key"
        const val POINTS_KEY = "points_key"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPointsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // In edit mode the navigation icon acts as a close button. It exits edit mode and clears
        // the selection instead of navigating up.
        binding.mtbPoints.setNavigationOnClickListener {
            if (pointsVM.editMode) {
                setupEditMode(false)
                pointsVM.clearTemp()
            } else {
                findNavController().navigateUp()
            }

        }
        binding.mtbPoints.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.mi_add -> {
                    findNavController().navigate(R.id.addPointFragment)
                    true
                }
                R.id.mi_globe -> {
                    pointsVM.updateAngleFormat()
                    true
                }
                R.id.mi_edit -> {
                    // Only the first selected point is edited. With an empty selection nothing
                    // happens, but the click is still reported as handled.
                    pointsVM.tempItems.firstOrNull()?.let { point ->
                        findNavController()
                            .navigate(
                                PointsFragmentDirections
                                    .actionPointsFragmentToEditPointDialog(point.id)
                            )
                    }
                    true
                }
                R.id.mi_delete -> {
                    // Deletion runs only after the user confirms. Choosing No just cancels the
                    // dialog.
                    AlertDialog.Builder(
                        requireContext(),
                        R.style.Widget_App_AlertDialog
                    )
                        .setTitle("Are you sure you want to delete selected items?")
                        .setPositiveButton("Yes") { dialog, which ->
                            pointsVM.deleteSelected()
                        }
                        .setNegativeButton("No") { dialog, which ->
                            dialog.cancel()
                        }
                        .show()
                    true
                }
                R.id.mi_share -> {
                    pointsVM.exportPoints()
                    true
                }
                R.id.mi_upload -> {
                    AlertDialog.Builder(
                        requireContext(),
                        R.style.Widget_App_AlertDialog
                    )
                        .setTitle("Are you sure you want to sync points?")
                        .setPositiveButton("Yes") { dialog, which ->
                            pointsVM.syncPoints()
                        }
                        .setNegativeButton("No") { dialog, which ->
                            dialog.cancel()
                        }
                        .show()
                    true
                }
                else -> {
                    // Returning false leaves unrecognised menu items unhandled by this listener.
                    false
                }
            }
        }
        val dispatcher = requireActivity().onBackPressedDispatcher
        // The callback is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed. It mirrors the navigation icon's behaviour.
        dispatcher.addCallback(viewLifecycleOwner){
            if (pointsVM.editMode) {
                setupEditMode(false)
                pointsVM.clearTemp()
            } else {
                findNavController().navigateUp()
                // After navigating up, the callback disables itself, so later back presses skip
                // it.
                isEnabled = false
            }
        }
        // The duration -1 is Snackbar.LENGTH_SHORT.
        pointsVM.snackBarFlow
            .asLiveData()
            .observe(viewLifecycleOwner) {message->
                Snackbar.make(binding.root, message, -1)
                    .show()
            }


        val pointsAdapter = PointsAdapter()
        // Sets the format before the first list arrives. The angleFormatTypeFlow observer below
        // keeps it current.
        pointsAdapter.updateAngleFormatType(pointsVM.angleFormatType)
        // A long press enters edit mode only when not already in it, then adds the pressed point
        // to the selection.
        pointsAdapter.onItemLongClick = {
            if (!pointsVM.editMode) setupEditMode(true)
            pointsVM.addItem(it)
        }
        pointsAdapter.onItemClick = {
            if (pointsVM.editMode) {
                pointsVM.addItem(it)
                // Besides selecting the point, this tells whatever listens on POINTS_REQUEST_KEY
                // that a point was tapped.
                setFragmentResult(POINTS_REQUEST_KEY, bundleOf(POINTS_KEY to true))
            } else {
                findNavController()
                    .navigate(
                        PointsFragmentDirections
                            .actionPointsFragmentToPointRecordInfoDialog2(it)
                    )
            }
        }

        pointsVM.angleFormatTypeFlow
            .asLiveData()
            .observe(viewLifecycleOwner) {
                pointsAdapter.updateAngleFormatType(it)
            }
        binding.rvPoints.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPoints.adapter = pointsAdapter
        pointsVM.points
            .asLiveData()
            .observe(viewLifecycleOwner) {
                pointsAdapter.updateItems(it)
            }
        pointsVM.editEntityFlow
            .asLiveData()
            .observe(viewLifecycleOwner) {
                // Edit visibility follows editEntityFlow only while in edit mode, so the item is
                // never shown outside edit mode.
                if (pointsVM.editMode) {
                    val mi = binding.mtbPoints.menu.findItem(R.id.mi_edit)
                    mi.isVisible = it
                }
            }

        pointsVM.tempItemsFlow
            .asLiveData()
            .observe(viewLifecycleOwner) {
                pointsAdapter.setSelectedItems(it)
            }
        pointsVM.editFlow
            .asLiveData()
            .observe(viewLifecycleOwner) {
                // Lets the VM switch edit mode on or off itself, for example after deleting.
                setupEditMode(it)
            }
        // Each emitted URI is offered to other apps as a text stream through the system chooser.
        pointsVM.uriFlow
            .asLiveData()
            .observe(viewLifecycleOwner) {uri->
                ShareCompat.IntentBuilder(requireContext())
                    .setType("text/*")
                    .setSubject("Sample Field Survey App")
                    .addStream(uri)
                    .setChooserTitle("")
                    .startChooser()
            }
        pointsVM.loadingFlow
            .asLiveData()
            .observe(viewLifecycleOwner) { loading->
                binding.cpiPoints.visibility = if (loading) View.VISIBLE else View.GONE
            }
        // The edit and add screens report completion here. Both reset the selection and leave edit
        // mode.
        setFragmentResultListener("edit_point_request_key") { _, _ ->
            pointsVM.clearTemp()
            pointsVM.editMode = false
            setupEditMode(false)
        }
        setFragmentResultListener("add_point_request_key") { _, _ ->
            pointsVM.clearTemp()
            pointsVM.editMode = false
            setupEditMode(false)
        }
        // The value stored under "set_point_id" is a whole PointEntity, not an id. A missing or
        // null value is ignored.
        setFragmentResultListener("set_point_key") { _, bundle ->
            val id = bundle.get("set_point_id") as PointEntity?
            id?.let {
                pointsVM.setSelected(it)
            }

        }
        // Called last, after every observer and result listener is registered.
        pointsVM.getSelected()
    }

    /**
     * Sets the VM flag, swaps the navigation icon, and toggles menu items. Edit and delete are
     * shown only in edit mode, add and share only outside it, and mi_globe and mi_upload are left
     * unchanged.
     */
    private fun setupEditMode(edit: Boolean) {
        pointsVM.editMode = edit
        val icon = if (edit) R.drawable.ic_close
        else R.drawable.abc_ic_ab_back_material
        binding.mtbPoints.setNavigationIcon(icon)
        val miEdit = binding.mtbPoints.menu.findItem(R.id.mi_edit)
        val miDelete = binding.mtbPoints.menu.findItem(R.id.mi_delete)
        val miAdd = binding.mtbPoints.menu.findItem(R.id.mi_add)
        val miShare = binding.mtbPoints.menu.findItem(R.id.mi_share)
        miEdit.isVisible = edit
        miDelete.isVisible = edit
        miAdd.isVisible = !edit
        miShare.isVisible = !edit

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view tree is not held while the fragment instance lives on, for
        // example on the back stack.
        _binding = null
    }

}
