/*
 * Robolectric test of how MainActivity picks its first screen once a receiver with its modes is
 * connected. It covers direct launches with an integer "mode" extra, then the intent inside the
 * notification that the Mock mode posts after it is started.
 */
package com.dorreza.pigostatic

import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Process
import android.widget.TextView
import androidx.navigation.findNavController
import com.dorreza.pigostatic.hosts.Receiver
import com.dorreza.pigostatic.hosts.ReceiverModes
import com.dorreza.pigostatic.ui.mainWithReceiver
import com.dorreza.pigostatic.ui.openTile
import com.dorreza.pigostatic.ui.runUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityReceiverTest {

    // With the receiver connected: a launch with the "mode" extra opens that mode's screen; a running
    // mode's notification leads back to its screen.
    @Test
    fun modeExtraAndNotificationOpenTheModeScreen() {
        // Allows this app's uid the mock-location app op before anything launches; the Mock part
        // of the test runs under that setting.
        val app = RuntimeEnvironment.getApplication()
        (app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
            .setMode(AppOpsManager.OPSTR_MOCK_LOCATION, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // Only the first element of the pair, the main activity, is used. The receiver object is
        // built with ReceiverModes attached to it.
        val (main, _) = mainWithReceiver(Receiver().also { ReceiverModes(it) })
        // Each call builds a fresh MainActivity and runs it to resumed, so every mode starts from
        // its own launch.
        fun launch(intent: Intent): MainActivity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        fun screen(activity: MainActivity) = activity.findNavController(R.id.fcv_main).currentDestination?.id

        // Keys are the integer values the extra carries, each paired with the destination it must
        // open.
        val screens = mapOf(1 to R.id.homeFragment, 4 to R.id.mockFragment, 5 to R.id.kinematicsFragment,
            6 to R.id.PPPFragment, 12 to R.id.factoryResetFragment)
        for ((mode, id) in screens) {
            val activity = launch(Intent(app, MainActivity::class.java).putExtra("mode", mode))
            assertEquals(id, screen(activity))
        }

        openTile(main, "Mock")
        runUntil { main.findViewById<TextView>(R.id.btn_mock_action)?.text == "START" }
        main.findViewById<TextView>(R.id.btn_mock_action).performClick()
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // 444 is the id the test expects the mode's notification to use; runUntil waits until it
        // is posted.
        runUntil { shadowOf(notifications).getNotification(444) != null }
        // The intent the notification's PendingIntent would send, launched directly below.
        val intent = shadowOf(shadowOf(notifications).getNotification(444).contentIntent).savedIntent
        assertEquals(R.id.mockFragment, screen(launch(intent)))
    }
}
