package com.dorreza.pigostatic.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.MainActivity
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.hosts.Receiver
import java.nio.ByteBuffer
import java.nio.ByteOrder

// The receiver modes' walk: the receiver attached over USB and connected from Main's device bar, then
// back on Main, where its mode tiles show. As a user's walk takes its time, a mode opens once the device service's
// start commands are through: carried out by the receiver and answered (the app waits 500 ms at most for an answer);
// a mode started sooner would share the one command channel with them.
fun mainWithReceiver(receiver: Receiver): Pair<MainActivity, NavController> {
    attachReceiverUsb(receiver)
    val (activity, nav) = launchMain()
    connectReceiver(activity)
    runUntil { "log bestposb ontime 0.2" in receiver.received }
    val started = System.currentTimeMillis()
    runUntil { System.currentTimeMillis() - started > 500 }
    while (nav.currentDestination?.id != R.id.mainFragment) {
        activity.onBackPressedDispatcher.onBackPressed()
        runUntil { true }
    }
    return activity to nav
}

// A tap on Main's tile of that title.
fun openTile(activity: MainActivity, title: String) {
    val grid = activity.findViewById<RecyclerView>(R.id.rv_main)
    val tile = { grid.children.firstOrNull { it.findViewById<TextView>(R.id.tv_item_main).text == title } }
    runUntil { tile() != null }
    tile()!!.performClick()
}

// The texts of the snackbars the screen shows.
fun snackbarTexts(activity: MainActivity): List<String> {
    fun texts(view: View): List<String> = when {
        view.id == com.google.android.material.R.id.snackbar_text -> listOf((view as TextView).text.toString())
        view is ViewGroup -> view.children.flatMap { texts(it) }.toList()
        else -> emptyList()
    }
    return texts(activity.window.decorView)
}

// The message ids of the CNB frames that fill [bytes], which must hold whole frames only.
fun frameIds(bytes: ByteArray): List<Int> {
    val buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
    val ids = mutableListOf<Int>()
    while (buffer.hasRemaining()) {
        val start = buffer.position()
        check(buffer.get() == 0xAA.toByte() && buffer.get() == 0x44.toByte() && buffer.get() == 0x12.toByte()) { "no frame at $start" }
        val headerLength = buffer.get().toInt() and 0xff
        ids += buffer.getShort(start + 4).toInt() and 0xffff
        buffer.position(start + headerLength + (buffer.getShort(start + 8).toInt() and 0xffff) + 4)
    }
    return ids
}
