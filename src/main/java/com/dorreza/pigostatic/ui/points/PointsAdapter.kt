/*
 * Adapts a list of PointEntity rows for a RecyclerView, drawing each row either as projected
 * north/east/height values or as formatted latitude/longitude/altitude, depending on the current
 * AngleFormatType. Callers push state in through updateItems, setSelectedItems and
 * updateAngleFormatType. Each of these replaces the adapter's own state and then redraws the whole
 * list. onBindViewHolder reads that shared state for every row: it highlights rows whose id
 * appears in selectedItems and forwards clicks and long clicks to the optional callbacks.
 */
package com.dorreza.pigostatic.ui.points

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.base.formatLatitudeToAMS
import com.dorreza.pigostatic.base.formatLongitudeToAMS
import com.dorreza.pigostatic.base.toFormatString
import com.dorreza.pigostatic.base.toNewFormatedString
import com.dorreza.pigostatic.base.toNewFormatedStringWoTimeZone
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.models.settings.AngleFormatType
import com.dorreza.pigostatic.databinding.ItemPointBinding
import java.util.Date

class PointsAdapter : RecyclerView.Adapter<PointsAdapter.PointViewHolder>() {
    /**
     * Owned copy of the rows being shown; it is filled only through updateItems, and getItemCount
     * and onBindViewHolder read it by position.
     */
    val items: MutableList<PointEntity> = mutableListOf()
    /**
     * Rows are matched to this list by id, not by object identity, so a different instance with
     * the same id still counts as selected.
     */
    val selectedItems: MutableList<PointEntity> = mutableListOf()
    var angleFormatType: AngleFormatType = AngleFormatType.DEGREEDEGREEDEGREE
    var onItemClick: ((PointEntity) -> Unit)? = null
    var onItemLongClick: ((PointEntity) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointViewHolder {
        val binding = ItemPointBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PointViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PointViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            tvItemPointName.text = item.name
            tvItemPointHTitle.text = "h:"
            // ENH mode uses N/E/Z labels and projected coordinates, and every other format uses
            // B/L/H labels with angles formatted for that type.
            if (angleFormatType != AngleFormatType.ENH) {
                tvItemPointLatTitle.text = "B:"
                tvItemPointLonTitle.text = "L:"
                tvItemPointAltTitle.text = "H:"
            } else {
                tvItemPointLatTitle.text = "N:"
                tvItemPointLonTitle.text = "E:"
                tvItemPointAltTitle.text = "Z:"
            }
            if (angleFormatType == AngleFormatType.ENH) {
                tvItemPointLat.text = item.north?.toFormatString(3)
                tvItemPointLon.text = item.east?.toFormatString(3)
                tvItemPointAlt.text = item.height?.toFormatString(3)
            } else {
                tvItemPointLat.text = item.lat.toString().formatLatitudeToAMS(angleFormatType)
                tvItemPointLon.text = item.lon.toString().formatLongitudeToAMS(angleFormatType)
                tvItemPointAlt.text = item.alt.toFormatString(3)
            }
            // A missing heightOffset is shown as zero with two decimals rather than left blank.
            tvItemPointH.text = (item.heightOffset ?: 0f).toFormatString(2)
            // phoneTime is passed to Date unchanged, as milliseconds. Without it, gpsTime is
            // scaled by 1000, so a gpsTime of 5 becomes Date(5000). If both are null, the row
            // shows Date(0), the epoch.
            tvItemPointTime.text = item.phoneTime?.let {
                val date = Date(it)
                date.toNewFormatedStringWoTimeZone()
            } ?: run {
                val date = Date(item.gpsTime?.let { it * 1000 } ?: 0)
                date.toNewFormatedString()
            }
            val selectedItem = selectedItems.firstOrNull { it.id == item.id }
            if (selectedItem != null) root.setBackgroundResource(R.drawable.shape_rectangle_10_yellow)
            else root.setBackgroundResource(R.drawable.shape_rectangle_10)
            // Returning true consumes the long press, so the plain click listener does not also
            // fire after it.
            root.setOnLongClickListener {
                onItemLongClick?.invoke(item)
                true
            }
            root.setOnClickListener { onItemClick?.invoke(item) }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Clears before copying, so a null or empty argument leaves an empty list and still triggers a
     * redraw.
     */
    fun updateItems(items: List<PointEntity>?) {
        this.items.clear()
        if (items.isNullOrEmpty()) {
            notifyDataSetChanged()
            return
        }
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setSelectedItems(items: List<PointEntity>?) {
        if (items.isNullOrEmpty()) {
            selectedItems.clear()
            notifyDataSetChanged()
            return
        }
        selectedItems.clear()
        selectedItems.addAll(items.filterNotNull())
        notifyDataSetChanged()
    }

    /**
     * Changing the format affects every row's labels and values, so the whole list is redrawn.
     */
    fun updateAngleFormatType(angleFormatType: AngleFormatType) {
        this.angleFormatType = angleFormatType
        notifyDataSetChanged()
    }

    class PointViewHolder(val binding: ItemPointBinding) : RecyclerView.ViewHolder(binding.root)
}
