/*
 * Stand-in for draggableview's DraggableView, which no registry serves (README.md, "Library stand-ins").
 * The project's own small replacement, written from its caller (the survey screen): the view follows the finger
 * inside its parent and stays where it is let go (NON_STICKY, the one mode the app uses); each move goes to the
 * listener's onPositionChanged, a long press to onLongPress, and a tap stays a click.
 */
package io.github.hyuwah.draggableviewlib

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class DraggableView<T : View> private constructor(private val view: T, private val listener: DraggableListener?) {

    enum class Mode { NON_STICKY }

    class Builder<T : View>(private val view: T) {
        private var listener: DraggableListener? = null

        fun setStickyMode(mode: Mode) = this

        fun setListener(listener: DraggableListener) = apply { this.listener = listener }

        fun build() = DraggableView(view, listener)
    }

    private var offsetX = 0f
    private var offsetY = 0f

    private val gestures = GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onLongPress(e: MotionEvent) {
            listener?.onLongPress(view)
        }

        override fun onSingleTapUp(e: MotionEvent) = view.performClick()
    })

    init {
        view.setOnTouchListener { _, event ->
            gestures.onTouchEvent(event)
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    offsetX = view.x - event.rawX
                    offsetY = view.y - event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    val parent = view.parent as View
                    view.x = (event.rawX + offsetX).coerceIn(0f, maxOf(0f, (parent.width - view.width).toFloat()))
                    view.y = (event.rawY + offsetY).coerceIn(0f, maxOf(0f, (parent.height - view.height).toFloat()))
                    listener?.onPositionChanged(view)
                }
            }
            true
        }
    }
}
