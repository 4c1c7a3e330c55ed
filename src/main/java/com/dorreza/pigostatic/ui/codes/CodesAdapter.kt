/*
 * A RecyclerView adapter that lists survey codes, showing each one's name, type and an icon tinted
 * with the code's color. The adapter keeps its own item list, which updateItems replaces and
 * onItemMove reorders in place. When isSwipeEnabled is set, swiping a row left slides it aside to
 * reveal edit and delete buttons. swipedPos tracks the one row that is open, so opening another
 * row rebinds and closes the previous one. Clicks, long clicks, edits and deletes are reported
 * through the nullable lambda properties, and nothing happens when they are unset.
 */
package com.dorreza.pigostatic.ui.codes

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeEntity
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeType
import com.dorreza.pigostatic.databinding.ItemSurveyCodeBinding
import com.dorreza.pigostatic.ui.common.SwipeListener
import java.util.Collections

class CodesAdapter(
    val isSwipeEnabled: Boolean,
) : RecyclerView.Adapter<CodesAdapter.CodeViewHolder>() {

    private var items: MutableList<SurveyCodeEntity> = mutableListOf()
    /**
     * Adapter position of the row that is swiped open, or NO_POSITION when none is open. Rebinding
     * a row resets it to closed, so notifying this position closes that row.
     */
    private var swipedPos: Int = RecyclerView.NO_POSITION

    var onItemClick: ((SurveyCodeEntity) -> Unit)? = null
    var onItemLongClick: ((SurveyCodeEntity) -> Unit)? = null
    var onEditClick: ((SurveyCodeEntity) -> Unit)? = null
    var onDeleteClick: ((SurveyCodeEntity) -> Unit)? = null

    inner class CodeViewHolder(val binding: ItemSurveyCodeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("ClickableViewAccessibility")
        fun bind(item: SurveyCodeEntity, adapter: CodesAdapter) {
            // View holders are recycled, so the swipe state, tint, color filter and background
            // left by an earlier item are cleared before the new item is drawn.
            binding.llSwipeActions.isVisible = false
            binding.clSurveyCodeItem.translationX = 0F
            binding.tvSurveyCodeItemTitle.text = item.name
            binding.tvSurveyCodeType.text = item.type?.name
            binding.ivSurveyCodeItemColor.clearColorFilter()
            binding.ivSurveyCodeItemColor.imageTintList = null
            binding.ivSurveyCodeItemColor.background = null

            if (item.preinstalled) {
                binding.ivSurveyCodeItemColor.setImageResource(
                    adapter.getPreinstalledIcon(item.id)
                )
                binding.ivSurveyCodeItemColor.imageTintMode = PorterDuff.Mode.MULTIPLY
                // A null color becomes -1, which is opaque white as an ARGB int. With MULTIPLY, a
                // white tint leaves the icon's own colors unchanged.
                binding.ivSurveyCodeItemColor.imageTintList = ColorStateList.valueOf(item.color ?: -1)
            } else {
                if (item.type == SurveyCodeType.POINT) {
                    binding.ivSurveyCodeItemColor.setImageResource(
                        when (item.iconId) {
                            1 -> R.drawable.ic_flag
                            2 -> R.drawable.shape_oval
                            3 -> R.drawable.shape_oval_small
                            4 -> R.drawable.ic_close
                            5 -> R.drawable.ic_cancel
                            6 -> R.drawable.ic_priority
                            else -> R.drawable.ic_flag
                        }
                    )
                    binding.ivSurveyCodeItemColor.setColorFilter(item.color ?: -1)
                } else {
                    // Codes that are not points show a plain oval filled by the background color
                    // instead of a tinted icon.
                    binding.ivSurveyCodeItemColor.setImageResource(R.drawable.shape_oval)
                    binding.ivSurveyCodeItemColor.setBackgroundColor(item.color ?: -1)
                }
            }

            val swipeDistanceDp = 80F * 2F
            // The 160 dp offset is converted to pixels. For example, at density 2.0 the row slides
            // 320 px to the left.
            val swipeDistance = swipeDistanceDp * binding.root.context.resources.displayMetrics.density

            if (isSwipeEnabled) {
                // The touch listener is attached only when swiping is enabled, so non-swipe lists
                // keep plain click behavior.
                binding.clSurveyCodeItem.setOnTouchListener(
                    SwipeListener(
                        binding.clSurveyCodeItem.context,
                        onSwipedLeft = {
                            notifyItemChanged(swipedPos)
                            binding.clSurveyCodeItem.translationX = -swipeDistance
                            binding.llSwipeActions.isVisible = true
                            binding.llSwipeActions.alpha = 1F
                            swipedPos = absoluteAdapterPosition
                        },
                        onSwipedRight = {
                            if (binding.llSwipeActions.isVisible) {
                                // A right swipe only acts on a row whose actions are showing. It
                                // rebinds the tracked row and then resets this row's views
                                // directly.
                                notifyItemChanged(swipedPos)
                                closeSwipe(binding)
                            }
                        }
                    )
                )
            }

            binding.clSurveyCodeItem.setOnClickListener { onItemClick?.invoke(item) }

            binding.clSurveyCodeItem.setOnLongClickListener {
                onItemLongClick?.invoke(item)
                // Returning true consumes the long press, so a click is not also delivered.
                true
            }

            binding.btnEdit.setOnClickListener {
                onEditClick?.invoke(item)
                // After an action button runs its callback, the row is closed and the open-row
                // tracking is cleared.
                closeSwipe(binding)
            }

            binding.btnDelete.setOnClickListener {
                onDeleteClick?.invoke(item)
                closeSwipe(binding)
            }
        }
    }

    /**
     * Undoes the left-swipe state on this binding only and forgets which row was open. It does not
     * notify the adapter.
     */
    private fun closeSwipe(binding: ItemSurveyCodeBinding) {
        binding.llSwipeActions.isVisible = false
        binding.llSwipeActions.alpha = 0F
        binding.clSurveyCodeItem.translationX = 0F
        swipedPos = RecyclerView.NO_POSITION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CodeViewHolder {
        val binding = ItemSurveyCodeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CodeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CodeViewHolder, position: Int) {
        // The adapter passes itself so the holder can look up preinstalled icons.
        holder.bind(items[position], this)
    }

    override fun getItemCount(): Int = items.size

    @DrawableRes
    fun getPreinstalledIcon(id: Long): Int {
        return when (id) {
            1L -> R.drawable.ic_flag
            2L -> R.drawable.ic_parcel
            3L -> R.drawable.ic_building
            4L -> R.drawable.ic_powerline
            5L -> R.drawable.ic_road
            6L -> R.drawable.ic_fence
            7L -> R.drawable.ic_tree
            8L -> R.drawable.ic_border
            9L -> R.drawable.ic_manhole
            10L -> R.drawable.ic_location_1
            11L -> R.drawable.ic_location_2
            12L -> R.drawable.ic_location_3
            13L -> R.drawable.ic_location_4
            14L -> R.drawable.ic_location_5
            15L -> R.drawable.ic_location_6
            16L -> R.drawable.ic_location_7
            17L -> R.drawable.ic_location_8
            18L -> R.drawable.ic_location_9
            else -> R.drawable.ic_flag
        }
    }

    fun updateItems(items: List<SurveyCodeEntity>?) {
        this.items.clear()
        // The elements are copied into the adapter's own list, so a null or empty argument leaves
        // the list empty. The full data-set notification rebinds every row.
        if (!items.isNullOrEmpty()) { this.items.addAll(items) }

        notifyDataSetChanged()
    }

    /**
     * Moves one item by swapping it step by step with its neighbours. For example, moving from 1
     * to 3 swaps (1,2) and then (2,3), so the item lands at index 3 and the items that were at 2
     * and 3 shift up to 1 and 2. It always returns true.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {

        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(items, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(items, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)

        return true
    }

    /**
     * Returns null instead of throwing when the position is out of range.
     */
    fun getItem(position: Int): SurveyCodeEntity? =
        if (position >= 0 && position < items.size) items[position] else null

    fun getPositionById(id: Long): Int {
        // Returns NO_POSITION when no item has the given id. When several items share an id, the
        // first one is used.
        return items.indexOfFirst { it.id == id }.takeIf { it != -1 } ?: RecyclerView.NO_POSITION
    }

    fun onItemSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.adapterPosition
        // A holder that is no longer bound to a position is ignored.
        if (position == RecyclerView.NO_POSITION) return

        val item = items[position]
    }
}
