/*
 * Shows geoid entries in a RecyclerView, each row with a name, a description that starts collapsed
 * behind an expand arrow, and an action icon. The action icon shows download when the entry has no
 * file name and delete otherwise. Taps on the action icon, and on the whole row in CHOOSE mode, go
 * to caller-set callbacks with that row's entity. updateGeoidsMode sends no notify, so a new mode
 * reaches only rows bound after the call.
 */
package com.dorreza.pigostatic.ui.geoids

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.entities.geoids.GeoidEntity
import com.dorreza.pigostatic.databinding.ItemGeoidBinding

class GeoidsAdapter : RecyclerView.Adapter<GeoidsAdapter.GeoidViewHolder>() {
    var onItemClick: ((GeoidEntity) -> Unit)? = null
    var onActionClick: ((GeoidEntity) -> Unit)? = null

    class GeoidViewHolder(val binding: ItemGeoidBinding) :
        RecyclerView.ViewHolder(binding.root)

    private var items = mutableListOf<GeoidEntity>()
    private var geoidsMode: GeoidsMode = GeoidsMode.DEFAULT

    fun updateGeoidsMode(geoidsMode: GeoidsMode) {
        this.geoidsMode = geoidsMode
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeoidViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemGeoidBinding.inflate(inflater, parent, false)
        return GeoidViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GeoidViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding

        binding.tvGeoidItemName.text = item.name
        binding.tvGeoidItemDescription.text = item.description
        // Holders are recycled, so each bind resets the row to collapsed; without this a reused
        // row would keep the previous entry's expanded state.
        binding.tvGeoidItemDescription.isVisible = false
        binding.ivGeoidItemExpand.rotation = 0f

        binding.ivGeoidItemExpand.setOnClickListener {
            // The toggle reads the current visibility, so the first tap turns the arrow to 180 and
            // shows the description, and the next tap reverses both.
            val isDescVisible = binding.tvGeoidItemDescription.isVisible
            binding.ivGeoidItemExpand.rotation =
                if (isDescVisible) 0f else 180f
            binding.tvGeoidItemDescription.isVisible = !isDescVisible
        }

        val fileName = item.fileName
        binding.ivGeoidItemAction.isVisible = true

        // No local file yet: offer download, otherwise offer delete
        if (fileName.isNullOrEmpty()) {
            binding.ivGeoidItemAction.setImageResource(R.drawable.ic_download)
        } else {
            binding.ivGeoidItemAction.setImageResource(R.drawable.ic_delete)
        }

        binding.ivGeoidItemAction.setOnClickListener { onActionClick?.invoke(item) }
        // Row taps are wired only in CHOOSE mode.
        if (geoidsMode == GeoidsMode.CHOOSE) {
            binding.root.setOnClickListener {
                onItemClick?.invoke(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun updateItems(data: List<GeoidEntity>?) {
        // Null or empty input returns early, so the previously shown list stays.
        if (data.isNullOrEmpty()) return
        // The list is copied, so later changes to the caller's list do not affect the adapter
        // until the next call.
        items = data.toMutableList()
        notifyDataSetChanged()
    }
}
