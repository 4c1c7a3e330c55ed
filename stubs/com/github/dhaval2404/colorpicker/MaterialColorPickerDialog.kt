/*
 * Stand-in for the colorpicker library's MaterialColorPickerDialog, which no registry serves (README.md, "Library
 * stand-ins"). The project's own small replacement, written from its callers: a dialog with a grid of the colour
 * swatch's Material colours; a tap marks one (the default colour, a colour resource, is marked first), and OK hands
 * the marked colour and its hex to the listener.
 */
package com.github.dhaval2404.colorpicker

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.GridLayout
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.github.dhaval2404.colorpicker.model.ColorSwatch

class MaterialColorPickerDialog private constructor(private val dialog: AlertDialog) {

    fun show() = dialog.show()

    class Builder(private val context: Context) {
        private var title: String? = null
        private var swatch = ColorSwatch._500
        @ColorRes private var defaultColor = 0
        private var listener: ColorListener? = null

        fun setTitle(title: String) = apply { this.title = title }
        fun setColorSwatch(swatch: ColorSwatch) = apply { this.swatch = swatch }
        fun setDefaultColor(@ColorRes color: Int) = apply { defaultColor = color }
        fun setColorListener(listener: ColorListener) = apply { this.listener = listener }

        fun build(): MaterialColorPickerDialog {
            var chosen = if (defaultColor != 0) ContextCompat.getColor(context, defaultColor) else swatch.colors[0]
            val size = (40 * context.resources.displayMetrics.density).toInt()
            val grid = GridLayout(context).apply { columnCount = 5; setPadding(size / 2, size / 4, size / 2, 0) }
            swatch.colors.forEach { color ->
                View(context).also { cell ->
                    cell.setOnClickListener {
                        chosen = color
                        mark(grid, chosen)
                    }
                    cell.tag = color
                    grid.addView(cell, GridLayout.LayoutParams().apply {
                        width = size; height = size; setMargins(size / 8, size / 8, size / 8, size / 8)
                    })
                }
            }
            mark(grid, chosen)
            return MaterialColorPickerDialog(
                AlertDialog.Builder(context)
                    .setTitle(title)
                    .setView(grid)
                    .setPositiveButton(android.R.string.ok) { _, _ -> listener?.onColorSelected(chosen, colorHex(chosen)) }
                    .setNegativeButton(android.R.string.cancel, null)
                    .create()
            )
        }

        /** Each cell shows its colour as a circle; the chosen one has a ring that shows on light and dark colours. */
        private fun mark(grid: GridLayout, chosen: Int) {
            for (i in 0 until grid.childCount) {
                val cell = grid.getChildAt(i)
                val color = cell.tag as Int
                cell.background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(color)
                    if (color == chosen) setStroke(cell.layoutParams.width / 8, if (Color.luminance(color) > 0.5f) Color.BLACK else Color.WHITE)
                }
            }
        }
    }
}
