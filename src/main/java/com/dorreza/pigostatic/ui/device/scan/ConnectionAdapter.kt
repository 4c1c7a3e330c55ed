package com.dorreza.pigostatic.ui.device.scan

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.dorreza.pigostatic.service.device.transport.DeviceType

/**
 * Drop-down of the connection types the chosen model offers; each row shows the type's value.
 */
class ConnectionAdapter(context: Context, types: List<DeviceType>) : ArrayAdapter<DeviceType>(
    context,
    androidx.transition.R.layout.support_simple_spinner_dropdown_item,
    types
) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        (super.getView(position, convertView, parent) as TextView).apply { text = getItem(position)?.value }
}
