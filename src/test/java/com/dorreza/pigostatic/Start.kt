package com.dorreza.pigostatic

import android.app.Service
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.ui.serveBindings
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

        // Android installs the providers that the manifest declares when it starts the app's process; Robolectric doesn't.
        val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_SERVICES or PackageManager.GET_META_DATA
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, flags)
        for (info in packageInfo.providers.orEmpty()) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider::class.java)).create(info)
        }

        // The host's part of bindService(BIND_AUTO_CREATE): Android creates the service and hands its onBind binder to
        // the connection. Robolectric hands over only a binder registered beforehand, so each service that the manifest
        // declares is created here and its binder registered for its component.
        for (info in packageInfo.services.orEmpty()) serveBindings(Class.forName(info.name).asSubclass(Service::class.java))

        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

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
