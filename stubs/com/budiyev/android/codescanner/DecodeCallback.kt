/*
 * Stand-in for code-scanner's DecodeCallback, which no registry serves (README.md, "Library stand-ins").
 * The project's own small replacement, written from its caller: gets the code that CodeScanner decoded.
 */
package com.budiyev.android.codescanner

import com.google.zxing.Result

fun interface DecodeCallback {
    fun onDecoded(result: Result)
}
