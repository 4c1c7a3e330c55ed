/*
 * Shows each project as a row with its name, edited time and created time, formatted as
 * day/month/year with a 24-hour clock. Callers assign onItemClick and onItemLongClick, and each
 * bound row passes its own project to them. updateItems supplies new data, and a non-null list
 * redraws every row.
 */
package com.dorreza.pigostatic.ui.projects

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import com.dorreza.pigostatic.databinding.ItemProjectBinding
import java.text.SimpleDateFormat
import java.util.Locale

class ProjectsAdapter : RecyclerView.Adapter<ProjectsAdapter.ProjectViewHolder>() {

    var onItemClick: ((ProjectEntity) -> Unit)? = null
    var onItemLongClick: ((ProjectEntity) -> Unit)? = null

    private var items: List<ProjectEntity> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectViewHolder {
        val binding = ItemProjectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProjectViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProjectViewHolder, position: Int) {
        val projectItem = items[position]
        holder.binding.apply {
            tvItemProjectName.text = projectItem.name
            // A null timestamp falls back to 0L, so the row shows the epoch instant in the
            // device's time zone rather than being left blank.
            tvItemProjectFiles.text = String.format(Locale.US, "Modified at: %s", formatDate(projectItem.editedAt ?: 0L))
            tvItemProjectLastModified.text = String.format(Locale.US, "Created at: %s", formatDate(projectItem.createdAt ?: 0L))

            root.setOnClickListener { onItemClick?.invoke(projectItem) }

            // Returning true marks the long press as consumed, so the click listener does not fire
            // after it.
            root.setOnLongClickListener {
                onItemLongClick?.invoke(projectItem)
                true
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * A null list is ignored and the current rows stay. Otherwise the new list replaces the old
     * one outright and every row is rebound.
     */
    fun updateItems(items: List<ProjectEntity>?) {
        items?.let {
            this.items = it
            notifyDataSetChanged()
        }
    }

    /**
     * A new SimpleDateFormat is built on each call, so no formatter instance is shared between
     * binds. If formatting fails, the stack trace is printed and an empty string is shown.
     */
    private fun formatDate(date: Long): String {
        val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US)
        return try {
            dateFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    class ProjectViewHolder(val binding: ItemProjectBinding) : RecyclerView.ViewHolder(binding.root)
}
