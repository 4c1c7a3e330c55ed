/*
 * Holds the found devices in insertion order in one list; clearDevices empties it and addDevices
 * extends it, and every change redraws all rows. Each bound row shows the device's name, MAC and
 * RSSI. Both the row and its button pass the bound device to the listener.
 */
package com.dorreza.pigostatic.ui.device.scan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.databinding.ItemScanBinding
import com.dorreza.pigostatic.service.device.models.transport.AbstractDevice
import com.dorreza.pigostatic.service.device.models.transport.mac
import com.dorreza.pigostatic.service.device.models.transport.name
import com.dorreza.pigostatic.service.device.models.transport.rssi

/**
 * The devices a scan found. A device found again is not listed twice; a tap hands the device on.
 */
class ScanAdapter : RecyclerView.Adapter<ScanAdapter.ScanViewHolder>() {

    /**
     * Read at tap time, so a listener set after binding still applies. While it is null, taps do
     * nothing.
     */
    private var onDeviceClick: ((AbstractDevice) -> Unit)? = null
    private val devices = mutableListOf<AbstractDevice>()

    fun setOnDeviceClick(listener: (AbstractDevice) -> Unit) {
        onDeviceClick = listener
    }

    fun clearDevices() {
        devices.clear()
        notifyDataSetChanged()
    }

    fun addDevices(list: List<AbstractDevice>) {
        // Devices already held are dropped, judged by AbstractDevice equality, and an empty result
        // skips the redraw. Example: holding A and B, adding [B, C] appends only C.
        list.filter { it !in devices }.takeIf { it.isNotEmpty() }?.let {
            devices.addAll(it)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScanViewHolder =
        ScanViewHolder(ItemScanBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ScanViewHolder, position: Int) {
        val device = devices[position]
        with(holder.binding) {
            tvItemScanName.text = device.name
            tvItemScanMac.text = device.mac
            tvItemScanRssi.text = device.rssi
            // Only BLE devices have a signal strength; USB rows show none.
            llItemScanRssiInfo.isVisible = device.rssi.isNotEmpty()
            // Each listener captures the device bound at this position, and rebinding the holder
            // replaces both listeners.
            root.setOnClickListener { onDeviceClick?.invoke(device) }
            btnItemScanDevice.setOnClickListener { onDeviceClick?.invoke(device) }
        }
    }

    override fun getItemCount(): Int = devices.size

    class ScanViewHolder(val binding: ItemScanBinding) : RecyclerView.ViewHolder(binding.root)
}
