package com.dorreza.pigostatic.ui.device

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.hosts.Receiver
import com.dorreza.pigostatic.service.device.transport.DeviceType
import com.dorreza.pigostatic.ui.attachReceiverBle
import com.dorreza.pigostatic.ui.attachReceiverUsb
import com.dorreza.pigostatic.ui.connectReceiver
import com.dorreza.pigostatic.ui.launchMain
import com.dorreza.pigostatic.ui.mainTiles
import com.dorreza.pigostatic.ui.tapTile
import com.dorreza.pigostatic.ui.runUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DeviceLinkTest {

    // Main's device bar → scan → the USB receiver → connected: the app brings the receiver (at another rate) to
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

    // Over BLE: the scan lists the PiGO peripheral, tapping it connects through its GATT service, and the device
    // screen and the notification show the receiver's serial and firmware; Main's grid then has the BLE set.
    @Test
    fun scanAndConnectOverBle() {
        attachReceiverBle(Receiver(serial = "SN9B0C44", firmware = "R5.03Build888"))
        val (activity, nav) = launchMain()

        connectReceiver(activity, DeviceType.BLE)

        assertEquals("SN9B0C44", activity.findViewById<TextView>(R.id.tv_item_device_sn).text.toString())
        assertEquals("R5.03Build888", activity.findViewById<TextView>(R.id.tv_item_device_fw).text.toString())
        val notifications = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        runUntil { shadowOf(notifications).getNotification(111) != null }
        assertEquals("Connected over BLE S/N: SN9B0C44",
            shadowOf(notifications).getNotification(111).extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        nav.popBackStack()
        runUntil { mainTiles(activity).size > 10 }
        assertEquals(listOf("Projects", "Points", "Mock", "PPP", "Factory Reset", "Firmware", "Files", "Settings",
            "Connections", "Datum", "Codes", "User", "DeshePiGO Scanner", "About us"), mainTiles(activity))
    }

    // The device screen shows the receiver's position, fix, satellites and diff age from its logs; Disconnect
    // closes the port, and the device screen and Main show it disconnected.
    @Test
    fun statusAndDisconnect() {
        val receiver = Receiver(latitude = 48.858370123, longitude = 2.294481234, height = 35.125,
            fixType = Receiver.FIX_FLOAT, satellitesInSolution = 14, diffAge = 2.5f)
        attachReceiverUsb(receiver)
        val (activity, nav) = launchMain()
        connectReceiver(activity)
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

        runUntil { text(R.id.tv_device_status_latitude) != "" && text(R.id.tv_device_status_state) != "" }
        assertEquals(listOf("B: 48.858370123", "L: 2.294481234", "H: 35.125", "FLOAT", "14", "2.5"),
            listOf(R.id.tv_device_status_latitude, R.id.tv_device_status_longitude, R.id.tv_device_status_altitude,
                R.id.tv_device_status_state, R.id.tv_device_status_sats, R.id.tv_device_status_diff_age).map(::text))

        activity.findViewById<View>(R.id.btn_connect).performClick()
        runUntil { text(R.id.tv_device_title_status) == "Disconnected" }
        assertFalse(receiver.linked)
        nav.popBackStack()
        runUntil { activity.findViewById<TextView>(R.id.tv_home_device_connection_type)?.text == "Disconnected" }
        assertEquals(10, mainTiles(activity).size)
    }

    // When a mode stops (Mock here), the receiver gets the reset command set and is back to its time and
    // position logs only.
    @Test
    fun modeStopResetsTheReceiver() {
        val receiver = Receiver()
        attachReceiverUsb(receiver)
        val (activity, nav) = launchMain()
        connectReceiver(activity)
        nav.popBackStack()
        runUntil { mainTiles(activity).contains("Mock") }
        tapTile(activity, "Mock")
        runUntil { activity.findViewById<View>(R.id.btn_mock_action) != null }
        val action = activity.findViewById<TextView>(R.id.btn_mock_action)
        runUntil { action.isEnabled && action.text == "START" }
        action.performClick()
        runUntil { action.text == "STOP" }
        receiver.received.clear()
        action.performClick()

        // the connection's own start commands may still come between them; the logs left running show the order
        val reset = listOf("unlogall", "fix none", "interfacemode compass compass on", "UNDULATION USER 0.000",
            "set pvtfreq 5", "set rtkfreq 5", "log timeb ontime 1", "log bestposb ontime 0.2")
        runUntil { receiver.received.containsAll(reset) && receiver.received.last() == "log bestposb ontime 0.2" }
        assertEquals(mapOf("timeb" to 1000L, "bestposb" to 200L), receiver.running)
    }
}
