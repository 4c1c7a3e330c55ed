/*
 * Shows imported DXF records as list rows, each with the file name and its layer and point counts.
 * The adapter holds no diffing logic: the owning screen edits the public items list directly and
 * must call a notify method afterwards, or the RecyclerView keeps showing stale rows.
 */
package com.dorreza.pigostatic.ui.projects.project.import_dxf

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.data.models.entities.import_dxf.ImportDxfEntity
import com.dorreza.pigostatic.databinding.ItemImportedDxfBinding
import java.util.Locale

class ImportedDxfAdapter : RecyclerView.Adapter<ImportedDxfAdapter.ImportedDxfViewHolder>() {

    val items = mutableListOf<ImportDxfEntity>()

    class ImportedDxfViewHolder(val binding: ItemImportedDxfBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImportedDxfViewHolder {
        // attachToRoot is false because the RecyclerView attaches each row view itself.
        return ImportedDxfViewHolder(
            ItemImportedDxfBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ImportedDxfViewHolder, position: Int) {
        with(items[position]) {
            with(holder.binding) {
                tvItemImportedDxfTitle.text = fileName
                // Locale.US keeps the counts in ASCII digits whatever the device locale, so 12
                // layers always shows as "12".
                tvItemImportedDxfLayers.text = String.format(Locale.US, "%d", layers)
                tvItemImportedDxfPoints.text = String.format(Locale.US, "%d", points)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
