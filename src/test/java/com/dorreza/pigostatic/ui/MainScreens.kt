package com.dorreza.pigostatic.ui

import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.IBinder
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.dorreza.pigostatic.MainActivity
import com.dorreza.pigostatic.R
import com.google.mlkit.common.sdkinternal.MlKitContext
import java.lang.reflect.Modifier
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The app as it starts: MainActivity with its navigation host, from which a test walks to a screen (the start's
// launcher intent, or the test's own). The host's part is done first (startHost).
fun launchMain(intent: Intent? = null): Pair<MainActivity, NavController> {
    startHost()
    val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    return activity to activity.findNavController(R.id.fcv_main)
}

// What Android does when it starts the app's process and Robolectric doesn't: it installs the providers that the
// manifest declares (Firebase's start), and for bindService(BIND_AUTO_CREATE) creates the service and hands its onBind
// binder to the connection, and destroys it after the last unbind. Robolectric does that part when asked to
// (robolectric.bindRealServices); creating every service up front instead would run mode services that no screen has
// bound (the mock service resets the receiver on every disconnect, over the connect's own commands).
fun startHost() {
    val context = RuntimeEnvironment.getApplication()
    val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_SERVICES or PackageManager.GET_META_DATA
    val packageInfo = context.packageManager.getPackageInfo(context.packageName, flags)
    newProcessStatics()
    // The JVM keeps the apps of earlier tests, whose threads fail once their receiver is unplugged; Crashlytics ends
    // the process when no default handler is left to hand such a failure to, so the host prints it, as the JVM does.
    Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Exception in thread \"${thread.name}\""); e.printStackTrace() }
    for (info in packageInfo.providers.orEmpty()) {
        Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider::class.java)).create(info)
    }
    System.setProperty("robolectric.bindRealServices", "true")
}

// Android hands a bound service's binder to its client after the bindings that the service makes in onCreate have
// been delivered (a mode service binds the device service there); Robolectric hands it over first. So the host has
// [service] running, bound to the device service, before a screen binds it. Unbinding the returned connection once the
// screen has gone lets the service end, as Android ends it after its screen's unbind.
fun modeServiceRunning(service: Class<out Service>): ServiceConnection {
    val app = RuntimeEnvironment.getApplication()
    val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {}
        override fun onServiceDisconnected(name: ComponentName?) {}
    }
    app.bindService(Intent(app, service), connection, Context.BIND_AUTO_CREATE)
    return connection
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

// Android starts the app of each test in a new process; Robolectric keeps the tests in one class loader. ML Kit's
// MlKitInitProvider sets its process-wide context once and refuses a second start, so it is cleared as a new process has it.
fun newProcessStatics() {
    MlKitContext::class.java.declaredFields.single { Modifier.isStatic(it.modifiers) && it.type == MlKitContext::class.java }
        .apply { isAccessible = true }.set(null, null)
}
