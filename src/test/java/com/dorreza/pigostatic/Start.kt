package com.dorreza.pigostatic

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.hosts.Caster
import com.dorreza.pigostatic.hosts.Receiver
import com.dorreza.pigostatic.hosts.ReceiverModes
import com.dorreza.pigostatic.service.device.transport.DeviceType
import com.dorreza.pigostatic.ui.attachReceiverBle
import com.dorreza.pigostatic.ui.attachReceiverUsb
import com.dorreza.pigostatic.ui.connectReceiver
import com.dorreza.pigostatic.ui.launchMain
import com.dorreza.pigostatic.ui.runUntil
import com.dorreza.pigostatic.ui.startServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: the app in its host, Robolectric. The real App and MainActivity, launched through the manifest's
 * launcher intent (with the "mode" extra when the system property mode is given); prints what the screen shows and
 * writes it as target/start-main.png or target/start-mode-N.png. Not a test: Surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class Start {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val mode = System.getProperty("mode")?.takeIf { it.isNotEmpty() }?.toInt()
        if (mode != null) intent.putExtra("mode", mode)
        // -Dserver=1: the HTTP stand-in, with the setting pointing the app at it
        if (System.getProperty("server") == "1") println("== HTTP stand-in: ${startServer().root}")

        // -Dcaster=PORT (0: a free one) starts the NTRIP caster's stand-in on 127.0.0.1, with -Dcaster.user=LOGIN:PASSWORD,
        // -Dcaster.mount=NAME:LAT:LON and -Dcaster.source=PASSWORD (a base's SOURCE password)
        System.getProperty("caster")?.takeIf { it.isNotEmpty() }?.let { port ->
            val caster = Caster(port.toInt(), System.getProperty("caster.source", ""))
            System.getProperty("caster.user")?.split(":", limit = 2)?.let { caster.users[it[0]] = it.getOrElse(1) { "" } }
            System.getProperty("caster.mount")?.split(":")?.let { caster.mount(it[0], it[1].toDouble(), it[2].toDouble()) }
            println("== caster: 127.0.0.1:${caster.port}")
        }
        // -Dreceiver=usb or ble: the receiver stand-in (with its modes) is plugged in, connected through the scan screen, then back to Main
        val receiver = System.getProperty("receiver")?.takeIf { it.isNotEmpty() }
        if (receiver == "usb") attachReceiverUsb(Receiver().also { ReceiverModes(it) })
        if (receiver == "ble") attachReceiverBle(Receiver().also { ReceiverModes(it) })
        val (activity, nav) = launchMain(intent)
        shadowOf(Looper.getMainLooper()).idle()
        if (receiver != null) {
            connectReceiver(activity, DeviceType.valueOf(receiver.uppercase()))
            nav.popBackStack(R.id.mainFragment, false)
            runUntil { activity.findViewById<RecyclerView>(R.id.rv_main)?.adapter?.itemCount ?: 0 > 10 }
        }

        val decor = activity.window.decorView
        println("== ${if (mode == null) "main screen" else "mode $mode"}")
        show(decor, "")

        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val png = File("target", if (mode == null) "start-main.png" else "start-mode-$mode.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== picture: ${png.absolutePath}")
    }

    /** Prints the toolbar's title and each shown text, the grid's items as tiles. */
    private fun show(view: View, label: String) {
        if (!view.isShown) return
        when (view) {
            is Toolbar -> return println("toolbar: ${view.title ?: ""}")
            is RecyclerView -> {
                println("grid:")
                for (i in 0 until view.childCount) show(view.getChildAt(i), "  tile: ")
                return
            }
            is TextView -> if (view.text.isNotEmpty()) println("$label${view.text}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i), label)
    }
}
