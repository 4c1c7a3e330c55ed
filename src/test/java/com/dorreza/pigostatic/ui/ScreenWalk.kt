package com.dorreza.pigostatic.ui

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.MainActivity
import com.dorreza.pigostatic.R

// Walking the app's screens as a user does: a tile of the main grid, the screen (or dialog) the navigation host
// shows, a list row by its text, a finger swipe.

fun MainActivity.openTile(title: String) {
    idleUntil { findViewById<RecyclerView>(R.id.rv_main)?.rowWithText(title) != null }
    findViewById<RecyclerView>(R.id.rv_main).rowWithText(title)!!.performClick()
}

// The shown screen of type T (a fragment or dialog of the navigation host) while it has its view.
inline fun <reified T : Fragment> MainActivity.screen(): T? =
    supportFragmentManager.findFragmentById(R.id.fcv_main)!!.childFragmentManager.fragments
        .filterIsInstance<T>().lastOrNull()?.takeIf { it.view != null }

fun RecyclerView.rowWithText(text: String): View? =
    (0 until childCount).map { getChildAt(it) }.firstOrNull { it.hasText(text) }

fun View.hasText(text: String): Boolean =
    (this is TextView && this.text.toString() == text) ||
        (this is ViewGroup && (0 until childCount).any { getChildAt(it).hasText(text) })

// A quick horizontal fling of the finger from the right part of the view to the left.
fun View.swipeLeft() {
    val start = SystemClock.uptimeMillis()
    val y = height / 2f
    val steps = listOf(MotionEvent.ACTION_DOWN to 0, MotionEvent.ACTION_MOVE to 1, MotionEvent.ACTION_MOVE to 2, MotionEvent.ACTION_UP to 3)
    for ((action, step) in steps) {
        val event = MotionEvent.obtain(start, start + step * 10L, action, 600f - step * 150f, y, 0)
        dispatchTouchEvent(event)
        event.recycle()
    }
}

// The view and all views under it.
fun View.descendants(): List<View> =
    listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).descendants() } else emptyList()
