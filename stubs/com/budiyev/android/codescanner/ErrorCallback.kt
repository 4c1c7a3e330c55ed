/*
 * Stand-in for code-scanner's ErrorCallback, which no registry serves (README.md, "Library stand-ins").
 * The project's own small replacement, written from its caller: gets the error when the camera cannot be used.
 */
package com.budiyev.android.codescanner

fun interface ErrorCallback {
    fun onError(error: Throwable)
}
