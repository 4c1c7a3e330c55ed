package com.dorreza.pigostatic.ui.common

import android.animation.ValueAnimator
import android.content.Context
import androidx.annotation.ColorRes

/**
 * Blinks a view between two colours. [applyColor] gets each colour as an ARGB int; nothing is
 * applied once [isAlive] is false. [onStop] runs when [stop] is called without a colour.
 */
class BlinkController(
    private val isAlive: () -> Boolean,
    private val context: () -> Context,
    private val applyColor: (Int) -> Unit,
    private val onStop: (() -> Unit)? = null
) {

    private var animator: ValueAnimator? = null
    private var colors: Pair<Int, Int>? = null

    /**
     * Starts blinking between [first] and [second] unless it already blinks between them.
     */
    fun ensure(@ColorRes first: Int, @ColorRes second: Int) {
        if (animator?.isRunning == true && colors == Pair(first, second)) return
        cancel()
        colors = Pair(first, second)
        animator = ValueAnimator.ofArgb(
            context().getColor(first),
            context().getColor(second)
        ).apply {
            duration = BLINK_DURATION
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                if (isAlive()) applyColor(it.animatedValue as Int) else cancel()
            }
            start()
        }
    }

    /**
     * Stops blinking and runs [onStop].
     */
    fun stop() {
        cancel()
        if (isAlive()) onStop?.invoke()
    }

    /**
     * Stops blinking and leaves the view in [color].
     */
    fun stop(@ColorRes color: Int) {
        cancel()
        if (isAlive()) applyColor(context().getColor(color))
    }

    private fun cancel() {
        animator?.cancel()
        animator = null
        colors = null
    }

    companion object {
        private const val BLINK_DURATION = 500L
    }
}
