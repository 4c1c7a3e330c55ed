/*
 * Exercises the project's tile settings against a local server from startServer; the tests read
 * its request log, server.account.log, to see what the app fetched. Each test builds its own
 * database through DbModule, seeds a project, launches main, and navigates by destination id with
 * a projectId bundle, most of them after signIn. The first test covers choosing an orthophoto and
 * polling it, the second the survey map's tile requests before and after the orthophoto is
 * disabled, and the third adding, editing and deleting custom tile servers. Every tap is preceded
 * by an idleUntil or runUntil wait for its view.
 */
package com.dorreza.pigostatic.ui.tiles

import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.di.DbModule
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import com.dorreza.pigostatic.data.models.entities.tiiles.TilesEntity
import com.dorreza.pigostatic.hosts.account
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.service.services.NewSurveyService
import com.dorreza.pigostatic.ui.launchMain
import com.dorreza.pigostatic.ui.modeServiceRunning
import com.dorreza.pigostatic.ui.rowWithText
import com.dorreza.pigostatic.ui.runUntil
import com.dorreza.pigostatic.ui.signIn
import com.dorreza.pigostatic.ui.startServer
import com.dorreza.pigostatic.ui.tapText
import com.dorreza.pigostatic.ui.viewsWithText
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TilesFragmentTest {

    // Project settings → Tile server: signed out, "sign in first" leads to sign-in; signed in, the user's
    // orthophotos are listed and the one still processing is polled until the stand-in says it is ready; choosing it
    // stores it on the project with its bounds and creates its tile folder.
    @Test
    fun theProjectTakesTheUsersOrthophoto() {
        val server = startServer()
        val db = DbModule.provideDb(RuntimeEnvironment.getApplication())
        val projectId = runBlocking { db.projectsDao().insertProject(ProjectEntity(name = "Site", currentCodeId = null)) }
        // The lambda reads the row again on every call, so each check sees the latest write; !!
        // asserts that the row exists.
        val project = { runBlocking(Dispatchers.IO) { db.projectsDao().getProject(projectId)!! } }
        val (activity, nav) = launchMain()
        // The lambda navigates every time it runs, so the same steps open the tile list again
        // after sign-in.
        val openTiles = {
            nav.navigate(R.id.projectSettingsFragment, bundleOf("projectId" to projectId))
            idleUntil { activity.findViewById<View>(R.id.ll_project_settings_tile_server) != null }
            activity.findViewById<View>(R.id.ll_project_settings_tile_server).performClick()
        }
        openTiles()
        // Signed out, a dialog shows; button1 is its positive button, which leads to authFragment.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        idleUntil { nav.currentDestination?.id == R.id.authFragment }
        // The stack is popped back to main so that signIn starts from the main screen.
        nav.popBackStack(R.id.mainFragment, false)

        activity.signIn(server, nav)
        openTiles()
        val list = { activity.findViewById<RecyclerView>(R.id.rv_tile_servers) }
        // Only laid-out children are scanned, so a row that is not on screen counts as absent.
        fun row(name: String) = (0 until list().childCount).map { list().getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_tile_server_item_name)?.text == name }
        idleUntil { row("Road survey") != null && row("Quarry north") != null }
        // The progress indicator on "Road survey" marks it as still processing.
        assertTrue(row("Road survey")!!.findViewById<View>(R.id.cpi_item_orto_progress).isShown)
        // polled every 5 s until ready, then no more
        idleUntil(20_000) {
            // Each check moves the main-looper clock on by 1 s, so the 5 s polling timer can fire
            // while the wait runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            row("Road survey")?.findViewById<View>(R.id.btn_item_orto_done)?.isShown == true
        }
        // A further 15 s would allow three more 5 s polls; the count of exactly three successful
        // list calls holds only if polling stopped once the item was ready.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertEquals(3, server.account.log.count { it == "POST /api/project/orto/list 200" })

        row("Road survey")!!.performClick()
        idleUntil { project().orto != null }
        val orto = project().orto!!
        // The chosen item is stored with externalId 32, zoomMax 19 and its server folder.
        assertEquals(listOf(32L, 19, "/users/7/orto/32/"), listOf(orto.externalId, orto.zoomMax, orto.folder))
        // The tile folder is Documents/projects/<project name>/tiles/<externalId>, here "Site" and
        // 32.
        val folder = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "projects/Site/tiles/32")
        assertEquals(folder.path, orto.tileFolder)
        assertTrue(folder.isDirectory)
        val bounds = runBlocking(Dispatchers.IO) { db.tilesBoundsDao().get(32) }
        // The bounds are stored under id 32 as four corners, in this order.
        assertEquals(listOf(41.0 to 21.0, 41.0 to 21.05, 41.04 to 21.05, 41.04 to 21.0), bounds.map { it.lat to it.lon })

        db.close()
    }

    // On the survey map: with the orthophoto stored on the project (as choosing it leaves it), the survey map asks the
    // stand-in for the tiles under the orthophoto's folder with the user's pidtuid cookie; disabling it in the tile
    // list (Project settings → Tile server) returns the project and its map to the default tiles.
    @Test
    fun theSurveyMapShowsTheOrthophotoUntilItIsDisabled() {
        val server = startServer()
        val db = DbModule.provideDb(RuntimeEnvironment.getApplication())
        // a name of its own: osmdroid keeps one tile cache for the process, keyed by the tile source's name
        val tiles = File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "projects/Road/tiles/32")
        // The entity holds the same fields that choosing the orthophoto stores; apply creates the
        // folder and still yields the File, whose path is kept.
        val orto = TilesEntity(externalId = 32, zoomMax = 19, folder = "/users/7/orto/32/", centerPointLat = 41.02,
            centerPointLon = 21.025, name = "Road survey", tileFolder = tiles.apply { mkdirs() }.path)
        val projectId = runBlocking { db.projectsDao().insertProject(ProjectEntity(name = "Road", currentCodeId = null, orto = orto)) }
        val (activity, nav) = launchMain()
        activity.signIn(server, nav)
        // modeServiceRunning is called with NewSurveyService before Topo Survey is opened.
        modeServiceRunning(NewSurveyService::class.java)
        // Popping to main first lets the same steps open the survey map again later.
        val openSurvey = {
            nav.popBackStack(R.id.mainFragment, false)
            nav.navigate(R.id.projectFragment, bundleOf("projectId" to projectId))
            activity.tapText("Topo Survey")
        }
        openSurvey()
        // Orthophoto tiles are requested under the stored folder followed by "output/".
        runUntil { server.account.log.any { it.startsWith("GET /users/7/orto/32/output/") } }
        // Every request under /users/ must be for a .png and carry exactly this pidtuid cookie
        // entry.
        assertTrue(server.account.log.filter { it.startsWith("GET /users/") }.all { it.endsWith(".png pidtuid=pk7f3a21;secure;path=/") })

        nav.popBackStack(R.id.mainFragment, false)
        nav.navigate(R.id.projectSettingsFragment, bundleOf("projectId" to projectId))
        idleUntil { activity.findViewById<View>(R.id.ll_project_settings_tile_server) != null }
        activity.findViewById<View>(R.id.ll_project_settings_tile_server).performClick()
        idleUntil { activity.findViewById<View>(R.id.ll_tile_server_disable) != null }
        (activity.findViewById<View>(R.id.ll_tile_server_disable).parent as View).performClick()
        // The orthophoto must be cleared from the stored project, not only from the screen.
        idleUntil { runBlocking(Dispatchers.IO) { db.projectsDao().getProject(projectId)!!.orto } == null }

        // Clearing the log leaves only the requests made by the second visit to the map.
        server.account.log.clear()
        openSurvey()
        // After disabling, the map fetches under /tile/e2/ and sends no request under /users/.
        runUntil { server.account.log.any { it.startsWith("GET /tile/e2/") } }
        assertTrue(server.account.log.none { it.startsWith("GET /users/") })
        db.close()
    }

    // In the tile list a custom tile server is added (a malformed URL is refused by the screen's check), its
    // row opens the action dialog, whose edit changes the row and whose delete removes it from tile_server_table.
    @Test
    fun customTileServersAreAddedEditedAndDeleted() {
        val server = startServer()
        val db = DbModule.provideDb(RuntimeEnvironment.getApplication())
        val projectId = runBlocking { db.projectsDao().insertProject(ProjectEntity(name = "Site", currentCodeId = null)) }
        // The lambda takes the first value of the DAO's Flow and returns (id, name) pairs.
        val servers = { runBlocking(Dispatchers.IO) { db.tilesServersDao().observeAllTileServers().first() }.map { it.id to it.name } }
        val (activity, nav) = launchMain()
        activity.signIn(server, nav)
        nav.navigate(R.id.projectSettingsFragment, bundleOf("projectId" to projectId))
        idleUntil { activity.findViewById<View>(R.id.ll_project_settings_tile_server) != null }
        activity.findViewById<View>(R.id.ll_project_settings_tile_server).performClick()
        idleUntil { activity.findViewById<View>(R.id.fab_tile_servers_add) != null }
        activity.findViewById<View>(R.id.fab_tile_servers_add).performClick()
        val enter = { url: String ->
            idleUntil { activity.findViewById<EditText>(R.id.et_add_tile_server) != null }
            activity.findViewById<EditText>(R.id.et_add_tile_server).setText(url)
            activity.findViewById<View>(R.id.btn_tile_server_add).performClick()
        }
        // A URL without a scheme must bring up "URL ERROR" and store nothing.
        enter("tiles.example.org/{z}/{x}/{y}.png")
        idleUntil { activity.viewsWithText("URL ERROR").isNotEmpty() }
        assertEquals(emptyList<Any>(), servers())

        enter("https://tiles.example.org/{z}/{x}/{y}.png")
        val list = { activity.findViewById<RecyclerView>(R.id.rv_tile_servers) }
        idleUntil { list()?.rowWithText("https://tiles.example.org/{z}/{x}/{y}.png") != null }
        // single() asserts that exactly one server was stored; its id is kept to show that editing
        // changes the same row.
        val id = servers().single().first
        list().rowWithText("https://tiles.example.org/{z}/{x}/{y}.png")!!.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The row's action dialog offers edit; enter then reuses the same input field and button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_tile_server_action_edit).performClick()
        enter("https://topo.example.org/{z}/{x}/{y}.png")
        idleUntil { list()?.rowWithText("https://topo.example.org/{z}/{x}/{y}.png") != null }
        // Same id with the new URL as its name, so the edit updated the row in place.
        assertEquals(listOf(id to "https://topo.example.org/{z}/{x}/{y}.png"), servers())

        list().rowWithText("https://topo.example.org/{z}/{x}/{y}.png")!!.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_tile_server_action_delete).performClick()
        // Delete must empty both the table and the list.
        idleUntil { servers().isEmpty() && list()?.rowWithText("https://topo.example.org/{z}/{x}/{y}.png") == null }
        db.close()
    }
}
