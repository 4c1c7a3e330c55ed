/*
 * Shows survey points in a RecyclerView, one row per PointEntity, with its name, three coordinate
 * values and a time. The host fills rows with updateItems, highlights rows with setSelectedItems
 * and switches between geographic and grid display with updateAngleFormatType. Each of these
 * replaces adapter state and then redraws every row with notifyDataSetChanged. Taps and long
 * presses on a row are passed to the optional onItemClick and onItemLongClick callbacks.
 */
package com.dorreza.pigostatic.ui.projects.project_points

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.base.toNewFormatedString
import com.dorreza.pigostatic.base.formatLatitudeToAMS
import com.dorreza.pigostatic.base.formatLongitudeToAMS
import com.dorreza.pigostatic.base.toFormatString
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.models.settings.AngleFormatType
import com.dorreza.pigostatic.databinding.ItemPointBinding

class ProjectPointsAdapter : RecyclerView.Adapter<ProjectPointsAdapter.PointViewHolder>() {

    val items = mutableListOf<PointEntity>()
    /**
     * A row is highlighted when a point here has the same id as the row's point, so separate
     * copies of an entity still match.
     */
    val selectedItems = mutableListOf<PointEntity>()

    /**
     * Any value other than ENH shows lat, lon and alt with B, L and H labels. ENH shows north,
     * east and height with N, E and Z labels.
     */
    var angleFormatType: AngleFormatType = AngleFormatType.DEGREEDEGREEDEGREE

    var onItemClick: ((PointEntity) -> Unit)? = null
    var onItemLongClick: ((PointEntity) -> Unit)? = null

    class PointViewHolder(val binding: ItemPointBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return PointViewHolder(ItemPointBinding.inflate(layoutInflater, parent, false))
    }


    override fun onBindViewHolder(holder: PointViewHolder, position: Int) {
        val currentItem = items[position]

        with(holder.binding) {

            tvItemPointName.text = currentItem.name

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
                // The grid values are nullable, so a missing coordinate sets the text to null and
                // the field shows empty.
                tvItemPointLat.text = currentItem.north?.toFormatString(3)
                tvItemPointLon.text = currentItem.east?.toFormatString(3)
                tvItemPointAlt.text = currentItem.height?.toFormatString(3)
            } else {
                tvItemPointLat.text = currentItem.lat.toString().formatLatitudeToAMS(angleFormatType)
                tvItemPointLon.text = currentItem.lon.toString().formatLongitudeToAMS(angleFormatType)
                tvItemPointAlt.text = currentItem.alt.toFormatString(3)
            }

            // gpsTime is multiplied by 1000 because Date takes milliseconds, so 1700000000 becomes
            // 1700000000000. A null time falls back to 0, the epoch.
            tvItemPointTime.text = java.util.Date(currentItem.gpsTime?.times(1000) ?: 0L).toNewFormatedString()

            val isSelected = selectedItems.any { it.id == currentItem.id }

            if (isSelected) {
                root.setBackgroundResource(R.drawable.shape_rectangle_10_yellow)
            } else {
                root.setBackgroundResource(R.drawable.shape_rectangle_10)
            }

            // Listeners are set again on every bind, so a recycled view reports the point it
            // currently shows. Returning true consumes the long press, so no click follows it.
            root.setOnLongClickListener {
                onItemLongClick?.invoke(currentItem)
                return@setOnLongClickListener true
            }

            root.setOnClickListener {
                onItemClick?.invoke(currentItem)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }


    /**
     * The list is cleared first, so null or an empty list leaves the adapter with no rows.
     */
    fun updateItems(items: List<PointEntity>?) {
        this.items.clear()
        if (!items.isNullOrEmpty()) {
            this.items.addAll(items)
        }
        notifyDataSetChanged()
    }


    /**
     * Both branches clear the old selection and redraw every row, so highlight backgrounds stay in
     * step with the selection.
     */
    fun setSelectedItems(items: List<PointEntity>?) {
        if (items.isNullOrEmpty()) {
            selectedItems.clear()
            notifyDataSetChanged()
        } else {
            selectedItems.clear()
            selectedItems.addAll(items)
            notifyDataSetChanged()
        }
    }


    /**
     * All rows are redrawn because both the labels and the values depend on the format.
     */
    fun updateAngleFormatType(angleFormatType: AngleFormatType) {
        this.angleFormatType = angleFormatType
        notifyDataSetChanged()
    }


}
