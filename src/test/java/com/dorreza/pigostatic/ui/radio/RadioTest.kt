/*
 * Runs the Radio base mode against a Receiver host driven as a base, laid out at a fixed 411×891
 * dp screen. Each test opens a base project, starts Radio with NewRadioService, works one page,
 * waits with runUntil for the "configured" dialog, and then checks the command strings recorded in
 * receiver.received. dialogShows and shownIn find an exact text anywhere in the latest dialog's
 * view tree.
 */
package com.dorreza.pigostatic.ui.radio

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.navigation.findNavController
import com.dorreza.pigostatic.MainActivity
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.hosts.Receiver
import com.dorreza.pigostatic.hosts.asBase
import com.dorreza.pigostatic.service.services.NewRadioService
import com.dorreza.pigostatic.ui.baseProject
import com.dorreza.pigostatic.ui.openBaseMode
import com.dorreza.pigostatic.ui.runUntil
import com.dorreza.pigostatic.ui.selectBasePoint
import com.dorreza.pigostatic.ui.shownText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RadioTest {
    /**
     * JUnit builds a new instance for each test, so each test gets a fresh Receiver.
     */
    private val receiver = Receiver().asBase()
    private lateinit var activity: MainActivity

    private val configured = "PiGO configured. Now you can connect PiGO to PiRat and start working"
    /**
     * Only the latest dialog counts, and only while it is showing; == true turns a missing dialog
     * into false.
     */
    private fun dialogShows(text: String) = ShadowDialog.getLatestDialog()?.let { d ->
        d.isShowing && d.window!!.decorView.let { shownIn(it, text) } } == true
    /**
     * Depth-first search: a TextView matches on exact text, a ViewGroup matches if any child does,
     * and other views never match.
     */
    private fun shownIn(v: View, text: String): Boolean = v is android.widget.TextView && v.text.toString() == text ||
        v is android.view.ViewGroup && (0 until v.childCount).any { shownIn(v.getChildAt(it), text) }

    // The Transmit page's save sends the RTCM set on com1 (a PiGO), the fix and saveconfig, and says it's done;
    // RTCM 3.2 at the 5 s interval sends its MSM messages at that interval.
    @Test
    fun transmitSendsTheRtcmSetToTheRadioPort() {
        activity = baseProject(receiver).first
        openBaseMode(activity, "Radio", NewRadioService::class.java)
        val checked = { id: Int -> activity.findViewById<CheckBox>(id)?.isChecked == true }
        // Waits until the page is ready with RTCM 3 already checked before any choice is tapped.
        runUntil { activity.findViewById<View>(R.id.btn_main_start)?.isShown == true && checked(R.id.cb_main_rtcm3) }
        activity.findViewById<View>(R.id.ll_main_rtcm32).performClick()
        activity.findViewById<View>(R.id.ll_main_frequency_3sec).performClick()
        // Both rows must read as checked before Start, or the commands would be sent with the
        // earlier choices.
        runUntil { checked(R.id.cb_main_rtcm32) && checked(R.id.cb_main_frequency_3sec) }
        activity.findViewById<View>(R.id.btn_main_start).performClick()
        // The whole configuration gets up to 30 000 ms of run time to end in the configured
        // dialog.
        runUntil(30_000) { dialogShows(configured) }
        // Everything before "UNLOCKOUTALL" is dropped, so traffic from opening the mode is not
        // counted; if that command never came, sent is empty and every check fails.
        val sent = receiver.received.dropWhile { it != "UNLOCKOUTALL" }
        // containsAll ignores order and extra commands; the list is printed as the message when
        // the check fails.
        assertTrue(sent.toString(), sent.containsAll(listOf("unlogall com1", "fix auto", "log com1 rtcm1006b ontime 6", "log com1 rtcm1033b ontime 10")))
        // saveconfig must be the very last command sent.
        assertEquals("saveconfig", sent.last())
        // These two MSM log commands at ontime 5 are what the test expects from the choices tapped
        // above.
        assertTrue(sent.toString(), sent.containsAll(listOf("log com1 rtcm1074b ontime 5", "log com1 rtcm1084b ontime 5")))
    }

    // The Receive page sends the receive set and says it's done.
    @Test
    fun receiveSetsTheReceiverToTakeTheRadiosCorrections() {
        activity = baseProject(receiver).first
        openBaseMode(activity, "Radio", NewRadioService::class.java)
        runUntil { activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_radio) != null }
        // Page index 1 is Receive; smoothScroll false skips the scroll animation.
        activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_radio).setCurrentItem(1, false)
        // the button takes taps once its page has the service (the binding sets its listener), and while it is enabled
        val start = { activity.findViewById<View>(R.id.btn_radio_receive_start) }
        runUntil { start()?.isShown == true && start().hasOnClickListeners() && start().isEnabled }
        start().performClick()
        runUntil(30_000) { dialogShows(configured) }
        val set = listOf("unlogall", "UNDULATION USER 0.000", "fix none", "saveconfig", "interfacemode auto auto")
        // the device service's own log commands may come between them
        assertEquals(set, receiver.received.filter { it in set }.takeLast(5))
    }

    // The Transmit page's points button opens the project's points.
    @Test
    fun transmitOpensTheProjectsPoints() {
        val (main, projectId) = baseProject(receiver)
        activity = main
        // B1 is stored as the selected base point before the mode opens.
        selectBasePoint(projectId, "B1", 55.7601, 37.6302, 171.25)
        openBaseMode(activity, "Radio", NewRadioService::class.java)
        // The point area reads "AUTO" before the list button is tapped.
        runUntil { activity.findViewById<TextView>(R.id.tv_ntrip_point_data_name)?.text?.toString() == "AUTO" }
        activity.findViewById<View>(R.id.iv_ntrip_point_list).performClick()
        // The nav host in fcv_main must reach the project points destination.
        runUntil { activity.findNavController(R.id.fcv_main).currentDestination?.id == R.id.projectPointsFragment }
        runUntil { shownText(activity, "B1") }
    }
}
