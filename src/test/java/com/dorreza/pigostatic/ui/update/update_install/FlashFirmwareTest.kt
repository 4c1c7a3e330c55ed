/*
 * Runs a whole firmware install under Robolectric: a simulated receiver over USB, a local update
 * server, and a FirmwareLoader on the receiver that collects the image it is sent. install()
 * connects the receiver, opens the update screen from Main, refreshes, and waits for the second
 * row's file to download. It then selects that row and presses Install once the button is enabled.
 * One test expects the image to arrive whole and the receiver to report a new version; the other
 * builds the loader as K805 and expects an error with the firmware unchanged.
 */
package com.dorreza.pigostatic.ui.update.update_install

import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.MainActivity
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.hosts.FirmwareLoader
import com.dorreza.pigostatic.hosts.HttpServer
import com.dorreza.pigostatic.hosts.Receiver
import com.dorreza.pigostatic.ui.attachReceiverUsb
import com.dorreza.pigostatic.ui.connectReceiver
import com.dorreza.pigostatic.ui.launchMain
import com.dorreza.pigostatic.ui.runUntil
import com.dorreza.pigostatic.ui.startServer
import com.dorreza.pigostatic.ui.tapTile
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FlashFirmwareTest {

    // The receiver attached and connected, Main → Firmware: the stand-in's list is downloaded, the newest firmware's
    // row opens the install screen, and Install runs.
    private fun install(receiver: Receiver): MainActivity {
        attachReceiverUsb(receiver)
        startServer()
        val (activity, nav) = launchMain()
        connectReceiver(activity)
        nav.popBackStack()
        runUntil { activity.findViewById<View>(R.id.rv_main) != null }
        tapTile(activity, "Firmware")
        runUntil { activity.findViewById<View>(R.id.btn_update_refresh) != null }
        activity.findViewById<View>(R.id.btn_update_refresh).performClick()
        val row = { activity.findViewById<RecyclerView>(R.id.rv_update)?.getChildAt(1) }
        // A hidden action icon on the second row is taken to mean its firmware has been
        // downloaded.
        runUntil(30_000) { row()?.findViewById<View>(R.id.iv_firmware_action)?.visibility == View.GONE }
        row()!!.findViewById<View>(R.id.iv_firmware_select).performClick()
        // Waits for Install to become enabled before clicking it; with no receiver it stays
        // disabled, as UpdateInstallFragmentTest checks.
        runUntil { activity.findViewById<View>(R.id.btn_update_install)?.isEnabled == true }
        activity.findViewById<View>(R.id.btn_update_install).performClick()
        return activity
    }

    // The receiver's loader takes the whole image, frame by frame, and runs the new firmware, which the screen shows.
    @Test
    fun installsTheDownloadedFirmwareOnTheReceiver() {
        val receiver = Receiver(firmware = "R3.15Build315")
        // Built on the receiver before install runs; its image is compared below with the served
        // file.
        val loader = FirmwareLoader(receiver)
        val activity = install(receiver)

        runUntil(30_000) { activity.window.decorView.shows("Firmware installed") }
        assertEquals("100%", activity.findViewById<TextView>(R.id.tv_firmware_progress).text.toString())
        // The shown version has to move off the R3.15Build315 the receiver started with to the one
        // it reports after the install.
        runUntil(30_000) { activity.findViewById<TextView>(R.id.tv_update_current_fw).text == "R3.20Build320" }
        // Rows sort as 3.1.5 then 3.2.0, so row 1 chosen in install() is K803_3.2.0, and the
        // loader must have received exactly its bytes.
        assertArrayEquals(File(HttpServer.DATA, "vdpigo/fw/K803_3.2.0.bin").readBytes(), loader.image.toByteArray())
        // The install must also leave a file ending in .de in Documents/debug under the app's
        // external files dir.
        val debug = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "debug")
        assertTrue(debug.list().orEmpty().any { it.endsWith(".de") })
    }

    // A receiver of another model refuses the image's first frame: the install ends in the screen's error.
    @Test
    fun aFrameTheReceiverRefusesEndsInTheError() {
        val receiver = Receiver(firmware = "R1.00Build100")
        // Not kept in a variable: it only has to be on the receiver, answering as K805 while the
        // chosen image is K803_3.2.0.
        FirmwareLoader(receiver, hardware = "K805")
        val activity = install(receiver)

        runUntil(30_000) { activity.window.decorView.shows("Error! Try Later") }
        // The receiver still reports its starting version, so nothing was installed.
        assertEquals("R1.00Build100", receiver.firmware)
    }

    private fun View.shows(text: String): Boolean =
        (this is TextView && this.text.toString() == text) || (this is ViewGroup && (0 until childCount).any { getChildAt(it).shows(text) })
}
