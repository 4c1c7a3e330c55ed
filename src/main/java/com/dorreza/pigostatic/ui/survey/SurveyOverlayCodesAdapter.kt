/*
 * Feeds a RecyclerView with survey codes for an overlay, followed by one trailing settings entry.
 * updateItems wraps each code and appends the settings entry, and onBindViewHolder dispatches on
 * the sealed item type so that both kinds share one row layout. Taps go out through the nullable
 * callback properties, and setSelectedEntity marks which code shows the active indicator.
 */
package com.dorreza.pigostatic.ui.survey

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeEntity
import com.dorreza.pigostatic.databinding.ItemSurveyCodeOverlayBinding

class SurveyOverlayCodesAdapter :
    RecyclerView.Adapter<SurveyOverlayCodesAdapter.SurveyOverlayCodeViewHolder>() {

    /**
     * Callbacks stay null until the host sets them; a tap with no callback set does nothing.
     */
    var onItemClick: ((SurveyCodeEntity) -> Unit)? = null
    var onItemLongClick: ((SurveyCodeEntity) -> Unit)? = null
    var onSettingsClick: (() -> Unit)? = null

    /**
     * Holds the rows in display order; when it is non-empty, the settings entry is always last.
     */
    private var itemsList: MutableList<OverlayItem> = mutableListOf()
    /**
     * Compared by id, not by reference, when deciding which row shows the active indicator.
     */
    private var selectedItem: SurveyCodeEntity? = null

    class SurveyOverlayCodeViewHolder(val binding: ItemSurveyCodeOverlayBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Lets code rows and the single settings row share one list and one view holder type.
     */
    sealed class OverlayItem {
        data class CodeItem(val code: SurveyCodeEntity) : OverlayItem()
        object SettingsItem : OverlayItem()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyOverlayCodeViewHolder {
        val binding = ItemSurveyCodeOverlayBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SurveyOverlayCodeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SurveyOverlayCodeViewHolder, position: Int) {
        val item = itemsList[position]
        when (item) {
            is OverlayItem.CodeItem -> handleCodeItem(holder.binding, item.code)
            is OverlayItem.SettingsItem -> handleSettingsItem(holder.binding)
        }
    }

    private fun handleCodeItem(
        binding: ItemSurveyCodeOverlayBinding,
        item: SurveyCodeEntity
    ) {
        // Example: with selected id 4, only the row whose code id is 4 shows the indicator; with
        // nothing selected, all code rows hide it.
        binding.ivItemSurveyOverlayMainActive.visibility =
            if (selectedItem != null && item.id == selectedItem!!.id) View.VISIBLE else View.GONE
        // Codes without a color get a white circle.
        binding.ivItemSurveyOverlayMainCircle.imageTintList =
            ColorStateList.valueOf(item.color ?: Color.WHITE)
        binding.ivItemSurveyOverlayIcon.setImageResource(getPreinstalledIcon(item.id))
        // Holders are reused, so the tint set by the settings row has to be cleared here, or a
        // code icon could keep the white multiply tint.
        binding.ivItemSurveyOverlayIcon.imageTintList = null
        binding.ivItemSurveyOverlayIcon.imageTintMode = null

        // Listeners are reattached on every bind so a reused holder always reports the code it
        // currently shows.
        binding.root.setOnClickListener {
            onItemClick?.invoke(item)
        }
        binding.root.setOnLongClickListener {
            onItemLongClick?.invoke(item)
            // Returning true consumes the long press, so the normal click does not also fire.
            true
        }
    }

    private fun handleSettingsItem(binding: ItemSurveyCodeOverlayBinding) {
        // The settings row never shows the active indicator, whatever is selected.
        binding.ivItemSurveyOverlayMainActive.visibility = View.GONE
        binding.ivItemSurveyOverlayIcon.setImageResource(R.drawable.ic_settings)
        binding.ivItemSurveyOverlayIcon.imageTintList =
            ColorStateList.valueOf(binding.ivItemSurveyOverlayIcon.context.getColor(R.color.whiteColor))
        binding.ivItemSurveyOverlayIcon.imageTintMode = PorterDuff.Mode.MULTIPLY
        binding.ivItemSurveyOverlayMainCircle.imageTintList =
            ColorStateList.valueOf(binding.ivItemSurveyOverlayMainCircle.context.getColor(R.color.yellowColor))

        binding.root.setOnClickListener {
            onSettingsClick?.invoke()
        }
        // Removes any long-click listener a code row left on this reused holder, so a long press
        // on settings cannot report a stale code.
        binding.root.setOnLongClickListener(null)
    }

    /**
     * Maps ids 1 through 18 to fixed drawables; any other id, such as 42, falls back to the flag
     * icon, the same as id 1.
     */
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

    override fun getItemCount(): Int = itemsList.size

    fun setSelectedEntity(surveyCodeEntity: SurveyCodeEntity?) {
        selectedItem = surveyCodeEntity
        // Redraws every row because the old and new selected rows are not tracked by position.
        notifyDataSetChanged()
    }

    /**
     * A null or empty list leaves the adapter with no rows at all, not even settings; three codes
     * give four rows, with settings at position 3.
     */
    fun updateItems(items: List<SurveyCodeEntity>?) {
        itemsList.clear()
        if (!items.isNullOrEmpty()) {
            itemsList.addAll(items.map { OverlayItem.CodeItem(it) })
            itemsList.add(OverlayItem.SettingsItem)
        }
        notifyDataSetChanged()
    }
}
