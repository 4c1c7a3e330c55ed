/*
 * Shows firmware update items in a RecyclerView, one row per item, with a name, a description that
 * folds open and shut, and two icons. Taps on those icons go to the two nullable callbacks. The
 * list arrives through updateItems, which replaces the whole backing list and redraws every row.
 * onBindViewHolder then looks up each row's item by position and sets its text, its click handlers
 * and its action icon from the item's state.
 */
package com.dorreza.pigostatic.ui.update

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.entities.fw_update.UpdateFwItem
import com.dorreza.pigostatic.data.models.entities.fw_update.UpdateFwItemState
import com.dorreza.pigostatic.databinding.ItemFirmwareUpdateBinding

class UpdateAdapter : RecyclerView.Adapter<UpdateAdapter.ItemUpdateViewHolder>() {
    class ItemUpdateViewHolder(val binding: ItemFirmwareUpdateBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A listener reads this field only when tapped, so a value set after binding still takes
     * effect, and a null field makes the tap do nothing.
     */
    public var onFirmwareActionClick: ((UpdateFwItem) -> Unit)? = null
    public var onFirmwareSelectClick: ((UpdateFwItem) -> Unit)? = null
    /**
     * updateItems replaces this list rather than changing it, and getItemCount and
     * onBindViewHolder both read it.
     */
    private var items = mutableListOf<UpdateFwItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemUpdateViewHolder {
        val binding = ItemFirmwareUpdateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ItemUpdateViewHolder(binding)
        return holder
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemUpdateViewHolder, position: Int) {
        val binding = holder.binding
        val item = items[position]

        binding.tvItemFirmwareUpdateName.text = item.name
        binding.tvUpdateDescription.text = item.description
        binding.clFirmwareUpdate.setOnClickListener {
            // Both lines test the description's visibility before it changes. A visible
            // description sets rotation 0 and then hides; a gone one sets 180 and then shows.
            binding.ivFirmwareExpand.rotation = if (binding.tvUpdateDescription.visibility == View.VISIBLE) 0f else 180f
            binding.tvUpdateDescription.visibility = if (binding.tvUpdateDescription.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        // The lambda captures the item bound at this moment, so a recycled row gets new listeners
        // holding its new item on rebind.
        binding.ivFirmwareAction.setOnClickListener {
            onFirmwareActionClick?.invoke(item)
        }
        binding.ivFirmwareSelect.setOnClickListener {
            onFirmwareSelectClick?.invoke(item)
        }

        // Any other state leaves the icon's visibility and image as the row's previous bind set
        // them.
        when (item.state) {
            UpdateFwItemState.IDLE -> {
                binding.ivFirmwareAction.visibility = View.VISIBLE
                binding.ivFirmwareAction.setImageResource(R.drawable.ic_download)
            }
            UpdateFwItemState.DOWNLOADED -> {
                binding.ivFirmwareAction.visibility = View.GONE
                binding.ivFirmwareAction.setImageResource(R.drawable.ic_delete)
            }
            else -> {}
        }
    }

    fun updateItems(data: List<UpdateFwItem>?) {
        // A null list returns early, so the rows already shown stay.
        if (data == null) return
        // Copies the incoming list, so later changes to the caller's list don't reach the adapter
        // until the next call.
        items = data.toMutableList()
        // Every row is redrawn, since no per-item difference is worked out.
        notifyDataSetChanged()
    }
}
