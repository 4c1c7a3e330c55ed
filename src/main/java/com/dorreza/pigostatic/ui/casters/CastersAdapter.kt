/*
 * Shows a list of caster records in a RecyclerView, with each row showing host, port, login and
 * password. The owner replaces the whole list with updateItems and the highlighted set with
 * setSelectedItems. Both copy the given entries into the adapter's own lists and trigger a full
 * rebind. Selection is matched by id, not by object identity. Taps and long presses are passed to
 * optional callbacks that the owner sets.
 */
package com.dorreza.pigostatic.ui.casters

import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.entities.caster.CasterEntity
import com.dorreza.pigostatic.databinding.ItemCasterBinding

/**The view adapter of the casters list
 * RecyclerView is used to show items
 */
class CastersAdapter : RecyclerView.Adapter<CastersAdapter.CasterViewHolder>() {

    //items
    val items = mutableListOf<CasterEntity>()

    //selected items
    val selectedItems = mutableListOf<CasterEntity>()

    //listeners
    var onItemClick: ((CasterEntity) -> Unit)? = null
    var onItemLongClick: ((CasterEntity) -> Unit)? = null

    /**The view holder to use 'view binding' inside the adapter*/
    class CasterViewHolder(val binding: ItemCasterBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**Creates binding view on create for fast using of views*/
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CasterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        /**
         * The view is not attached to the parent here, because RecyclerView adds it to the list
         * itself.
         */
        val binding = ItemCasterBinding.inflate(inflater, parent, false)
        return CasterViewHolder(binding)
    }


    /**Set listeners and data to items*/
    override fun onBindViewHolder(holder: CasterViewHolder, position: Int) {
        val item = items[position]

        //set data to views
        with(holder.binding) {
            tvItemCasterHost.text = item.host
            tvItemCasterPort.text = item.port.toString()
            // A null login or password is shown as empty text.
            tvItemCasterLogin.text = item.login ?: ""
            tvItemCasterPassword.text = item.password ?: ""

            //toggle between hidden password and plain text
            llItemCasterPassword.setOnClickListener {
                // The two flags share no bits, so xor acts like or and gives the text-password
                // type. A row in that mode switches to TYPE_NULL, which shows plain text. Any
                // other mode switches back to the password type.
                if (tvItemCasterPassword.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD
                    xor InputType.TYPE_CLASS_TEXT
                ) {
                    tvItemCasterPassword
                        .inputType = InputType.TYPE_NULL
                } else {
                    tvItemCasterPassword
                        .inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD xor InputType.TYPE_CLASS_TEXT
                }
            }

            // A row is highlighted when any selected entry has the same id as its item. Each bind
            // scans the selected list.
            if (selectedItems.firstOrNull { it.id == item.id } != null) {
                root.setBackgroundResource(R.drawable.shape_rectangle_10_yellow)
            } else {
                root.setBackgroundResource(R.drawable.shape_background)
            }


            root.setOnLongClickListener {
                onItemLongClick?.invoke(item)
                // Returning true consumes the long press, so the plain click listener does not
                // also fire.
                true
            }
            root.setOnClickListener {
                onItemClick?.invoke(item)
            }
        }
    }


    override fun getItemCount(): Int = items.size


    fun updateItems(items: List<CasterEntity>?) {
        this.items.clear()
        // A null or empty argument leaves the list empty.
        if (!items.isNullOrEmpty()) {
            this.items.addAll(items)
        }
        notifyDataSetChanged()
    }


    fun setSelectedItems(items: List<CasterEntity>?) {
        // A null or empty argument clears the selection, so no row stays highlighted.
        if (items.isNullOrEmpty()) {
            selectedItems.clear()
            notifyDataSetChanged()
            return
        }
        selectedItems.clear()
        selectedItems.addAll(items)
        notifyDataSetChanged()
    }


}
