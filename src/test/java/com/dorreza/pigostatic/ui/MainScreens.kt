package com.dorreza.pigostatic.ui

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.dorreza.pigostatic.MainActivity
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.service.device.DeviceService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The app as it starts: MainActivity with its navigation host, from which a test walks to a screen. The screens bind
// the device service; Robolectric creates no service for bindService, so the host does here what Android would.
fun launchMain(): Pair<MainActivity, NavController> {
    serveBindings(DeviceService::class.java)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    return activity to activity.findNavController(R.id.fcv_main)
}

// Creates the real service (injected from the app's graph) and hands its binder to whoever binds it.
fun <T : Service> serveBindings(service: Class<T>): T {
    val app = RuntimeEnvironment.getApplication()
    val created = Robolectric.buildService(service).create().get()
    val intent = Intent(app, service)
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, service), created.onBind(intent))
    return created
}

// Runs the main looper until the work that the screens hand to background threads has come back.
fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}
