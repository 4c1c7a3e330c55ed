package com.dorreza.pigostatic.ui.local_ntrip

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dorreza.pigostatic.MainActivity
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.di.DbModule
import com.dorreza.pigostatic.hosts.Receiver
import com.dorreza.pigostatic.hosts.asBase
import com.dorreza.pigostatic.service.services.NewLocalNtripService
import com.dorreza.pigostatic.ui.baseProject
import com.dorreza.pigostatic.ui.manualFixAndRecordWhileCasting
import com.dorreza.pigostatic.ui.openBaseMode
import com.dorreza.pigostatic.ui.runUntil
import com.dorreza.pigostatic.ui.selectBasePoint
import java.io.ByteArrayOutputStream
import java.net.ConnectException
import java.net.InetAddress
import java.net.Socket
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LocalNtripTest {
    private val receiver = Receiver().asBase()
    private lateinit var activity: MainActivity

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    // Main → Projects → the base project → Local NTRIP, once its start button is shown.
    private fun openLocalNtrip() {
        openBaseMode(activity, "Local NTRIP", NewLocalNtripService::class.java)
        runUntil { activity.findViewById<TextView>(R.id.btn_ntrip_start)?.isShown == true }
    }

    // What a client of the phone's caster port gets for [request] (read until [enough] or the server closes).
    private fun ask(request: String, enough: (String) -> Boolean): ByteArray {
        val socket = Socket(InetAddress.getLoopbackAddress(), 2101)
        socket.getOutputStream().write(request.toByteArray())
        val got = ByteArrayOutputStream()
        thread(isDaemon = true) { runCatching { socket.getInputStream().copyTo(got) } }
        runUntil { enough(String(synchronized(got) { got.toByteArray() }, Charsets.ISO_8859_1)) }
        socket.close()
        return got.toByteArray()
    }

    // Start makes the receiver a base and listens on the caster port: GET / gets the PIGO table, GET /PIGO gets
    // ICY 200 OK and the receiver's RTCM frames; the screen shows the addresses and the rate; stop closes the server.
    @Test
    fun thePhoneCastsTheReceiversRtcm() {
        activity = baseProject(receiver).first
        openLocalNtrip()
        activity.findViewById<View>(R.id.btn_ntrip_start).performClick()
        runUntil { text(R.id.btn_ntrip_start) == "STOP NTRIP" }
        assertTrue(receiver.received.toString(), receiver.received.containsAll(listOf("fix auto", "log rtcm1006b ontime 5", "log rtcm1033b ontime 10")))
        assertEquals("2101", text(R.id.tv_local_ntrip_port))

        val table = String(ask("GET / HTTP/1.0\r\n\r\n") { it.contains("ENDSOURCETABLE") })
        assertTrue(table, table.startsWith("SOURCETABLE 200 OK") && table.contains("STR;PIGO;"))
        val stream = ask("GET /PIGO HTTP/1.0\r\n\r\n") { it.startsWith("ICY 200 OK") && it.contains("\u00D3") }
        assertTrue(String(stream, Charsets.ISO_8859_1).startsWith("ICY 200 OK"))
        runUntil { text(R.id.tv_local_ntrip_flow).endsWith(" b/s") && text(R.id.tv_local_ntrip_flow) != "0 b/s" }

        activity.findViewById<View>(R.id.btn_ntrip_start).performClick()
        runUntil { text(R.id.btn_ntrip_start) == "START NTRIP" }
        runUntil { runCatching { Socket(InetAddress.getLoopbackAddress(), 2101).close() }.exceptionOrNull() is ConnectException }
    }

    // As on NTRIP, the manual fix sends the project's selected point as `fix position`; the record
    // button writes a .cnb under Documents/static while the phone casts; a rover gets the base's RTCM while and after it
    // runs, and a second recording gets data.
    @Test
    fun theManualFixSendsTheSelectedPointAndRecordsWhileCasting() {
        activity = baseProject(receiver).let { (activity, projectId) -> selectBasePoint(projectId, "B1", 55.7601, 37.6302, 171.25); activity }
        openLocalNtrip()
        manualFixAndRecordWhileCasting(activity, receiver, R.id.ll_local_ntrip_fix, R.id.btn_ntrip_start_recording) {
            ask("GET /PIGO HTTP/1.0\r\n\r\n") { it.startsWith("ICY 200 OK") && it.contains("\u00D3") }
        }
        activity.findViewById<View>(R.id.btn_ntrip_start).performClick()  // frees the caster port
    }

    // The save button hands the base's position to the dialog, which stores it as a point under the name typed.
    @Test
    fun theBasesPositionIsSavedAsAPoint() {
        activity = baseProject(receiver).first
        openLocalNtrip()
        activity.findViewById<View>(R.id.btn_ntrip_start).performClick()
        runUntil { text(R.id.tv_ntrip_point_data_alt).isNotEmpty() }
        activity.findViewById<View>(R.id.iv_ntrip_point_save).performClick()
        runUntil { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.et_add_point_name) != null }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_add_point_name).setText("Base 1")
        dialog.findViewById<View>(R.id.btn_add_point_save).performClick()

        val points = DbModule.provideDb(activity).pointsDao()
        runUntil { runBlocking { points.getPoints() }.isNotEmpty() }
        val point = runBlocking { points.getPoints() }.single()
        assertEquals("Base 1", point.name)
        assertEquals(listOf(receiver.latitude, receiver.longitude, receiver.height), listOf(point.lat, point.lon, point.alt))
        assertEquals("PiSatel 1.0.9.0", point.device)
        activity.findViewById<View>(R.id.btn_ntrip_start).performClick()
    }
}
