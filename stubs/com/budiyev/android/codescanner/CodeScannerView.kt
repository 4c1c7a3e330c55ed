/*
 * Stand-in for code-scanner's CodeScannerView, which no registry serves (README.md, "Library stand-ins").
 * The project's own small replacement, written from its callers: the view (in a layout) that shows the camera
 * preview of a CodeScanner.
 */
package com.budiyev.android.codescanner

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout

class CodeScannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val preview = SurfaceView(context)

    internal val previewHolder: SurfaceHolder
        get() = preview.holder

    init {
        addView(preview, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
