/*
 * Binds a list of FileItem rows to a RecyclerView, showing each name and formatted size and
 * passing click and long-click events to the optional callbacks. Rows whose name matches an entry
 * in selectedItems get a yellow rounded background, and all others get the default shape. The
 * owner replaces the whole list with updateItems, removes one row with updateDeletedItem, and
 * replaces the highlight set with addSelectedItems.
 */
package com.dorreza.pigostatic.ui.files

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.base.formatFileSize
import com.dorreza.pigostatic.data.models.files.FileItem
import com.dorreza.pigostatic.databinding.ItemFileBinding

class FilesAdapter : RecyclerView.Adapter<FilesAdapter.FileViewHolder>() {

    var items: MutableList<FileItem> = mutableListOf()
    var onItemClick: ((FileItem) -> Unit)? = null
    var onLongItemClick: ((FileItem) -> Unit)? = null
    /**
     * Matched against items by name only, so a selected entry highlights every row that has the
     * same file name.
     */
    var selectedItems: MutableList<FileItem> = mutableListOf()

    class FileViewHolder(val binding: ItemFileBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemFileBinding.inflate(inflater, parent, false)
        return FileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            tvItemFileName.text = item.name
            tvItemFileLength.text = "Size: ${item.length?.formatFileSize()}"
            root.setOnClickListener {
                onItemClick?.invoke(item)
            }
            root.setOnLongClickListener {
                onLongItemClick?.invoke(item)
                // Returning true consumes the long press, so the ordinary click listener does not
                // also run for the same gesture.
                true
            }
            val isSelected = selectedItems.find { it.name == item.name }

            if (isSelected != null) {
                root.setBackgroundResource(R.drawable.shape_rectangle_10_yellow)
            } else {
                root.setBackgroundResource(R.drawable.shape_background)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * A null list leaves the current items untouched, and a non-null list replaces them and
     * redraws every row.
     */
    fun updateItems(newItems: List<FileItem>?) {
        newItems?.let {
            items.clear()
            items.addAll(newItems)
            notifyDataSetChanged()
        }
    }

    fun updateDeletedItem(file: FileItem?) {
        file?.let {
            // indexOf relies on FileItem equality, so an item with no equal entry in the list is
            // ignored and nothing is redrawn.
            val index = items.indexOf(file)
            if (index != -1) {
                items.removeAt(index)
                notifyItemRemoved(index)
            }
        }
    }

    /**
     * Null and empty input both clear the selection, and either way every row is rebound so its
     * background matches the new selection.
     */
    fun addSelectedItems(newItems: List<FileItem>?) {
        if (newItems.isNullOrEmpty()) {
            selectedItems.clear()
            notifyDataSetChanged()
        } else {
            selectedItems.clear()
            selectedItems.addAll(newItems)
            notifyDataSetChanged()
        }
    }
}
