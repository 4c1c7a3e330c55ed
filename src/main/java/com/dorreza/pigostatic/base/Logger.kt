package com.dorreza.pigostatic.base

import android.util.Log

/**
 * The app's log: each call goes to Logcat under [tag].
 */
object Logger {

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
