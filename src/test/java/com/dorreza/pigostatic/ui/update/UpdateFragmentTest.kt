/*
 * Drives the firmware update screen under Robolectric against a local HTTP server that serves a
 * copy of the test catalogue. openFirmware opens Main, goes to the update screen and taps refresh.
 * It then waits until two rows show and both files are in Downloads/fw. The tests check rows,
 * stored database items and downloaded bytes, then add a firmware on the server, delete a local
 * file or stop the server, and reopen the screen to see how it reacts. Small extensions read rows,
 * the list size, shown dialogs and text from the view tree.
 */
package com.dorreza.pigostatic.ui.update

import android.app.Activity
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.di.DbModule
import com.dorreza.pigostatic.hosts.HttpServer
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.launchMain
import com.dorreza.pigostatic.ui.main.MainFragmentDirections
import com.dorreza.pigostatic.ui.startServer
import java.io.File
import java.nio.file.Files
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UpdateFragmentTest {
    /**
     * Copies HttpServer.DATA into a fresh temp directory for each test instance, so a file the
     * first test adds under served leaves the shared data and the other test untouched.
     */
    private val catalogue = Files.createTempDirectory("http").toFile().also { HttpServer.DATA.copyRecursively(it) }
    /**
     * The firmware folder inside that copy; a .bin added here shows up as a new item on the next
     * refresh.
     */
    private val served = File(catalogue, "vdpigo/fw")

    // the rows as laid out on the next frame
    private fun Activity.rows() = findViewById<RecyclerView>(R.id.rv_update).let { list ->
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        (0 until list.childCount).map { list.getChildAt(it) }
    }
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.listed() = findViewById<RecyclerView>(R.id.rv_update).adapter!!.itemCount
    /**
     * The latest showing dialog whose AppCompat title matches, or null until one appears, which
     * lets idleUntil poll for it.
     */
    private fun dialog(title: String) = ShadowDialog.getShownDialogs().lastOrNull {
        it.isShowing && it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text == title
    }
    /**
     * Downloads/fw under the app's external files dir; File.list() on it gives null while the
     * folder does not exist, hence the safe call in the waits.
     */
    private fun Activity.downloaded() = File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "fw")

    private fun openFirmware(): Pair<Activity, NavController> {
        val (activity, nav) = launchMain()
        nav.navigate(MainFragmentDirections.actionMainFragmentToUpdateFragment())
        idleUntil { activity.findViewById<View>(R.id.btn_update_refresh) != null }
        activity.findViewById<View>(R.id.btn_update_refresh).performClick()
        // the first refresh lists the stand-in's firmware and downloads each file
        idleUntil(30_000) { activity.rows().size == 2 && activity.downloaded().list()?.sorted() == listOf("K803_3.1.5", "K803_3.2.0") }
        return activity to nav
    }

    // Main → Firmware: the stand-in's firmware is listed, stored and downloaded into Downloads/fw; a firmware added on
    // the server is offered, and "Yes" downloads all; an item whose file is gone is downloaded again from the list.
    @Test
    fun listsStoresAndDownloadsTheServersFirmware() {
        startServer(HttpServer(catalogue))
        val (activity, nav) = openFirmware()
        assertEquals(listOf("K803_3.1.5", "K803_3.2.0"), activity.rows().map { it.text(R.id.tv_item_firmware_update_name) })
        assertEquals("K803 firmware 3.2.0: faster start, RTCM 3.3 MSM7, 1300 bytes", activity.rows()[1].text(R.id.tv_update_description))
        // Compares bytes, so the download must equal the served .bin even though the local name
        // drops the .bin suffix.
        assertArrayEquals(File(served, "K803_3.2.0.bin").readBytes(), File(activity.downloaded(), "K803_3.2.0").readBytes())
        // Reads the fwVersionDao items from the database DbModule provides for the application, on
        // the IO dispatcher, to check that the listed items were also stored.
        val stored = runBlocking(Dispatchers.IO) { DbModule.provideDb(activity.application).fwVersionDao().getAllItems() }
        assertEquals(listOf("K803_3.1.5", "K803_3.2.0"), stored.map { it.name })

        // The new 3.3.0 file is a copy of 3.1.5, so it has the same 1000 bytes that the wait below
        // expects.
        File(served, "K803_3.1.5.bin").copyTo(File(served, "K803_3.3.0.bin"))
        activity.findViewById<View>(R.id.btn_update_refresh).performClick()
        idleUntil { dialog("Available updates") != null }
        // button1 is the dialog's positive button, the "Yes" answer.
        dialog("Available updates")!!.findViewById<View>(android.R.id.button1).performClick()
        // Three items and a 1000-byte local file mean the new firmware was both listed and
        // downloaded.
        idleUntil(30_000) { activity.listed() == 3 && File(activity.downloaded(), "K803_3.3.0").length() == 1000L }

        val gone = File(activity.downloaded(), "K803_3.2.0").apply { delete() }
        // The test relies on leaving and reopening the screen to have the deleted file shown as
        // missing, with its row's action icon visible.
        nav.popBackStack()
        nav.navigate(MainFragmentDirections.actionMainFragmentToUpdateFragment())
        val action = { activity.rows().getOrNull(1)?.findViewById<View>(R.id.iv_firmware_action) }
        idleUntil { action()?.visibility == View.VISIBLE }
        action()!!.performClick()
        // Done when the file is back at the served 1300 bytes and the action icon is hidden again.
        idleUntil(30_000) { gone.length() == 1300L && action()?.visibility == View.GONE }
    }

    // A server that stops answering: an item's download fails and the screen shows its error.
    @Test
    fun aDownloadFromAServerThatDoesNotAnswerShowsTheError() {
        val server = startServer(HttpServer(catalogue))
        val (activity, nav) = openFirmware()
        // Stopping the server after the first downloads makes the next download fail.
        server.stop()
        File(activity.downloaded(), "K803_3.1.5").delete()
        nav.popBackStack()
        nav.navigate(MainFragmentDirections.actionMainFragmentToUpdateFragment())
        val action = { activity.rows().firstOrNull()?.findViewById<View>(R.id.iv_firmware_action) }
        idleUntil { action()?.visibility == View.VISIBLE }
        action()!!.performClick()
        // The error text is searched in the whole window; afterwards the row's action must still
        // be visible, so the item can be tried again.
        idleUntil(30_000) { activity.window.decorView.shows("Error! Try Later") }
        assertEquals(View.VISIBLE, action()!!.visibility)
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given text exactly.
     */
    private fun View.shows(text: String): Boolean =
        (this is TextView && this.text.toString() == text) || (this is ViewGroup && (0 until childCount).any { getChildAt(it).shows(text) })
}
