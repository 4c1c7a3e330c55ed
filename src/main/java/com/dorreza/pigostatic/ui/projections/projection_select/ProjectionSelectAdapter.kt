/*
 * Shows a list of ProjectionEntity rows with only each name visible, and reports the id of a
 * tapped row through a callback that the host sets. The host pushes lists in through updateData,
 * which replaces the backing list and redraws every row.
 */
package com.dorreza.pigostatic.ui.projections.projection_select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.data.models.entities.projections.ProjectionEntity
import com.dorreza.pigostatic.databinding.ItemProjectionBinding

class ProjectionSelectAdapter() :
    RecyclerView.Adapter<ProjectionSelectAdapter.ProjectionItemHolder>() {

    var onProjectionSelected: ((Long) -> Unit)? = null

    var items: MutableList<ProjectionEntity> = mutableListOf()

    class ProjectionItemHolder(val binding: ItemProjectionBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProjectionItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemProjectionBinding.inflate(inflater, parent, false)
        return ProjectionItemHolder(binding)
    }


    override fun onBindViewHolder(
        holder: ProjectionItemHolder,
        position: Int
    ) {
        val currentItem = items[position]
        holder.binding.apply {
            // The row layout's radio button and select icon are hidden here, so a row is chosen by
            // tapping anywhere on it.
            rbProjectionItem.visibility = View.GONE
            ivProjectionItemSelect.visibility = View.GONE
            tvProjectionItemName.text = currentItem.name
            // The listener captures this row's item, so a tap reports that item's id even after
            // the holder is rebound.
            root.setOnClickListener {
                onProjectionSelected?.invoke(currentItem.id)
            }
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }

    fun updateData(data: List<ProjectionEntity>?) {
        // A null or empty list is ignored, so rows from an earlier list stay on screen instead of
        // being cleared.
        if (data.isNullOrEmpty()) return
        items = data.toMutableList()
        notifyDataSetChanged()
    }

}
