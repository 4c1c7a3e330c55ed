/*
 * Sets up a Caster with mount NEAR and the user rover, a Receiver attached over USB, and a network
 * with internet. It then puts Main into RTK rover use and checks Main's tile grid and the refusal
 * to open Static. Order matters: the caster is added and the receiver connected before the sources
 * are fetched, and the rover must be counted on NEAR before going back, so that a mode is held
 * when Static is tapped.
 */
package com.dorreza.pigostatic.ui.main

import android.view.View
import android.widget.TextView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.hosts.Caster
import com.dorreza.pigostatic.hosts.Receiver
import com.dorreza.pigostatic.ui.addCaster
import com.dorreza.pigostatic.ui.attachReceiverUsb
import com.dorreza.pigostatic.ui.connectReceiver
import com.dorreza.pigostatic.ui.launchMain
import com.dorreza.pigostatic.ui.mainTiles
import com.dorreza.pigostatic.ui.networkWithInternet
import com.dorreza.pigostatic.ui.runUntil
import com.dorreza.pigostatic.ui.tapTile
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MainReceiverTest {

    // With a receiver: over USB Main's grid adds the receiver's modes; while the RTK rover holds the mode, the
    // Static tile shows that another mode is active and stays on Main.
    @Test
    fun usbGridAndAnotherModeActive() {
        val caster = Caster().apply { mount("NEAR", 55.76, 37.62); users["rover"] = "secret" }
        attachReceiverUsb(Receiver())
        networkWithInternet()
        val (activity, nav) = launchMain()
        addCaster(activity, caster, "rover", "secret")
        connectReceiver(activity)
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        // A status latitude beginning with B: 55.75 shows that the receiver's position has reached
        // the screen.
        runUntil { text(R.id.tv_device_status_latitude).startsWith("B: 55.75") }
        activity.findViewById<View>(R.id.btn_get_sources).performClick()
        runUntil { text(R.id.atv_sources).startsWith("NEAR") }
        activity.findViewById<View>(R.id.btn_mock_rtk_action).performClick()
        // Both checks are needed: the button text is the phone's view, and rovers("NEAR") == 1
        // confirms that the caster saw the connection.
        runUntil { text(R.id.btn_mock_rtk_action) == "Stop RTK" && caster.rovers("NEAR") == 1 }
        nav.popBackStack()
        // Waiting for more than 10 tiles gets past a smaller grid shown before the receiver's
        // modes are added.
        runUntil { mainTiles(activity).size > 10 }
        assertEquals(listOf("Projects", "Points", "Static", "Kinematic", "Mock", "PPP", "Firmware", "Factory Reset",
            "Files", "Settings", "Connections", "Datum", "Codes", "User", "DeshePiGO Scanner", "About us"),
            mainTiles(activity))

        tapTile(activity, "Static")
        // snackbar_text is the Material library's id for a Snackbar's message view.
        val message = com.google.android.material.R.id.snackbar_text
        runUntil { activity.findViewById<TextView>(message) != null }
        assertEquals("I cannot switch to this mode. Another mode is active.",
            activity.findViewById<TextView>(message).text.toString())
        // Still being on mainFragment shows that the Static tap did not navigate.
        assertEquals(R.id.mainFragment, nav.currentDestination?.id)
    }
}
