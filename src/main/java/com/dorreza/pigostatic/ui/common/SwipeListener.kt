package com.dorreza.pigostatic.ui.common

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Calls [onSwipedLeft] or [onSwipedRight] when a horizontal fling ends on the view. Other touches
 * go on to the view, so its clicks and long clicks still work.
 */
class SwipeListener(
    context: Context,
    private val onSwipedLeft: () -> Unit,
    private val onSwipedRight: () -> Unit
) : View.OnTouchListener {

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val start = e1 ?: return false
            val distanceX = e2.x - start.x
            val distanceY = e2.y - start.y
            // Mostly vertical or short moves are not swipes.
            if (abs(distanceX) <= abs(distanceY) || abs(distanceX) < SWIPE_DISTANCE || abs(velocityX) < SWIPE_VELOCITY) {
                return false
            }
            if (distanceX < 0) onSwipedLeft.invoke() else onSwipedRight.invoke()
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (gestureDetector.onTouchEvent(event)) {
            // The swipe ends the gesture: the view gets a cancel, so no click or long click follows.
            val cancel = MotionEvent.obtain(event).apply { action = MotionEvent.ACTION_CANCEL }
            v.onTouchEvent(cancel)
            cancel.recycle()
            return true
        }
        return false
    }

    companion object {
        private const val SWIPE_DISTANCE = 100
        private const val SWIPE_VELOCITY = 100
    }
}
