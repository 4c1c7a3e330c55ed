/*
 * Robolectric tests that open the Points tile of the main screen, act on the global points list
 * through its toolbar menu and dialogs, and check both the screen and the app database. Each test
 * instance starts its own test server and database; the database is closed after every test. The
 * first test is one sequence in which each step depends on the list left by the one before, so the
 * steps can't be reordered. The second test needs no sign-in because the info dialog reads only
 * the inserted point.
 */
package com.dorreza.pigostatic.ui.points

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.hosts.account
import com.dorreza.pigostatic.ui.appDb
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.launchMain
import com.dorreza.pigostatic.ui.openTile
import com.dorreza.pigostatic.ui.points.add_point.AddPointFragment
import com.dorreza.pigostatic.ui.points.edit_point.EditPointDialog
import com.dorreza.pigostatic.ui.points_record.point_info.PointRecordInfoDialog
import com.dorreza.pigostatic.ui.rowWithText
import com.dorreza.pigostatic.ui.screen
import com.dorreza.pigostatic.ui.signIn
import com.dorreza.pigostatic.ui.startServer
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class PointsFragmentTest {
    /**
     * Sign-in talks to this server, and the upload result is read back from its account.
     */
    private val server = startServer()
    private val db = appDb()

    /**
     * Runs before any activity starts, so the share step resolves its roots against this test's
     * folders.
     */
    init {
        // A process starts with no FileProvider roots; this JVM keeps those of an earlier test's folders.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
    }

    @After
    fun close() = db.close()

    // Main's Points tile opens the global points list (points_graph), which shows points_table; add, edit (rename)
    // and delete act on it; signed in, upload sends the points and the list becomes the server's copy; share writes the
    // points to export.txt under Downloads and hands it to the share chooser.
    @Test
    fun theGlobalPointsAreEditedUploadedAndExported() {
        // Inserted before launch, so the list holds it when first opened.
        runBlocking { db.pointsDao().insertPoint(PointEntity(name = "OLD", lat = 40.12, lon = 20.13, alt = 200.0)) }
        val (activity, nav) = launchMain()
        activity.signIn(server, nav)
        activity.openTile("Points")
        val rows = { activity.findViewById<RecyclerView>(R.id.rv_points) }
        fun row(name: String) = rows()?.rowWithText(name)
        // Runs the toolbar item by id directly, with no overflow menu to open.
        fun menu(item: Int) = activity.findViewById<Toolbar>(R.id.mtb_points).menu.performIdentifierAction(item, 0)
        // The confirmation dialog appears asynchronously, so the helper waits until it shows
        // before pressing its positive button.
        fun confirm() {
            idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        idleUntil { row("OLD") != null }

        menu(R.id.mi_add)
        idleUntil { activity.screen<AddPointFragment>()?.view != null }
        fun type(id: Int, text: String) = activity.findViewById<EditText>(id).run { requestFocus(); setText(text) }
        type(R.id.et_add_point_lat, "40.14")
        type(R.id.et_add_point_long, "20.16")
        type(R.id.et_add_point_alt, "210.5")
        activity.findViewById<View>(R.id.btn_add_point_save).performClick()
        idleUntil { rows()?.childCount == 2 }
        // No name was typed, so the app names the point itself; the assertion pins that name as
        // "Default1".
        val added = runBlocking { db.pointsDao().getPoints() }.single { it.name != "OLD" }
        assertEquals("Default1" to 40.14, added.name to added.lat)

        // A long press selects the row, which the edit and delete menu items then act on.
        row("OLD")!!.performLongClick()
        menu(R.id.mi_edit)
        idleUntil { activity.screen<EditPointDialog>()?.view != null }
        activity.screen<EditPointDialog>()!!.view!!.findViewById<EditText>(R.id.et_add_point_name).setText("GATE")
        activity.screen<EditPointDialog>()!!.view!!.findViewById<View>(R.id.btn_add_point_save).performClick()
        idleUntil { row("GATE") != null && activity.screen<EditPointDialog>() == null }

        row(added.name!!)!!.performLongClick()
        menu(R.id.mi_delete)
        confirm()
        idleUntil { rows()?.childCount == 1 }
        // Deletion keeps the row in the database and only sets deletedAt, so lookup by id still
        // finds it.
        assertNotNull(runBlocking { db.pointsDao().getPointById(added.id) }!!.deletedAt)

        menu(R.id.mi_upload)
        confirm()
        // Upload goes over the network, hence the longer wait; BM1 exists only on the server, so
        // its row shows the list was replaced by the server's copy.
        idleUntil(30_000) { row("BM1") != null }
        val stored = server.account.points("100200300")
        // The deleted point's name is among the server's names, yet the list shows two rows: the
        // deletion is uploaded but not listed.
        assertEquals(setOf("BM1", "GATE", added.name), stored.map { it["name"].asString }.toSet())
        val copy = runBlocking { db.pointsDao().getPoints() }
        // Every local point now carries the server's uuid, with the server's id as remoteId.
        assertEquals(stored.map { it["uuid"].asString to it["id"].asInt }.toSet(), copy.map { it.uuid to it.remoteId }.toSet())
        assertEquals(2, rows()!!.childCount)

        menu(R.id.mi_share)
        val shared = { shadowOf(activity).peekNextStartedActivity() }
        idleUntil { shared() != null }
        // The chooser intent wraps the send intent in EXTRA_INTENT, and the stream uri must read
        // the same bytes as export.txt.
        val send = shared()!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "points_temp/export.txt")
        assertEquals(file.readText(), activity.contentResolver.openInputStream(uri)!!.reader().readText())
        // Fields are separated by semicolons, with coordinates to nine decimals and height to
        // three.
        assertTrue("; 40.151000000; 20.149000000; 254.200;" in file.readLines().single { it.startsWith("BM1;") })
    }

    // A tap on a point opens its record info, whose base station rows give the base's north, east and height.
    @Test
    fun aPointsInfoShowsItsBaseStation() {
        // The base values have fractional parts, so the three-decimal display is checked, e.g.
        // 4440000.75 shown as "4440000.750".
        runBlocking { db.pointsDao().insertPoint(PointEntity(name = "RTK1", lat = 40.12, lon = 20.13, alt = 200.0,
            north = 4441000.5, east = 511000.25, height = 180.125, baseLat = 40.1, baseLon = 20.1, baseAlt = 190.0,
            baseNorth = 4440000.75, baseEast = 510000.5, baseHeight = 170.25)) }
        val (activity, _) = launchMain()
        activity.openTile("Points")
        val row = { activity.findViewById<RecyclerView>(R.id.rv_points)?.rowWithText("RTK1") }
        idleUntil { row() != null }
        row()!!.performClick()
        idleUntil { activity.screen<PointRecordInfoDialog>() != null }

        val info = activity.screen<PointRecordInfoDialog>()!!.requireView()
        assertEquals(listOf("4440000.750", "510000.500", "170.250"), listOf(R.id.tv_ntrip_point_data_base_north,
            R.id.tv_ntrip_point_data_base_east, R.id.tv_ntrip_point_data_base_height).map { info.findViewById<TextView>(it).text.toString() })
    }
}
