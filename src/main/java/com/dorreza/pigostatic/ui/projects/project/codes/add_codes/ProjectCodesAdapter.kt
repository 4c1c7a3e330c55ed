/*
 * Shows survey codes in a list, one row per item, with each row's name and type text and its
 * colours set by whether the item is active. A row tap hands that row's SurveyCodeEntity to
 * onItemClick, and the owner decides what happens. New data arrives only through updateItems,
 * which replaces the whole list and redraws every row.
 */
package com.dorreza.pigostatic.ui.projects.project.codes.add_codes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeEntity
import com.dorreza.pigostatic.databinding.ItemProjectSurveyCodeBinding

class ProjectCodesAdapter : RecyclerView.Adapter<ProjectCodesAdapter.CodeViewHolder>() {
    /**
     * Holds its own copy of the rows, filled only by updateItems, so the size and order here are
     * what getItemCount and onBindViewHolder rely on.
     */
    private val items: MutableList<ProjectCodesAddVM.ProjectSurveyCodeItem> = mutableListOf()
    var onItemClick: ((SurveyCodeEntity) -> Unit)? = null
    var onItemLongClick: ((SurveyCodeEntity) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CodeViewHolder {
        return CodeViewHolder(ItemProjectSurveyCodeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ))
    }

    override fun onBindViewHolder(holder: CodeViewHolder, position: Int) {
        with(holder.binding) {
            // Both colour branches are applied on every bind because a recycled row keeps the
            // colours of the item it showed before. For example, an active item gets a yellowColor
            // background with backgroundColor text, and an inactive one gets a backgroundColor
            // background with whiteColor text.
            val item = items[position].codeEntity
            val isSelected = items[position].isActive
            // The listener captures the entity bound at this moment, and the next bind of this
            // holder replaces it, so a tap always reports the item the row currently shows.
            clProjectSurveyCodeAdd.setOnClickListener { onItemClick?.invoke(item) }
            tvSurveyCodeItemTitle.text = item.name
            // A null type sets null text, which leaves the type field blank.
            tvSurveyCodeType.text = item.type?.name
            val background = if (isSelected) R.color.yellowColor else R.color.backgroundColor
            val textColor = if (isSelected) R.color.backgroundColor else R.color.whiteColor
            clProjectSurveyCodeAdd.setBackgroundColor(clProjectSurveyCodeAdd.context.getColor(background))
            tvSurveyCodeTypeTitle.setTextColor(tvSurveyCodeTypeTitle.context.getColor(textColor))
            tvSurveyCodeType.setTextColor(tvSurveyCodeType.context.getColor(textColor))
            tvSurveyCodeItemTitle.setTextColor(tvSurveyCodeItemTitle.context.getColor(textColor))
        }
    }

    override fun getItemCount() = items.size

    fun getPreinstalledIcon(id: Long): Int {
        return when (id) {
            1L -> R.drawable.ic_flag
            2L -> R.drawable.ic_parcel
            3L -> R.drawable.ic_building
            4L -> R.drawable.ic_powerline
            5L -> R.drawable.ic_radio
            6L -> R.drawable.ic_folder
            7L -> R.drawable.ic_tree
            8L -> R.drawable.ic_border
            9L -> R.drawable.ic_luke
            else -> R.drawable.ic_flag
        }
    }

    /**
     * A null or empty argument just clears the adapter. Otherwise the elements are copied into the
     * internal list, so later changes to the caller's list object do not show here until the next
     * call. notifyDataSetChanged rebinds every visible row, not just the changed ones.
     */
    fun updateItems(items: List<ProjectCodesAddVM.ProjectSurveyCodeItem>?) {
        this.items.clear()
        if (!items.isNullOrEmpty()) this.items.addAll(items)
        notifyDataSetChanged()
    }

    inner class CodeViewHolder(val binding: ItemProjectSurveyCodeBinding) : RecyclerView.ViewHolder(binding.root)
}
