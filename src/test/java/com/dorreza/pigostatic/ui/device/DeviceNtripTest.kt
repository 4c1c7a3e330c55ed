package com.dorreza.pigostatic.ui.device

import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.MainActivity
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.hosts.Caster
import com.dorreza.pigostatic.hosts.Receiver
import com.dorreza.pigostatic.service.ntrip.SourceTableItem
import com.dorreza.pigostatic.ui.addCaster
import com.dorreza.pigostatic.ui.attachReceiverUsb
import com.dorreza.pigostatic.ui.connectReceiver
import com.dorreza.pigostatic.ui.launchMain
import com.dorreza.pigostatic.ui.networkWithInternet
import com.dorreza.pigostatic.ui.openTile
import com.dorreza.pigostatic.ui.runUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceNtripTest {
    private lateinit var activity: MainActivity
    private val receiver = Receiver()

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
    private fun shown(text: String, view: View = activity.window.decorView): Boolean =
        view is TextView && view.isShown && view.text.toString() == text ||
            view is ViewGroup && (0 until view.childCount).any { shown(text, view.getChildAt(it)) }

    // Main: the caster added with the user's login, the receiver connected; the device screen shows its position.
    private fun deviceScreen(caster: Caster, login: String = "", password: String = "", gga: Boolean = false) {
        attachReceiverUsb(receiver)
        networkWithInternet()
        activity = launchMain().first
        addCaster(activity, caster, login, password, gga)
        connectReceiver(activity)
        runUntil { text(R.id.tv_device_status_latitude).startsWith("B: 55.75") }
    }

    // "get sources" lists the caster's mountpoints nearest first from the receiver's position and caches them;
    // a caster that isn't listening gives the screen's error.
    @Test
    fun getSourcesListsTheMountpointsByDistanceAndCachesThem() {
        val caster = Caster().apply { mount("FAR", 59.94, 30.31); mount("NEAR", 55.76, 37.62); mount("MID", 56.3, 38.1) }
        deviceScreen(caster)

        activity.findViewById<View>(R.id.btn_get_sources).performClick()
        runUntil { shown("Mountpoints fetched successfully") }
        val sources = activity.findViewById<AutoCompleteTextView>(R.id.atv_sources)
        assertEquals(listOf("NEAR", "MID", "FAR"), (0 until sources.adapter.count).map { (sources.adapter.getItem(it) as SourceTableItem).name })
        SQLiteDatabase.openDatabase(activity.getDatabasePath("db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT name FROM mountpoint_table ORDER BY name", null).use { c ->
                assertEquals(listOf("FAR", "MID", "NEAR"), generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList())
            }
        }

        caster.close()
        activity.findViewById<View>(R.id.btn_get_sources).performClick()
        runUntil { shown("Can't fetch mountpoints") }
    }

    // The mountpoints that "get sources" caches keep the coordinates the caster's table gives them.
    @Test
    fun cachedMountpointsKeepTheirCoordinates() {
        val caster = Caster().apply { mount("NEAR", 55.76, 37.62); mount("FAR", 59.94, 30.31) }
        deviceScreen(caster)

        activity.findViewById<View>(R.id.btn_get_sources).performClick()
        runUntil { shown("Mountpoints fetched successfully") }
        SQLiteDatabase.openDatabase(activity.getDatabasePath("db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT name, sourceLat, sourceLon FROM mountpoint_table ORDER BY name", null).use { c ->
                assertEquals(listOf("FAR 59.94 30.31", "NEAR 55.76 37.62"),
                    generateSequence { if (c.moveToNext()) "${c.getString(0)} ${c.getString(1)} ${c.getString(2)}" else null }.toList())
            }
        }
    }

    // The rover connects with the user's login, sends GGA, writes exactly the caster's bytes to the receiver,
    // shows the rate and the log; the mode is RTK (Main refuses another mode) until the user stops it, which closes the socket.
    @Test
    fun theRoverRelaysTheCastersCorrectionsToTheReceiver() {
        val caster = Caster().apply { mount("NEAR", 55.76, 37.62); users["rover"] = "secret" }
        deviceScreen(caster, "rover", "secret", gga = true)
        activity.findViewById<View>(R.id.btn_get_sources).performClick()
        runUntil { text(R.id.atv_sources).startsWith("NEAR") }

        activity.findViewById<View>(R.id.btn_mock_rtk_action).performClick()
        runUntil { text(R.id.btn_mock_rtk_action) == "Stop RTK" && caster.rovers("NEAR") == 1 }
        runUntil { caster.lastGga != null }
        assertTrue(caster.lastGga, caster.lastGga!!.startsWith("\$GPGGA,") && caster.lastGga!!.contains(",5545."))

        // two epochs of ten frames, a second apart, as a base streams them
        val epochs = (0 until 2).map { e -> (0 until 10).map { n -> receiver.rtcmFrame(ByteArray(400) { (it * 7 + n + e).toByte() }) }.reduce(ByteArray::plus) }
        caster.send("NEAR", epochs[0])
        Thread.sleep(1100)
        caster.send("NEAR", epochs[1])
        val sent = epochs[0] + epochs[1]
        runUntil { synchronized(receiver.corrections) { receiver.corrections.toByteArray() }.contentEquals(sent) }
        runUntil { text(R.id.tv_device_status_stream) != "0.0 kb/s" }
        assertTrue(text(R.id.tv_device_ntrip_logger), text(R.id.tv_device_ntrip_logger).contains("Server responded: \"ICY 200 OK\""))

        activity.findViewById<View>(R.id.v_device_connection).findViewById<View>(R.id.btn_main_back).performClick()
        val main = { activity.findViewById<RecyclerView>(R.id.rv_main) }
        runUntil { main() != null && main().childCount > 0 }
        (0 until main().childCount).map { main().getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_item_main).text == "Static" }.performClick()
        runUntil { shown("I cannot switch to this mode. Another mode is active.") }

        // back on the device screen, the user stops the rover
        activity.findViewById<View>(R.id.v_main_device).performClick()
        runUntil { activity.findViewById<TextView>(R.id.btn_mock_rtk_action)?.text == "Stop RTK" }
        activity.findViewById<View>(R.id.btn_mock_rtk_action).performClick()
        runUntil { caster.rovers("NEAR") == 0 && text(R.id.btn_mock_rtk_action) == "Start RTK" }

        // started again, the rover whose connection the network resets stops, as after the caster closing it
        activity.findViewById<View>(R.id.btn_mock_rtk_action).performClick()
        runUntil { text(R.id.btn_mock_rtk_action) == "Stop RTK" && caster.rovers("NEAR") == 1 }
        caster.reset()
        runUntil { text(R.id.btn_mock_rtk_action) == "Start RTK" }
    }

    // A wrong password gets the caster's refusal, shown in the rover log; the refused rover leaves no mode
    // active, so Main opens Static.
    @Test
    fun aWrongPasswordShowsTheCastersRefusalInTheLog() {
        val caster = Caster().apply { mount("NEAR", 55.76, 37.62); users["rover"] = "secret" }
        deviceScreen(caster, "rover", "wrong")
        activity.findViewById<View>(R.id.btn_get_sources).performClick()
        runUntil { text(R.id.atv_sources).startsWith("NEAR") }

        activity.findViewById<View>(R.id.btn_mock_rtk_action).performClick()
        runUntil { text(R.id.tv_device_ntrip_logger).contains("Server responded 401 or 403. Socket closed.") }
        runUntil { text(R.id.btn_mock_rtk_action) == "Start RTK" }
        assertEquals(0, caster.rovers("NEAR"))

        activity.findViewById<View>(R.id.v_device_connection).findViewById<View>(R.id.btn_main_back).performClick()
        runUntil { activity.findViewById<View>(R.id.rv_main) != null }
        openTile(activity, "Static")
        runUntil { activity.findViewById<View>(R.id.btn_static_file_start) != null || shown("I cannot switch to this mode. Another mode is active.") }
        assertTrue(activity.findViewById<View>(R.id.btn_static_file_start) != null)
    }
}
