/*
 * Lists every ModelType in declaration order and shows the same value text in both the closed
 * field and the open list.
 */
package com.dorreza.pigostatic.ui.device.scan

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.dorreza.pigostatic.service.device.transport.ModelType

/**
 * Drop-down of the receiver models; each row shows the model's value, as the field shows it.
 */
class ModelAdapter(context: Context) : ArrayAdapter<ModelType>(
    context,
    androidx.transition.R.layout.support_simple_spinner_dropdown_item,
    ModelType.values()
) {
    /**
     * Replaces the toString text that the default row would show with the model's value.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        (super.getView(position, convertView, parent) as TextView).apply { text = getItem(position)?.value }

    /**
     * The open list's rows are overridden as well, so they match the field.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        (super.getDropDownView(position, convertView, parent) as TextView).apply { text = getItem(position)?.value }
}
