/*
 * Shows EllipsoidEntity rows in a RecyclerView with name, semi-major axis and inverse flattening,
 * and reports taps through onItemClick. Data comes in only through updateItems, which copies the
 * list and redraws every row; onBindViewHolder reads the copy by position.
 */
package com.dorreza.pigostatic.ui.projections.ellipsoids_list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.base.toFormatString
import com.dorreza.pigostatic.data.models.entities.ellipsoid.EllipsoidEntity
import com.dorreza.pigostatic.databinding.ItemEllipsoidBinding
import java.util.Locale

class EllipsoidsAdapter() : RecyclerView.Adapter<EllipsoidsAdapter.EllipsoidViewHolder>() {
    /**
     * The click listener reads this property at tap time, so it can be set after rows are bound;
     * while it is null, taps do nothing.
     */
    var onItemClick: ((ellipsoid: EllipsoidEntity) -> Unit)? = null

    private var items: List<EllipsoidEntity> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EllipsoidViewHolder {
        val binding =
            ItemEllipsoidBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EllipsoidViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EllipsoidViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            tvEllipsoidItemName.text = item.name
            // When semiMajorAxis is null the safe call gives null, and %s prints it as "a: null".
            tvEllipsoidItemA.text = String.format(
                Locale.US,
                "a: %s",
                item.semiMajorAxis?.toFormatString(4)
            )
            tvEllipsoidItemF.text = String.format(
                Locale.US,
                "1/f: %s",
                item.invFlattening?.toFormatString(13)
            )

            // Each bind replaces the listener, so a recycled row always reports the item it
            // currently shows.
            root.setOnClickListener {
                this@EllipsoidsAdapter.onItemClick?.invoke(item)
            }
        }
    }

    override fun getItemCount() = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(data: List<EllipsoidEntity>?) {
        // A null or empty list returns early and leaves the previous rows on screen, so this
        // method never clears the list.
        if (data.isNullOrEmpty()) return
        // Copies the data so that later changes to the caller's list cannot alter rows without a
        // matching notify call.
        items = data.toMutableList()
        notifyDataSetChanged()
    }

    class EllipsoidViewHolder(
        val binding: ItemEllipsoidBinding
    ) : RecyclerView.ViewHolder(binding.root) {

    }
}
