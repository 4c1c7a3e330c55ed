/*
 * Shows the main menu as a list of tiles, each with a title and an icon chosen from its
 * WorkingMode, and marks the tile whose mode equals activeItem. The owner fills the list with
 * updateItems, moves the highlight with updateActiveItem, and hears taps through
 * onItemClickListener, which receives the tapped tile's mode. Both update methods redraw every
 * row, because no per-item change tracking is used.
 */
package com.dorreza.pigostatic.ui.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.ui.main.MainScreenItem
import com.dorreza.pigostatic.data.models.ui.main.WorkingMode
import com.dorreza.pigostatic.databinding.ItemMainBinding

class MainAdapter : RecyclerView.Adapter<MainAdapter.MainViewHolder>() {

    val items = mutableListOf<MainScreenItem>()
    /**
     * Compared by equality in onBindViewHolder. With the starting value IDLE, only a tile whose
     * type is IDLE is highlighted.
     */
    var activeItem = WorkingMode.IDLE
    /**
     * While this is null, taps on tiles do nothing.
     */
    var onItemClickListener: ((WorkingMode) -> Unit)? = null

    class MainViewHolder(val binding: ItemMainBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainAdapter.MainViewHolder =
        MainViewHolder(
            ItemMainBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MainAdapter.MainViewHolder, position: Int) {
        val modeItem = items[position]
        holder.binding.tvItemMain.text = modeItem.title
        holder.binding.ivItemMain.setImageResource(
            when (modeItem.type) {
                WorkingMode.STATIC -> R.drawable.ic_static
                WorkingMode.KINEMATIC -> R.drawable.ic_kinematic
                WorkingMode.NTRIP -> R.drawable.ic_ntrip
                WorkingMode.MOCK -> R.drawable.ic_mock
                WorkingMode.PPP -> R.drawable.ic_ppp
                WorkingMode.MAIN_FILES -> R.drawable.ic_files
                WorkingMode.ABOUT -> R.drawable.ic_info
                WorkingMode.SETTINGS -> R.drawable.ic_settings
                WorkingMode.RESET -> R.drawable.ic_construction
                WorkingMode.RADIO -> R.drawable.ic_radio
                WorkingMode.UPDATE -> R.drawable.ic_system_update
                WorkingMode.CONNECTIONS -> R.drawable.ic_cards
                WorkingMode.POINTS -> R.drawable.ic_location_on
                WorkingMode.POINTS_RECORD -> R.drawable.ic_bookmark_flag
                WorkingMode.PROJECTIONS -> R.drawable.ic_globe
                WorkingMode.USER -> R.drawable.ic_account
                WorkingMode.CODES -> R.drawable.ic_tag

                else -> R.drawable.ic_draft
            }
        )

        // The listener is set again on every bind. A recycled row therefore reports the mode of
        // the item it now shows, captured at bind time.
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(modeItem.type)
        }

        // Both branches set visibility explicitly, because a recycled view would otherwise keep
        // the previous row's badge.
        holder.binding.ivItemActive.visibility =
            if (modeItem.type == activeItem) View.VISIBLE
            else View.GONE
    }

    fun updateActiveItem(item: WorkingMode) {
        this.activeItem = item
        notifyDataSetChanged()
    }

    fun updateItems(items: List<MainScreenItem>) {
        // The entries are copied into the adapter's own list. Later changes to the caller's list
        // stay hidden until this method is called again.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
