/*
 * Gives every grid position a span size of 1, one cell per item.
 */
package com.dorreza.pigostatic.ui.new_survey

import androidx.recyclerview.widget.GridLayoutManager

class SingleSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        return 1
    }
}
