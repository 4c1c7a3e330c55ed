/*
 * Stand-in for draggableview's DraggableListener, which no registry serves (README.md, "Library stand-ins").
 * The project's own small replacement, written from its caller: hears a DraggableView's moves and long presses.
 */
package io.github.hyuwah.draggableviewlib

import android.view.View

interface DraggableListener {
    fun onPositionChanged(view: View)
    fun onLongPress(view: View)
}
