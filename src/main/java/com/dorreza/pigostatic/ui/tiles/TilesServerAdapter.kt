/*
 * Shows tile server entities as a RecyclerView list of names and passes taps and long presses on
 * each row to callbacks the owner sets. updateItems replaces the whole list, and it and
 * setSelectedItem both redraw every row.
 */
package com.dorreza.pigostatic.ui.tiles

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.data.models.entities.tiiles.TilesEntity
import com.dorreza.pigostatic.databinding.ItemTileServerBinding

class TilesServerAdapter : RecyclerView.Adapter<TilesServerAdapter.TileServerViewHolder>() {

    private var items = mutableListOf<TilesEntity>()

    var onItemClick: ((TilesEntity) -> Unit)? = null
    var onItemLongClick: ((TilesEntity) -> Unit)? = null

    private var selectedItemId: Long? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileServerViewHolder {
        val binding =
            ItemTileServerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TileServerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TileServerViewHolder, position: Int) {
        val item = items[position]

        // Only the name is bound here.
        with(holder.binding) {
            tvTileServerItemName.text = item.name

            // Listeners are set on each bind so they capture the entity now at this position.
            root.setOnClickListener {
                onItemClick?.invoke(item)
            }

            root.setOnLongClickListener {
                onItemLongClick?.invoke(item)
                // Returning true consumes the long press, so no click follows it.
                return@setOnLongClickListener true
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Null or empty input leaves the list empty; otherwise the entities are copied in their given
     * order.
     */
    fun updateItems(items: List<TilesEntity>?) {
        this.items.clear()
        if (!items.isNullOrEmpty()) {
            this.items.addAll(items)
        }
        notifyDataSetChanged()
    }

    fun setSelectedItem(itemId: Long?) {
        selectedItemId = itemId
        notifyDataSetChanged()
    }

    inner class TileServerViewHolder(val binding: ItemTileServerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
