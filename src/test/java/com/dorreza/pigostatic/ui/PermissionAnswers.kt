package com.dorreza.pigostatic.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.PowerManager
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// What the system does with the app's permission requests and Robolectric doesn't: it shows each one to the user and
// hands the answer back; the settings screens that the app opens for a result (installing from this source, the
// battery-optimisation exemption) change their setting as the user allows it and return. The user allows everything
// but [refused]. Returns what was asked, in order (the permissions and the settings screens' actions).
fun answerPermissions(activity: Activity, refused: Set<String> = emptySet()): List<String> {
    val app = RuntimeEnvironment.getApplication()
    val asked = mutableListOf<String>()
    while (true) {
        idleUntil { true }
        val screen = shadowOf(activity).nextStartedActivityForResult ?: return asked
        val answer = Intent()
        when (screen.intent.action) {
            PackageManager.ACTION_REQUEST_PERMISSIONS -> {
                val names = screen.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
                asked += names
                shadowOf(app).grantPermissions(*names.filter { it !in refused }.toTypedArray())
                val results = names.map {
                    if (it in refused) PackageManager.PERMISSION_DENIED else PackageManager.PERMISSION_GRANTED
                }
                answer.putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results.toIntArray())
            }
            Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES -> shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
            Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS ->
                shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        }
        if (screen.intent.action != PackageManager.ACTION_REQUEST_PERMISSIONS) asked += screen.intent.action!!
        shadowOf(activity).receiveResult(screen.intent, Activity.RESULT_OK, answer)
    }
}
