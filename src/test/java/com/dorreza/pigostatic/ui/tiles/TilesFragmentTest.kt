package com.dorreza.pigostatic.ui.tiles

import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.di.DbModule
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import com.dorreza.pigostatic.hosts.account
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.launchMain
import com.dorreza.pigostatic.ui.signIn
import com.dorreza.pigostatic.ui.startServer
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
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

    // J81: Project settings → Tile server: signed out, "sign in first" leads to sign-in; signed in, the user's
    // orthophotos are listed and the one still processing is polled until the stand-in says it is ready; choosing it
    // stores it on the project with its bounds and creates its tile folder.
    @Test
    fun theProjectTakesTheUsersOrthophoto() {
        val server = startServer()
        val db = DbModule.provideDb(RuntimeEnvironment.getApplication())
        val projectId = runBlocking { db.projectsDao().insertProject(ProjectEntity(name = "Site", currentCodeId = null)) }
        val project = { runBlocking(Dispatchers.IO) { db.projectsDao().getProject(projectId)!! } }
        val (activity, nav) = launchMain()
        val openTiles = {
            nav.navigate(R.id.projectSettingsFragment, bundleOf("projectId" to projectId))
            idleUntil { activity.findViewById<View>(R.id.ll_project_settings_tile_server) != null }
            activity.findViewById<View>(R.id.ll_project_settings_tile_server).performClick()
        }
        openTiles()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        idleUntil { nav.currentDestination?.id == R.id.authFragment }
        nav.popBackStack(R.id.mainFragment, false)

        activity.signIn(server, nav)
        openTiles()
        val list = { activity.findViewById<RecyclerView>(R.id.rv_tile_servers) }
        fun row(name: String) = (0 until list().childCount).map { list().getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_tile_server_item_name)?.text == name }
        idleUntil { row("Road survey") != null && row("Quarry north") != null }
        assertTrue(row("Road survey")!!.findViewById<View>(R.id.cpi_item_orto_progress).isShown)
        // polled every 5 s until ready, then no more
        idleUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            row("Road survey")?.findViewById<View>(R.id.btn_item_orto_done)?.isShown == true
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertEquals(3, server.account.log.count { it == "POST /api/project/orto/list 200" })

        row("Road survey")!!.performClick()
        idleUntil { project().orto != null }
        val orto = project().orto!!
        assertEquals(listOf(32L, 19, "/users/7/orto/32/"), listOf(orto.externalId, orto.zoomMax, orto.folder))
        val folder = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "projects/Site/tiles/32")
        assertEquals(folder.path, orto.tileFolder)
        assertTrue(folder.isDirectory)
        val bounds = runBlocking(Dispatchers.IO) { db.tilesBoundsDao().get(32) }
        assertEquals(listOf(41.0 to 21.0, 41.0 to 21.05, 41.04 to 21.05, 41.04 to 21.0), bounds.map { it.lat to it.lon })

        db.close()
    }
}
