/*
 * Stand-in for draggableview's DraggableUtils, which no registry serves (README.md, "Library stand-ins").
 * The project's own small replacement, written from its caller: starts making a view draggable.
 */
package io.github.hyuwah.draggableviewlib

import android.view.View

object DraggableUtils {
    fun <T : View> setupDraggable(view: T) = DraggableView.Builder(view)
}
