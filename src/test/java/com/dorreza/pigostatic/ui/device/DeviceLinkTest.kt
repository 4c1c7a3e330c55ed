package com.dorreza.pigostatic.ui.device

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.widget.TextView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.hosts.Receiver
import com.dorreza.pigostatic.ui.attachReceiverUsb
import com.dorreza.pigostatic.ui.connectReceiver
import com.dorreza.pigostatic.ui.launchMain
import com.dorreza.pigostatic.ui.runUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeviceLinkTest {

    // J5: Main's device bar → scan → the USB receiver → connected: the app brings the receiver (at another rate) to
    // its own rate, reads versionb, shows serial and firmware, and DeviceService is in the foreground with its notification.
    @Test
    fun scanAndConnectOverUsb() {
        val receiver = Receiver(serial = "SN7F3A21", firmware = "R5.02Build777").apply { baudRates["com1"] = 9600 }
        attachReceiverUsb(receiver)
        val (activity, nav) = launchMain()

        connectReceiver(activity)

        assertEquals(R.id.deviceFragment, nav.currentDestination?.id)
        assertEquals("SN7F3A21", activity.findViewById<TextView>(R.id.tv_item_device_sn).text.toString())
        assertEquals("R5.02Build777", activity.findViewById<TextView>(R.id.tv_item_device_fw).text.toString())
        assertEquals(115200, receiver.baudRates["com1"])
        val notifications = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        runUntil { shadowOf(notifications).getNotification(111) != null }
        val notification = shadowOf(notifications).getNotification(111)
        assertEquals("PiGO Connected", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertTrue(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString().endsWith("S/N: SN7F3A21"))
    }
}
