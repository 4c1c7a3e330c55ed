package com.dorreza.pigostatic.base

import android.os.SystemClock
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.core.content.ContextCompat

import com.dorreza.pigostatic.R

fun View.hideSoftInputFromWindow() {
    ContextCompat.getSystemService(context, InputMethodManager::class.java)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

// Устанавливаем обработчик двойного нажатия
fun View.fastDoubleClick(action: () -> Unit) {
    // A second tap more than debounceTime (600 ms) after the first is counted as the first tap
    // of a new pair. The counters live in this listener
    // object, so each view has its own.
    this.setOnClickListener(object : View.OnClickListener {
        private val debounceTime = 600L // in ms
        private var lastClickTime: Long = 0
        private var tapCounter = 0

        override fun onClick(v: View) {
            if (tapCounter == 0) { // 1st click
                lastClickTime = SystemClock.elapsedRealtime()
                tapCounter++
            } else { // 2nd click = double click
                tapCounter++

                if (SystemClock.elapsedRealtime() - lastClickTime > debounceTime) {
                    // Если между двумя нажатиями времени прошло больше чем debounceTime(600 мс),
                    // то считаем это нажатие первым в новой паре, а не двойным кликом.
                    lastClickTime = SystemClock.elapsedRealtime() // start a new pair
                    tapCounter = 1 // this tap is the 1st click
                }

                if (tapCounter == 2) {
                    action()
                    lastClickTime = 0 // reset last click time
                    tapCounter = 0 // reset tap counter
                }
            }
        }
    })
}

/**
 * Timing is measured from the last accepted tap, because rejected taps return before lastClickTime
 * is updated. With 400 ms: a tap at 1000 is accepted, 1300 is ignored, 1450 is accepted.
 */
fun View.onClickWithDebounceListener(debounceTime: Long = 400L, action: () -> Unit) {
    var lastClickTime = 0L
    this.setOnClickListener {
        if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) {
            return@setOnClickListener
        } else {
            action()
        }
        lastClickTime = SystemClock.elapsedRealtime()
    }
}

/**
 * Both listeners share one lastClickTime, so a tap on either view blocks both views for
 * debounceTime.
 */
fun clickViewsWithDebounce(
    view1: View,
    view2: View,
    debounceTime: Long = 400L,
    action1: () -> Unit,
    action2: () -> Unit
) {
    var lastClickTime = 0L

    // Обработчик для первой кнопки
    view1.setOnClickListener {
        if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return@setOnClickListener
        action1()
        lastClickTime = SystemClock.elapsedRealtime()
    }

    // Обработчик для второй кнопки
    view2.setOnClickListener {
        if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return@setOnClickListener
        action2()
        lastClickTime = SystemClock.elapsedRealtime()
    }
}

/**
 * Places the cursor after the last character.
 */
fun EditText.setSelectionToEnd() {
    setSelection(this.text.toString().length)
}

fun View.slideDown() {
    val slideUp = AnimationUtils.loadAnimation(this.context, R.anim.slide_down)
    // fillAfter keeps the end frame drawn until clearAnimation.
    slideUp.fillAfter = true
    slideUp.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            // Made visible at start so a GONE view can slide in.
            this@slideDown.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animation?) {
            // Translation and animation are reset so the view rests at its layout position.
            this@slideDown.translationY = 0f
            this@slideDown.clearAnimation()
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    })
    this.startAnimation(slideUp)
}

fun View.slideTop() {
    val slideUp = AnimationUtils.loadAnimation(this.context, R.anim.slide_up)
    slideUp.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {

        }

        override fun onAnimationEnd(animation: Animation?) {
            // Hidden before the animation is cleared, so the view does not flash back at its start
            // position.
            this@slideTop.visibility = View.GONE
            this@slideTop.translationY = 0f
            this@slideTop.clearAnimation()
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    })
    this.startAnimation(slideUp)
}
