/*
 * Goes from Settings to the geoid list while a server started by startServer supplies the geoids.
 * The test downloads the one listed grid, checks the copy on disk and its row in the geoids table,
 * reads a height through GeoidParams, then deletes the grid. The table is read with runBlocking on
 * Dispatchers.IO, and its stored fileName is the only sign that the download or the delete has
 * finished. The row lambda first advances the main looper by 20 ms, so each poll of idleUntil also
 * lets timed UI work run.
 */
package com.dorreza.pigostatic.ui.geoids

import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.di.DbModule
import com.dorreza.pigostatic.service.projections.geoid.GeoidParams
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.launchMain
import com.dorreza.pigostatic.ui.main.MainFragmentDirections
import com.dorreza.pigostatic.ui.startServer
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GeoidsFragmentTest {

    // Settings → Geoids: the stand-in's geoids are listed; a download stores the grid in Downloads/geoids and in
    // geoid_table, and GeoidParams reads its heights; delete removes both.
    @Test
    fun listsDownloadsReadsAndDeletesTheServersGeoid() {
        // The server is kept for its folder, which holds the .ggf file that the downloaded grid is
        // compared with.
        val server = startServer()
        val (activity, nav) = launchMain()
        nav.navigate(MainFragmentDirections.actionMainFragmentToSettingsFragment())
        idleUntil { activity.findViewById<View>(R.id.ll_settings_geoids) != null }
        activity.findViewById<View>(R.id.ll_settings_geoids).performClick()
        idleUntil { activity.findViewById<View>(R.id.mtb_geoids) != null }
        activity.findViewById<Toolbar>(R.id.mtb_geoids).menu.performIdentifierAction(R.id.mi_update, 0)

        val row = {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            activity.findViewById<RecyclerView>(R.id.rv_geoids).getChildAt(0)
        }
        // The 30 000 ms limit leaves room for the fetch from the server.
        idleUntil(30_000) { row() != null }
        assertEquals("TestGrid_40N20E", row().findViewById<TextView>(R.id.tv_geoid_item_name).text.toString())
        assertEquals("Grid of geoid heights over 40-42 N, 20-22 E, 246 bytes",
            row().findViewById<TextView>(R.id.tv_geoid_item_description).text.toString())

        val geoids = DbModule.provideDb(activity.application).geoidsDao()
        // single() fails if the table holds zero rows or more than one, so the download must
        // update the listed geoid rather than add a second row.
        val stored = { runBlocking(Dispatchers.IO) { geoids.getAllItems().single() } }
        row().findViewById<View>(R.id.iv_geoid_item_action).performClick()
        // fileName stays null until the download completes, so polling it is the completion
        // signal.
        idleUntil(30_000) { stored().fileName != null }
        // The stored grid has no .ggf extension, unlike the server's file, yet its bytes must be
        // identical.
        val grid = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "geoids/TestGrid_40N20E")
        assertEquals(grid.path, stored().fileName)
        assertArrayEquals(File(server.folder, "vdpigo/geoids/TestGrid_40N20E.ggf").readBytes(), grid.readBytes())
        // the grid's nodes hold 30 + 2 (lat - 40) + (lon - 20) m; a point between them takes its height from them
        val params = GeoidParams().apply { openFile(stored().fileName!!) }
        // Worked value: 30 + 2(41.25 - 40) + (20.75 - 20) = 30 + 2.5 + 0.75 = 33.25; the node
        // heights are linear in lat and lon, so interpolating between nodes must give this
        // exactly, within 1e-4.
        assertEquals(33.25, params.getGeoidH(41.25, 20.75), 1e-4)

        // The download view's file name disappearing shows that the download screen has closed
        // before the row is used again.
        idleUntil { activity.findViewById<View>(R.id.tv_geoid_download_file_name) == null }
        // the user taps the row's action once it offers delete
        val action = { row().findViewById<ImageView>(R.id.iv_geoid_item_action) }
        // shadowOf reports which resource the drawable was built from, so this waits until the
        // icon is switched to ic_delete.
        idleUntil { shadowOf(action().drawable).createdFromResId == R.drawable.ic_delete }
        action().performClick()
        // The row stays in the table, because single() would throw otherwise, while its fileName
        // returns to null.
        idleUntil { stored().fileName == null }
        assertFalse(grid.exists())
    }
}
