/*
 * Stand-in for PhotoView, which no registry serves (README.md, "Library stand-ins").
 * The project's own small replacement, written from its callers: an ImageView that zooms with two fingers between
 * minimumScale and maximumScale (1 = the image as the ImageView fits it), pans with one finger while zoomed, and
 * keeps the image over the view. A tap is a click.
 */
package com.github.chrisbanes.photoview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    var minimumScale = 1f
    var maximumScale = 3f

    /** The zoom and pan, applied over the ImageView's own drawing. */
    private val zoom = Matrix()
    private var scale = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val newScale = (scale * detector.scaleFactor).coerceIn(minimumScale, maximumScale)
            zoom.postScale(newScale / scale, newScale / scale, detector.focusX, detector.focusY)
            scale = newScale
            settle()
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            zoom.postTranslate(-distanceX, -distanceY)
            settle()
            return true
        }

        override fun onSingleTapUp(e: MotionEvent) = performClick()
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        return true
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        canvas.concat(zoom)
        super.onDraw(canvas)
        canvas.restore()
    }

    /** Moves the image back over the view: no gap at an edge where it is larger than the view, centred where smaller. */
    private fun settle() {
        val image = drawable?.let {
            RectF(0f, 0f, it.intrinsicWidth.toFloat(), it.intrinsicHeight.toFloat()).also { rect ->
                imageMatrix.mapRect(rect)
                rect.offset(paddingLeft.toFloat(), paddingTop.toFloat())
            }
        } ?: RectF(0f, 0f, width.toFloat(), height.toFloat())
        zoom.mapRect(image)
        zoom.postTranslate(shift(image.left, image.right, width.toFloat()), shift(image.top, image.bottom, height.toFloat()))
        invalidate()
    }

    private fun shift(start: Float, end: Float, size: Float) = when {
        end - start <= size -> (size - start - end) / 2
        start > 0 -> -start
        end < size -> size - end
        else -> 0f
    }
}
