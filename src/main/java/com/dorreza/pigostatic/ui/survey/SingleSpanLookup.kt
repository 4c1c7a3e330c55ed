/*
 * Grid span lookup that gives every item exactly one span.
 */
package com.dorreza.pigostatic.ui.survey

import androidx.recyclerview.widget.GridLayoutManager

internal class SingleSpanLookup: GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = 1
}
