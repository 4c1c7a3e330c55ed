/*
 * Stand-in for the colorpicker library's ColorPickerDialog, which no registry serves (README.md, "Library
 * stand-ins"). The project's own small replacement, written from its callers: a dialog that picks any colour with
 * hue, saturation and brightness sliders, starting at the default colour (a colour resource), and hands the chosen
 * colour and its hex to the listener on OK.
 */
package com.github.dhaval2404.colorpicker

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

class ColorPickerDialog private constructor(private val dialog: AlertDialog) {

    fun show() = dialog.show()

    class Builder(private val context: Context) {
        private var title: String? = null
        @ColorRes private var defaultColor = 0
        private var listener: ColorListener? = null

        fun setTitle(title: String) = apply { this.title = title }
        fun setDefaultColor(@ColorRes color: Int) = apply { defaultColor = color }
        fun setColorListener(listener: ColorListener) = apply { this.listener = listener }
        fun show() = build().show()

        fun build(): ColorPickerDialog {
            val hsv = FloatArray(3)
            Color.colorToHSV(if (defaultColor != 0) ContextCompat.getColor(context, defaultColor) else Color.WHITE, hsv)
            val padding = (24 * context.resources.displayMetrics.density).toInt()
            val preview = View(context)
            val hex = TextView(context)
            val content = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(padding, padding / 2, padding, 0)
                addView(preview, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, padding * 2))
                addView(hex)
            }
            fun update() {
                val color = Color.HSVToColor(hsv)
                preview.setBackgroundColor(color)
                hex.text = colorHex(color)
            }
            // hue 0..360, saturation and brightness 0..1 in steps of 1/100
            listOf("Hue" to 360f, "Saturation" to 100f, "Brightness" to 100f).forEachIndexed { i, (label, steps) ->
                val unit = if (i == 0) 1f else 1f / steps
                content.addView(TextView(context).apply { text = label })
                content.addView(SeekBar(context).apply {
                    max = steps.toInt()
                    progress = (hsv[i] / unit).toInt()
                    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(seekBar: SeekBar, value: Int, fromUser: Boolean) {
                            hsv[i] = value * unit
                            update()
                        }
                        override fun onStartTrackingTouch(seekBar: SeekBar) {}
                        override fun onStopTrackingTouch(seekBar: SeekBar) {}
                    })
                })
            }
            update()
            return ColorPickerDialog(
                AlertDialog.Builder(context)
                    .setTitle(title)
                    .setView(content)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        val color = Color.HSVToColor(hsv)
                        listener?.onColorSelected(color, colorHex(color))
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                    .create()
            )
        }
    }
}
