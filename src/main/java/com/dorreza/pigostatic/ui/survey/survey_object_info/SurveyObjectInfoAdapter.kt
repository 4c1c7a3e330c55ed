/*
 * A RecyclerView adapter that lists PointEntity rows. updateItems replaces the whole list, and
 * onBindViewHolder fills each row. angleFormatType decides whether a row shows geographic B/L/H
 * values or grid N/E/Z values. Row taps, delete clicks and add-photo clicks are passed to nullable
 * callbacks set by the owner. angleFormatType is read only at bind time, so a change shows only on
 * rows bound afterwards, for example after updateItems.
 */
package com.dorreza.pigostatic.ui.survey.survey_object_info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.base.formatLatitudeToAMS
import com.dorreza.pigostatic.base.formatLongitudeToAMS
import com.dorreza.pigostatic.base.toFormatString
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.models.settings.AngleFormatType
import com.dorreza.pigostatic.databinding.ItemPointObjectBinding

class SurveyObjectInfoAdapter: RecyclerView.Adapter<SurveyObjectInfoAdapter.SurveyObjectInfoViewHolder> () {

    /**
     * This returns the internal mutable list itself, so edits made through it do not trigger any
     * notify call.
     */
    fun getItems () = itemsList
    private val itemsList: MutableList<PointEntity> = mutableListOf()

    var onItemClick: ((PointEntity) -> Unit)? = null
    var onDeleteClick: ((PointEntity) -> Unit)? = null
    var onMediaAddClick: ((PointEntity) -> Unit)? = null
    /**
     * ENH selects the grid labels and values, and every other value selects the geographic ones.
     */
    var angleFormatType: AngleFormatType = AngleFormatType.DEGREEDEGREEDEGREE

    inner class SurveyObjectInfoViewHolder(val binding: ItemPointObjectBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SurveyObjectInfoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemPointObjectBinding.inflate(inflater, parent, false)
        return SurveyObjectInfoViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    override fun onBindViewHolder(holder: SurveyObjectInfoViewHolder, position: Int) {
        val item = itemsList[position]
        with(holder.binding) {
            tvItemPointObjectName.text = item.name

            if (angleFormatType != AngleFormatType.ENH) {
                tvItemPointObjectLatTitle.text = "B:"
                tvItemPointObjectLonTitle.text = "L:"
                tvItemPointObjectAltTitle.text = "H:"
            }
            else {
                tvItemPointObjectLatTitle.text = "N:"
                tvItemPointObjectLonTitle.text = "E:"
                tvItemPointObjectAltTitle.text = "Z:"
            }


            if (angleFormatType != AngleFormatType.ENH) {
                // Latitude and longitude are turned into strings and then formatted by
                // angleFormatType, while altitude always gets three decimals.
                tvItemPointObjectLat.text =
                    item.lat.toString().formatLatitudeToAMS(angleFormatType)
                tvItemPointObjectLon.text =
                    item.lon.toString().formatLongitudeToAMS(angleFormatType)

                tvItemPointObjectAlt.text = item.alt.toFormatString(3)
            }
            else {
                // north, east and height are nullable, and a null value sets null text, which
                // leaves that field empty.
                tvItemPointObjectLat.text =
                    item.north?.let { it.toFormatString(3) }
                tvItemPointObjectLon.text =
                    item.east?.let { it.toFormatString(3) }
                tvItemPointObjectAlt.text =
                    item.height?.let { it.toFormatString(3) }

            }

            // Each listener captures the item bound at this time and is set again on every bind,
            // so a recycled holder reports its current entity.
            root.setOnClickListener { onItemClick?.invoke(item) }
            btnItemPointObjectDelete.setOnClickListener { onDeleteClick?.invoke(item) }
            btnItemPointObjectAddPhoto.setOnClickListener {

                onMediaAddClick?.invoke(item)

            }
        }
    }

    /**
     * Null or empty input simply clears the list. Otherwise the entities are copied into
     * itemsList, so later changes to the caller's list do not appear.
     */
    fun updateItems(items: List<PointEntity>?) {
        this.itemsList.clear()
        if (!items.isNullOrEmpty()) {
            this.itemsList.addAll(items)
        }
        // This redraws every row, whatever actually changed.
        notifyDataSetChanged()
    }


}
