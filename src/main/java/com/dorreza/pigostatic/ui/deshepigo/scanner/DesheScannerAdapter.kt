/*
 * RecyclerView adapter showing network scan results as host-name and IP rows and passing row
 * clicks to onItemClick. updateItems replaces the rows, addItems appends to them and cleanItems
 * empties them, each followed by a full redraw. scanMode is read at each update or append:
 * DESHEPIGO keeps only reachable results passing isDeshepigo, while ALL keeps everything on
 * replace but only reachable results on append.
 */
package com.dorreza.pigostatic.ui.deshepigo.scanner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.data.models.network.ScanResult
import com.dorreza.pigostatic.databinding.ItemDeshepigoBinding

class DesheScannerAdapter : RecyclerView.Adapter<DesheScannerAdapter.DesheItemViewHolder>() {

    enum class ScanMode {
        ALL, DESHEPIGO
    }

    var onItemClick: ((item: ScanResult) -> Unit)? = null

    var scanMode = ScanMode.DESHEPIGO
    private var tempItems = mutableListOf<ScanResult>()
    private var items = mutableListOf<ScanResult>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DesheItemViewHolder {
        val binding = ItemDeshepigoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DesheItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DesheItemViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            tvDeshepigoItemHost.text = item.hostName
            tvDeshepigoItemIp.text = item.ipAddress.hostAddress
            // Rebinding replaces the listener, so a recycled row reports its current item.
            root.setOnClickListener { onItemClick?.invoke(item) }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun updateItems(items: List<ScanResult>?) {
        // Null or empty input keeps the current rows, so clearing needs cleanItems.
        if (items.isNullOrEmpty()) return

        this.items = if (scanMode == ScanMode.DESHEPIGO) {
            items.filter { it.isDeshepigo() && it.isReachable() }.toMutableList()
        } else {
            items.toMutableList()
        }
        // tempItems gets the whole unfiltered input, whatever the mode.
        tempItems = items.toMutableList()
        notifyDataSetChanged()
    }

    fun addItems(items: List<ScanResult>?) {
        if (items.isNullOrEmpty()) return

        tempItems.addAll(items)
        this.items.addAll(
            if (scanMode == ScanMode.DESHEPIGO) {
                items.filter { it.isDeshepigo() && it.isReachable() }.toMutableList()
            } else {
                items.filter { it.isReachable() }.toMutableList()
            }
        )

        notifyDataSetChanged()
    }

    fun cleanItems() {
        // Only the shown rows are dropped; tempItems keeps its contents.
        items = mutableListOf()
        notifyDataSetChanged()
    }

    class DesheItemViewHolder(val binding: ItemDeshepigoBinding) : RecyclerView.ViewHolder(binding.root)
}
