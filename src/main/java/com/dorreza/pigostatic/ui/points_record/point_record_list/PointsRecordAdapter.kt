/*
 * Shows point records in a RecyclerView, one row per point with its name and three coordinate
 * values whose labels and formatting depend on the current angle format type. The host pushes data
 * in through updateItems, setSelectedItems and updateAngleFormatType, and each of these replaces
 * the held state and redraws every row. Row taps and long presses are passed back as the bound
 * PointEntity through the optional callbacks.
 */
package com.dorreza.pigostatic.ui.points_record.point_record_list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.base.formatLatitudeToAMS
import com.dorreza.pigostatic.base.formatLongitudeToAMS
import com.dorreza.pigostatic.base.toFormatString
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.models.settings.AngleFormatType
import com.dorreza.pigostatic.databinding.ItemPointBinding

class PointsRecordAdapter :
    RecyclerView.Adapter<PointsRecordAdapter.PointViewHolder>() {

    /**
     * While a callback is null, taps on rows do nothing; the host assigns these after creating the
     * adapter.
     */
    var onItemClick: ((PointEntity) -> Unit)? = null
    var onItemLongClick: ((PointEntity) -> Unit)? = null

    val items: MutableList<PointEntity> = mutableListOf()
    /**
     * Rows are matched against this list by id rather than by object equality, so a different
     * instance with the same id still highlights.
     */
    val selectedItems: MutableList<PointEntity> = mutableListOf()
    var angleFormatType: AngleFormatType =
        AngleFormatType.DEGREEDEGREEDEGREE

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(items: List<PointEntity>?) {
        // The list is cleared first, so passing null or an empty list empties the adapter instead
        // of keeping the old rows.
        this.items.clear()
        if (!items.isNullOrEmpty()) {
            this.items.addAll(items)
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedItems(items: List<PointEntity>?) {
        // Both branches clear first, so each call replaces the selection rather than adding to it;
        // null or empty removes all highlights.
        if (items.isNullOrEmpty()) {
            this.selectedItems.clear()
            notifyDataSetChanged()
        } else {
            this.selectedItems.clear()
            this.selectedItems.addAll(items)
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateAngleFormatType(angleFormatType: AngleFormatType) {
        this.angleFormatType = angleFormatType
        // A full refresh is needed because every row's titles and values depend on this setting.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointViewHolder =
        PointViewHolder(
            ItemPointBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: PointViewHolder,
        position: Int
    ) {
        val item = items[position]
        with(holder.binding) {

            tvItemPointName.text = item.name
            // With ENH the row shows projected north, east and height to three decimals; any other
            // type shows B/L/H.
            if (angleFormatType == AngleFormatType.ENH) {
                tvItemPointLatTitle.text = "N:"
                tvItemPointLonTitle.text = "E:"
                tvItemPointAltTitle.text = "Z:"
            } else {
                tvItemPointLatTitle.text = "B:"
                tvItemPointLonTitle.text = "L:"
                tvItemPointAltTitle.text = "H:"
            }

            if (angleFormatType == AngleFormatType.ENH) {
                // A null projected value leaves the field blank.
                tvItemPointLat.text = item.north?.toFormatString(3)
                tvItemPointLon.text = item.east?.toFormatString(3)
                tvItemPointAlt.text = item.height?.toFormatString(3)
            } else {
                // Latitude and longitude are turned into strings and then passed to the format
                // functions together with the chosen type.
                tvItemPointLat.text =
                    item.lat.toString().formatLatitudeToAMS(angleFormatType)
                tvItemPointLon.text =
                    item.lon.toString().formatLongitudeToAMS(angleFormatType)
                tvItemPointAlt.text =
                    item.alt.toFormatString(3)
            }

            // Selected points are highlighted by id
            val isSelected = selectedItems.firstOrNull { it.id == item.id }
            if (isSelected != null) {
                root.setBackgroundResource(R.drawable.shape_rectangle_10_yellow)
            } else {
                root.setBackgroundResource(R.drawable.shape_background)
            }

            // Returning true consumes the long press, so the click listener does not also fire.
            root.setOnLongClickListener {
                onItemLongClick?.invoke(item)
                return@setOnLongClickListener true
            }

            // Listeners are set again on each bind because holders are recycled, so each one must
            // capture the item now shown.
            root.setOnClickListener {
                onItemClick?.invoke(item)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    class PointViewHolder(val binding: ItemPointBinding) :
        RecyclerView.ViewHolder(binding.root)
}
