/*
 * Adds space below only the final adapter item, leaving every other row's offsets untouched.
 */
package com.dorreza.pigostatic.ui.projects.project.codes

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pads the end of the list by [bottomPaddingPx] under its last row.
 */
class BottomPaddingItemDecoration(private val bottomPaddingPx: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view not yet bound to a position reports NO_POSITION and gets no offset. With no
        // adapter, itemCount falls back to 0, so the target is -1 and no row matches.
        if (position != RecyclerView.NO_POSITION && position == (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.bottom = bottomPaddingPx
        }
    }
}
