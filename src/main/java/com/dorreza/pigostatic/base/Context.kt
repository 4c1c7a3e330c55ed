/*
 * Context and Vibrator helpers for haptic feedback and for map-marker icons. getVibrator picks the
 * vibrator service that suits the running API level. The three haptic functions use predefined or
 * waveform effects where the platform has them and fall back to plain millisecond durations on
 * older releases. getScaledMarkerIcon draws a tinted drawable into a square bitmap sized in dp.
 */
package com.dorreza.pigostatic.base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

@Suppress("DEPRECATION")
fun Context.getVibrator(): Vibrator {
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
        val vibratorManager = getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
        vibratorManager.defaultVibrator
    } else {
        getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
}

@Suppress("DEPRECATION")
fun Vibrator.createHapticFeedback() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_HEAVY_CLICK))
    } else {
        vibrate(50)
    }
}
/**
 * Timings in ms, alternating off and on: start at once, buzz 100, pause 50, buzz 100. A repeat
 * index of -1 plays the pattern once.
 */
private val doublePulseVibrationPattern = longArrayOf(0, 100, 50, 100)

@Suppress("DEPRECATION")
fun Vibrator.createHapticDoubleFeedback() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrate(
                VibrationEffect.createWaveform(
                        doublePulseVibrationPattern,
                        -1
                )
        )
    } else {
        vibrate(doublePulseVibrationPattern, -1)
    }
}

fun Vibrator.createHapticTick() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK))
    } else {
        vibrate(20)
    }
}

fun Context.getScaledMarkerIcon(
        @DrawableRes iconRes: Int,
        sizeDp: Int,
        tintColor: Int
): Drawable {
    // Converts dp to px and truncates the result; for example, 32 dp at density 2.75 gives 88 px.
    val sizePx = (sizeDp * resources.displayMetrics.density).toInt()
    // Throws a NullPointerException if the resource cannot be resolved.
    val original = ContextCompat.getDrawable(this, iconRes)!!
    val myBitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
    val myCanvas = Canvas(myBitmap)
    original.setBounds(0, 0, sizePx, sizePx)

    original.apply {
        setTint(tintColor)
        // MULTIPLY scales each source pixel by the tint, so transparent areas stay transparent and
        // white areas take the full tint colour.
        setTintMode(PorterDuff.Mode.MULTIPLY)
        draw(myCanvas)
    }

    return BitmapDrawable(resources, myBitmap)
}
