/*
 * Lists projection entities as rows and marks as checked the one whose id equals currentId. Row
 * taps, long presses and action icon taps only forward the row's entity or id through nullable
 * callbacks that the owner sets; a null callback makes the gesture do nothing. updateData and
 * updateCurrentItem replace their state and then redraw every row.
 */
package com.dorreza.pigostatic.ui.projections

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.data.models.entities.projections.ProjectionEntity
import com.dorreza.pigostatic.databinding.ItemProjectionBinding

class ProjectionsAdapter :
    RecyclerView.Adapter<ProjectionsAdapter.ProjectionViewHolder>() {

    class ProjectionViewHolder(val binding: ItemProjectionBinding) :
        RecyclerView.ViewHolder(binding.root)

    var items = mutableListOf<ProjectionEntity>()
    /**
     * Starts at -1, so no row is checked until updateCurrentItem runs, unless an entity really has
     * id -1.
     */
    var currentId: Long = -1

    var onActionClick: ((ProjectionEntity) -> Unit)? = null
    var onLongActionClick: ((ProjectionEntity) -> Unit)? = null
    var onProjectionSelected: ((Long) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectionViewHolder =
        ProjectionViewHolder(
            ItemProjectionBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(
        holder: ProjectionViewHolder,
        position: Int
    ) = items[position].run {

        with(holder.binding) {

            // Set on every bind because recycled holders keep the checked state of the row they
            // showed before.
            rbProjectionItem.isChecked = id == currentId
            tvProjectionItemName.text = name

            llSelectionProjectionItem.setOnClickListener {
                onProjectionSelected?.invoke(id)
            }

            llSelectionProjectionItem.setOnLongClickListener {
                // this@run is the bound entity, not the binding that the inner with block
                // receives.
                onLongActionClick?.invoke(this@run)
                // Returning true consumes the long press, so the row's normal click listener does
                // not also fire.
                true
            }

            ivProjectionItemSelect.setOnClickListener {
                onActionClick?.invoke(this@run)
            }

        }

    }

    override fun getItemCount(): Int = items.size

    fun updateData(data: List<ProjectionEntity>?) {
        // A null list returns early, so the rows already shown stay in place.
        if (data == null) return

        // Copies into a new list, so later changes to the caller's list do not reach the adapter.
        items = data.toMutableList()

        notifyDataSetChanged()
    }

    fun updateCurrentItem(itemId: Long) {
        currentId = itemId
        notifyDataSetChanged()
    }

}
