/*
 * Shows project menu entries in a RecyclerView, each row with icon, title and an active marker.
 * The marker is visible when the row's working mode equals activeItem. Callers replace data
 * through updateItems or updateActiveItem, which both redraw every row, and row taps go to
 * onItemClick.
 */
package com.dorreza.pigostatic.ui.projects.project

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.data.models.ui.main.WorkingMode
import com.dorreza.pigostatic.databinding.ItemMainBinding

class ProjectAdapter : RecyclerView.Adapter<ProjectAdapter.ProjectItemViewHolder>() {

    var items: List<ProjectVM.ProjectItem> = listOf()

    var activeItem: WorkingMode = WorkingMode.IDLE

    var onItemClick: ((ProjectVM.ProjectItem) -> Unit)? = null

    class ProjectItemViewHolder(val binding: ItemMainBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectItemViewHolder {
        val binding =
            ItemMainBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProjectItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProjectItemViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            ivItemMain.setImageResource(item.icon)
            tvItemMain.text = item.title
            // The listener captures the item bound to this row, so a recycled row reports its
            // newest item, and a tap does nothing while onItemClick is null.
            root.setOnClickListener { onItemClick?.invoke(item)  }
            // Several rows sharing the active working mode would all show the marker.
            ivItemActive.isVisible = item.workingMode == activeItem
        }
    }

    override fun getItemCount() = items.size

    fun updateItems(items: List<ProjectVM.ProjectItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun updateActiveItem(item: WorkingMode) {
        activeItem = item
        notifyDataSetChanged()
    }

}
