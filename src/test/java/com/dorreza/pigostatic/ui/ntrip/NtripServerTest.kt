package com.dorreza.pigostatic.ui.ntrip

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.dorreza.pigostatic.MainActivity
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.hosts.Caster
import com.dorreza.pigostatic.hosts.Receiver
import com.dorreza.pigostatic.hosts.asBase
import com.dorreza.pigostatic.service.services.NewNtripService
import com.dorreza.pigostatic.ui.analyticsEvents
import com.dorreza.pigostatic.ui.baseProject
import com.dorreza.pigostatic.ui.manualFixAndRecordWhileCasting
import com.dorreza.pigostatic.ui.networkWithInternet
import com.dorreza.pigostatic.ui.openBaseMode
import com.dorreza.pigostatic.ui.runUntil
import com.dorreza.pigostatic.ui.selectBasePoint
import com.dorreza.pigostatic.ui.shownText
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.Socket
import java.util.Base64
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NtripServerTest {
    private val receiver = Receiver().asBase()
    private lateinit var activity: MainActivity

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    // The NTRIP screen of a project, the caster's host and port typed in (Done stores them).
    private fun ntripScreen(caster: Caster, project: (Long) -> Unit = {}) {
        networkWithInternet()
        activity = baseProject(receiver).let { (activity, projectId) -> project(projectId); activity }
        openBaseMode(activity, "NTRIP", NewNtripService::class.java)
        runUntil { activity.findViewById<View>(R.id.btn_ntrip_start)?.isEnabled == true }
        activity.findViewById<EditText>(R.id.et_ntrip_host).apply { setText("127.0.0.1"); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        activity.findViewById<EditText>(R.id.et_ntrip_port).apply { setText(caster.port.toString()); onEditorAction(EditorInfo.IME_ACTION_DONE) }
    }

    // Start sets the receiver up as a base (its RTCM 1006, fix auto), pushes its RTCM to the caster as SOURCE
    // PiGO<serial> with the password; a rover reading that mountpoint gets the base's frames; the screen shows the
    // host, the mountpoint and the bytes sent; stop closes the socket.
    @Test
    fun theBasePushesTheReceiversRtcmToTheCaster() {
        val caster = Caster(sourcePassword = "1234").apply { users["rover"] = "pw" }
        ntripScreen(caster)
        activity.findViewById<View>(R.id.btn_ntrip_start).performClick()
        runUntil { text(R.id.btn_ntrip_start) == "STOP NTRIP" }

        assertTrue(receiver.received.toString(), receiver.received.containsAll(listOf("fix auto", "log rtcm1006b ontime 5")))
        assertEquals("127.0.0.1:${caster.port}", text(R.id.tv_ntrip_host))
        assertTrue(text(R.id.tv_ntrip_mountpoint), text(R.id.tv_ntrip_mountpoint).endsWith("PG000001"))

        val rover = Socket(InetAddress.getLoopbackAddress(), caster.port)
        val auth = Base64.getEncoder().encodeToString("rover:pw".toByteArray())
        rover.getOutputStream().write("GET /PiGOPG000001 HTTP/1.0\r\nAuthorization: Basic $auth\r\n\r\n".toByteArray())
        val got = ByteArrayOutputStream()
        thread(isDaemon = true) { runCatching { rover.getInputStream().copyTo(got) } }
        runUntil { String(got.toByteArray()).startsWith("ICY 200 OK\r\n") && got.size() > 12 + 6 }
        val frames = got.toByteArray().copyOfRange(12, got.size())
        assertEquals(0xD3.toByte(), frames[0])
        assertTrue(caster.pushed("PiGOPG000001").isNotEmpty())
        runUntil { text(R.id.tv_ntrip_sent) != "0.00 KB" }

        activity.findViewById<View>(R.id.btn_ntrip_start).performClick()
        runUntil { text(R.id.btn_ntrip_start) == "START NTRIP" }
        rover.close()
        // the host typed is the stored one, which the next start reads
        assertEquals("127.0.0.1", activity.getSharedPreferences("ntrip_preferences", 0).getString("ntrip_host_key", null))
    }

    // The RTCM 3.2 choice is stored and the receiver is told the 3.2 set (3.0 is the default).
    @Test
    fun theRtcmChoiceDecidesTheReceiversLogs() {
        ntripScreen(Caster(sourcePassword = "1234"))
        runUntil { activity.findViewById<CheckBox>(R.id.cb_ntrip_rtcm3).isChecked }
        activity.findViewById<View>(R.id.ll_ntrip_rtcm32).performClick()
        runUntil { activity.findViewById<CheckBox>(R.id.cb_ntrip_rtcm32).isChecked }
        runUntil { receiver.received.containsAll(listOf("log rtcm1075b ontime 1", "log rtcm1230b ontime 20")) }
        assertEquals(1, activity.getSharedPreferences("settings_preferences", 0).getInt("ntrip_rtcm_mode_key", 0))
    }

    // As on Local NTRIP, the manual fix sends the project's selected point as `fix position`; the record
    // button writes a .cnb under Documents/static while the base casts, and stops it again with casting going on; the
    // caster gets the base's RTCM while and after it runs, and a second recording gets data.
    @Test
    fun theManualFixSendsTheSelectedPointAndRecordsWhileCasting() {
        val caster = Caster(sourcePassword = "1234")
        ntripScreen(caster) { selectBasePoint(it, "B1", 55.7601, 37.6302, 171.25) }
        val pushed = { caster.pushed("PiGOPG000001").size }
        val file = manualFixAndRecordWhileCasting(activity, receiver, R.id.ll_ntrip_fix, R.id.btn_ntrip_file_start) {
            val n = pushed()
            runUntil { pushed() > n }
        }
        assertTrue(file.name, file.name.matches(Regex("test_\\d{14}\\.cnb")))
    }

    // A caster that refuses the password: its answer shows and nothing runs.
    @Test
    fun aRefusedPasswordShowsTheCastersAnswer() {
        val caster = Caster(sourcePassword = "other")
        ntripScreen(caster)
        activity.findViewById<View>(R.id.btn_ntrip_start).performClick()
        runUntil { shownText(activity, "ERROR - Bad Password") }
        runUntil { text(R.id.btn_ntrip_start) == "START NTRIP" }
    }

    // A caster that drops the streaming base and refuses its password when it comes back (the password changed):
    // the broken stream's exception goes to Analytics as the code logs it (the stack trace, too long for Analytics,
    // arrives as its length), and the caster's answer shows.
    @Test
    fun aBrokenStreamGoesToAnalyticsAndTheRefusalShows() {
        val caster = Caster(sourcePassword = "1234")
        ntripScreen(caster)
        val events = analyticsEvents()
        activity.findViewById<View>(R.id.btn_ntrip_start).performClick()
        runUntil { text(R.id.btn_ntrip_start) == "STOP NTRIP" }
        // from now on the receiver sends its 1006 alone (every 5 s), so the app reconnects between two frames
        listOf("rtcm1004b", "rtcm1008b", "rtcm1012b").forEach { receiver.logTypes.remove(it) }
        caster.close()
        var refusing: Caster? = null
        runUntil { refusing = runCatching { Caster(caster.port, sourcePassword = "other") }.getOrNull(); refusing != null }
        refusing!!.use {
            runUntil(30_000) { shownText(activity, "ERROR - Bad Password") }
            runUntil { events.any { it.first == "NTRIP_EXCEPTIONS" } }
        }
        val event = events.first { it.first == "NTRIP_EXCEPTIONS" }.second
        assertTrue(event.toString(), event.getLong("time_after_start") > 0 && event.getString("_ev") == "exception")
    }
}
