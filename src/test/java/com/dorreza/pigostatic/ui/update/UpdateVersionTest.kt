/*
 * Checks that the update screen shows the firmware version that a simulated receiver reports over
 * USB. The receiver is attached before Main launches and is then connected. The back stack is
 * popped to Main and the Firmware tile is tapped. The test waits for the current-firmware field to
 * fill and compares it with the version given to Receiver.
 */
package com.dorreza.pigostatic.ui.update

import android.widget.TextView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.hosts.Receiver
import com.dorreza.pigostatic.ui.attachReceiverUsb
import com.dorreza.pigostatic.ui.connectReceiver
import com.dorreza.pigostatic.ui.launchMain
import com.dorreza.pigostatic.ui.runUntil
import com.dorreza.pigostatic.ui.tapTile
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class UpdateVersionTest {

    // Main's Firmware tile opens the update screen, which shows the firmware version the receiver reports.
    @Test
    fun updateScreenShowsTheReceiversFirmware() {
        attachReceiverUsb(Receiver(firmware = "R6.11Build321"))
        val (activity, nav) = launchMain()
        connectReceiver(activity)
        nav.popBackStack()
        runUntil { activity.findViewById<android.view.View>(R.id.rv_main) != null }
        tapTile(activity, "Firmware")

        runUntil { activity.findViewById<TextView>(R.id.tv_update_current_fw)?.text?.isNotEmpty() == true }
        assertEquals("R6.11Build321", activity.findViewById<TextView>(R.id.tv_update_current_fw).text.toString())
    }
}
