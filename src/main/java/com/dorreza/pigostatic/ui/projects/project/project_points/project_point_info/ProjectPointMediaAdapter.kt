/*
 * Shows a point's media entries as images in a RecyclerView, loading each image directly from its
 * stored URI string. updateItems replaces the whole list and redraws every row. A tap on an image
 * passes that row's entity to the onItemClick callback.
 */
package com.dorreza.pigostatic.ui.projects.project.project_points.project_point_info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.data.models.entities.points.MediaPointEntity
import com.dorreza.pigostatic.databinding.ItemPointMediaBinding

class ProjectPointMediaAdapter :
    RecyclerView.Adapter<ProjectPointMediaAdapter.ProjectPointMediaViewHolder>() {

    /**
     * Optional. When null, taps on images do nothing.
     */
    var onItemClick: ((item: MediaPointEntity) -> Unit)? = null

    val items = mutableListOf<MediaPointEntity>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectPointMediaViewHolder {
        val binding = ItemPointMediaBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProjectPointMediaViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ProjectPointMediaViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            ivPointMedia.setImageURI(item.uri.toUri())
            // The listener captures the item at bind time, so a recycled view reports the entity
            // it was most recently bound to.
            ivPointMedia.setOnClickListener {
                onItemClick?.invoke(item)
            }
        }
    }

    /**
     * Copies the given entries into the adapter's own list instead of keeping the caller's list.
     * It then signals a full data change because no per-item difference is computed.
     */
    fun updateItems(list: List<MediaPointEntity>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }


    class ProjectPointMediaViewHolder(val binding: ItemPointMediaBinding) :
        RecyclerView.ViewHolder(binding.root)
}
