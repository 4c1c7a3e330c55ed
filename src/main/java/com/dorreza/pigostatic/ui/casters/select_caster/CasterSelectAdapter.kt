/*
 * Shows a list of casters in a RecyclerView, highlights at most one selected caster and reports
 * row taps through onItemClick. updateItems replaces the whole list and updateItem toggles the
 * selection, and both redraw every row. Each bind sets that row's background, text fields and
 * click listeners from the entity at its position.
 */
package com.dorreza.pigostatic.ui.casters.select_caster

import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.entities.caster.CasterEntity
import com.dorreza.pigostatic.databinding.ItemCasterBinding

class CasterSelectAdapter : RecyclerView.Adapter<CasterSelectAdapter.CasterSelectViewHolder>() {

    val items = mutableListOf<CasterEntity>()
    /**
     * Rows are matched to this by id rather than equality, so a copied entity with the same id
     * still shows as selected.
     */
    var selectedItem: CasterEntity? = null
    var onItemClick: ((CasterEntity) -> Unit)? = null

    class CasterSelectViewHolder(val binding: ItemCasterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CasterSelectViewHolder {
        val binding = ItemCasterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CasterSelectViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CasterSelectViewHolder, position: Int) = with(holder) {
        val item = items[position]
        // Both branches set a background because holders are recycled, so a row that was once
        // selected would otherwise stay yellow.
        if (selectedItem?.id == item.id) {
            binding.root.setBackgroundResource(R.drawable.shape_rectangle_10_yellow)
        } else {
            binding.root.setBackgroundResource(R.drawable.rectangle_corners_10_gray)
        }
        binding.tvItemCasterHost.text = item.host
        binding.tvItemCasterPort.text = item.port.toString()
        // A null login or password is shown as empty text.
        binding.tvItemCasterLogin.text = item.login ?: ""
        binding.tvItemCasterPassword.text = item.password ?: ""

        // Toggles between masked password and plain display
        binding.llItemCasterPassword.setOnClickListener {
            // Only the exact text-plus-password flag combination counts as masked, so any other
            // input type, whatever the layout set, switches to masked on tap.
            if (binding.tvItemCasterPassword.inputType == (InputType.TYPE_CLASS_TEXT
                        or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            ) {
                binding.tvItemCasterPassword.inputType = InputType.TYPE_NULL
            } else {
                binding.tvItemCasterPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType
                    .TYPE_TEXT_VARIATION_PASSWORD
            }
        }

        // The lambda captures the entity bound here, so a tap reports the item from this row's
        // latest bind.
        binding.root.setOnClickListener { onItemClick?.invoke(item) }
    }

    override fun getItemCount(): Int = items.count()

    /**
     * A null or empty list leaves the adapter with no rows.
     */
    fun updateItems(items: List<CasterEntity>?) {
        this.items.clear()
        if (!items.isNullOrEmpty()) {
            this.items.addAll(items)
        }
        notifyDataSetChanged()
    }

    fun updateItem(item: CasterEntity?) {
        // Passing the selected caster again clears the selection, and any other caster replaces
        // it; with a selection, passing null clears it, and with none, passing null keeps it null.
        selectedItem = if (selectedItem?.id == item?.id) null else item
        notifyDataSetChanged()
    }
}
