/*
 * Shows ortho projects as RecyclerView rows, each with name, max zoom and a finished or
 * in-progress marker, and can add one trailing row whose tap goes to onDisableClick. The adapter
 * holds a list of OrtoAdapterItem wrappers. getItemViewType maps each wrapper's ItemType to a view
 * type constant, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the
 * holder to the matching class. updateItems rebuilds the list and setSelectedItem sets the
 * highlighted id and adds or removes the trailing row; both then redraw everything. Taps and long
 * presses go to nullable callbacks the owner assigns.
 */
package com.dorreza.pigostatic.ui.tiles

import android.content.res.ColorStateList
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.pidt.OrtoProjectItem
import com.dorreza.pigostatic.databinding.ItemTileServerBinding
import com.dorreza.pigostatic.databinding.ItemTileServerDisableBinding

class TilesOrtoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each entry is either a project row (ORTO_ITEM with ortoItem set) or the trailing OTHER row,
     * which updateItems and setSelectedItem add with ortoItem null.
     */
    private var items = mutableListOf<OrtoAdapterItem>()

    var onItemClick: ((OrtoProjectItem) -> Unit)? = null
    var onItemLongClick: ((OrtoProjectItem) -> Unit)? = null
    var onDisableClick: (() -> Unit)? = null

    /**
     * Compared against each project's id during binding to pick the highlight colours.
     */
    private var selectedItemId: Long? = null

    /**
     * viewType comes from getItemViewType, so only TYPE_CONTENT and TYPE_END reach here; any other
     * value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_CONTENT -> {
                val binding =
                    ItemTileServerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TileServerViewHolder(binding)
            }

            TYPE_END -> {
                val binding =
                    ItemTileServerDisableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DisableViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItemViewType reads this same list, so item.type matches the holder class created for
        // this position and the casts below hold.
        val item = items[position]
        when (item.type) {
            ItemType.ORTO_ITEM -> {

                with((holder as TileServerViewHolder).binding) {

                    tvTileServerItemName.text = item.ortoItem?.name
                    // A missing params or maxZoom shows "0".
                    tvTileOrtoMaxZoom.text = (item.ortoItem?.params?.maxZoom ?: 0).toString()

                    // isFinished true shows the done button, false shows the progress indicator,
                    // and null or missing params hides both. Every branch sets both views because
                    // recycled holders keep their previous visibility.
                    when {
                        item.ortoItem?.params?.isFinished == true -> {
                            btnItemOrtoDone.isVisible = true
                            cpiItemOrtoProgress.isVisible = false
                        }
                        item.ortoItem?.params?.isFinished == false -> {
                            cpiItemOrtoProgress.isVisible = true
                            btnItemOrtoDone.isVisible = false
                        }
                        else -> {
                            cpiItemOrtoProgress.isVisible = false
                            btnItemOrtoDone.isVisible = false
                        }
                    }

                    // Both branches set the background and all four tints, so a recycled row never
                    // keeps colours from a previously selected project.
                    if (selectedItemId == item.ortoItem?.id) {
                        root.backgroundTintList = ColorStateList.valueOf(
                            root.context.getColor(
                                R.color.yellowColor
                            )
                        )

                        val color = ColorStateList.valueOf(
                            root.context.getColor(
                                R.color.backgroundColor
                            )
                        )
                        tvTileServerItemName.setTextColor(color)
                        tvTileOrtoMaxZoom.setTextColor(color)
                        tvTileOrtoMaxZoomTitle.setTextColor(color)
                        ivTileServer.imageTintList = color
                    } else {
                        root.backgroundTintList = ColorStateList.valueOf(
                            root.context.getColor(
                                R.color.itemScanItemColor
                            )
                        )

                        val color = ColorStateList.valueOf(
                            root.context.getColor(
                                R.color.whiteColor
                            )
                        )
                        tvTileServerItemName.setTextColor(color)
                        tvTileOrtoMaxZoom.setTextColor(color)
                        tvTileOrtoMaxZoomTitle.setTextColor(color)
                        ivTileServer.imageTintList = color
                    }

                    // Listeners are set again on each bind so they capture this position's item
                    // rather than one from an earlier bind.
                    root.setOnClickListener {
                        item.ortoItem?.let { onItemClick?.invoke(it) }
                    }

                    root.setOnLongClickListener {
                        item.ortoItem?.let { onItemLongClick?.invoke(it) }
                        // Returning true consumes the long press, so Android does not also deliver
                        // a click for it.
                        return@setOnLongClickListener true
                    }

                }
            }

            // The trailing row has no data to show; binding only attaches its tap handler.
            ItemType.OTHER -> {
                (holder as DisableViewHolder).binding.root.setOnClickListener {
                    onDisableClick?.invoke()
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Every project becomes an ORTO_ITEM row. Example: three projects with isOrtoActive true give
     * four rows, the last being the OTHER row.
     */
    fun updateItems(items: List<OrtoProjectItem>?, isOrtoActive: Boolean) {
        this.items.clear()

        items?.forEach {
            Log.d("ASDASDASDASD", "ITEM ${it.id}")
        }

        // Null or empty input leaves the adapter empty, even when isOrtoActive is true.
        if (!items.isNullOrEmpty()) {
            this.items.addAll(items.map { newItem ->
                OrtoAdapterItem(
                    ItemType.ORTO_ITEM,
                    newItem
                )
            })

            if (isOrtoActive) {
                this.items.add(
                    OrtoAdapterItem(
                        ItemType.OTHER
                    )
                )
            }

        }
        // Any earlier selection stays in effect, so a project with that id is highlighted again.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            ItemType.ORTO_ITEM -> TYPE_CONTENT
            ItemType.OTHER -> TYPE_END
        }
    }

    /**
     * A non-null id adds the OTHER row if none is present; null removes every OTHER row.
     */
    fun setSelectedItem(itemId: Long?) {
        selectedItemId = itemId
        if (itemId != null) {
            // The none() check keeps at most one OTHER row, added at the end. On an empty list it
            // becomes the only row.
            if (items.none { it.type == ItemType.OTHER }) items.add(
                OrtoAdapterItem(
                    ItemType.OTHER
                )
            )
        } else {
            items.removeIf { it.type == ItemType.OTHER }
        }
        notifyDataSetChanged()
    }

    /**
     * ortoItem is null for OTHER rows, so binding reads it with safe calls.
     */
    data class OrtoAdapterItem(
        val type: ItemType,
        val ortoItem: OrtoProjectItem? = null,
    )

    enum class ItemType {
        ORTO_ITEM,
        OTHER
    }


    inner class TileServerViewHolder(val binding: ItemTileServerBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class DisableViewHolder(val binding: ItemTileServerDisableBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * View type ids returned by getItemViewType and checked in onCreateViewHolder.
         */
        private const val TYPE_END = 0
        private const val TYPE_CONTENT = 1
    }
}
