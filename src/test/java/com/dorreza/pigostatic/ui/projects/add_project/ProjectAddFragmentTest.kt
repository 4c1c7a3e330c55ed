/*
 * Creates projects through the add form. The first test seeds utm39() and saves with a blank name
 * to see the refusal. It then names the project Site, picks UTM 39N and saves, expecting the hub
 * plus the stored project, its tile directory under external Documents and its single Default
 * code. The second test starts a server, signs in and seeds a caster at localhost:2101, then picks
 * both the caster and the Quarry north orthophoto before saving. It checks the orthophoto's
 * fields, its tile folder and its four bound corners.
 */
package com.dorreza.pigostatic.ui.projects.add_project

import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.di.DbModule
import com.dorreza.pigostatic.data.models.entities.caster.CasterEntity
import com.dorreza.pigostatic.ui.casters.select_caster.CasterSelectAdapter
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.launchMain
import com.dorreza.pigostatic.ui.projects.clickItem
import com.dorreza.pigostatic.ui.projects.screenTexts
import com.dorreza.pigostatic.ui.signIn
import com.dorreza.pigostatic.ui.startServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.utm39
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ProjectAddFragmentTest {

    // An empty name is refused; a named project with a datum from the picker is stored with its folders and opened.
    @Test
    fun createsTheProjectWithItsDatumAndFoldersAndOpensIt() {
        val app = RuntimeEnvironment.getApplication()
        val db = DbModule.provideDb(app)
        runBlocking { db.projectionsDao().addItem(utm39()) }

        val (activity, nav) = launchMain()
        activity.clickItem(R.id.rv_main, "Projects")
        idleUntil { activity.findViewById<View>(R.id.fab_projects) != null }
        activity.findViewById<View>(R.id.fab_projects).performClick()
        idleUntil { activity.findViewById<View>(R.id.btn_add_project_save) != null }
        // Saving before any name is typed must show the blank-name message and keep the form open,
        // since the next lines fill that same form.
        activity.findViewById<View>(R.id.btn_add_project_save).performClick()
        idleUntil { "Project name is blank" in activity.screenTexts() }

        activity.findViewById<EditText>(R.id.et_add_project).setText("Site")
        activity.findViewById<View>(R.id.btn_add_project_datum).performClick()
        activity.clickItem(R.id.rv_projection_select, "UTM 39N")
        idleUntil { activity.findViewById<TextView>(R.id.tv_add_project_datum_title)?.text?.toString() == "UTM 39N" }
        activity.findViewById<View>(R.id.btn_add_project_save).performClick()

        idleUntil { nav.currentDestination?.id == R.id.projectFragment && activity.findViewById<Toolbar>(R.id.mtb_project)?.title == "Site" }
        // observeProjects().first() takes the first emitted list. single() also shows that the
        // refused save stored nothing.
        val project = runBlocking { db.projectsDao().observeProjects().first() }.single()
        assertEquals("Site", project.name)
        assertEquals("UTM 39N", project.projection!!.name)
        val tiles = File(app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "projects/Site/tiles")
        // The orthophoto row's id names a directory under projects/Site/tiles, which must exist
        // once the project is saved.
        assertTrue(File(tiles, project.orto!!.id.toString()).isDirectory)
        // A new project must get exactly one code, named Default.
        assertEquals("Default", runBlocking { db.projectWithCodesDao().getCodesForProjectSorted(project.id) }.single().name)
        db.close()
    }

    // A caster from the caster picker and, signed in, the user's orthophoto from the tiles screen: the form shows both,
    // and the project keeps the orthophoto's server folder, zoom and bounds beside its own tile folder.
    @Test
    fun createsTheProjectWithACasterAndTheUsersOrthophoto() {
        val server = startServer()
        val db = DbModule.provideDb(RuntimeEnvironment.getApplication())
        // This is the only caster in the table; its host, port and login make up the title
        // "localhost:2101 [rover]" checked later.
        runBlocking { db.casterDao().insertCaster(CasterEntity(host = "localhost", port = 2101, login = "rover", password = "pw")) }

        val (activity, nav) = launchMain()
        // Signing in first lets the tiles screen offer the user's orthophoto, Quarry north, from
        // the test server.
        activity.signIn(server, nav)
        activity.clickItem(R.id.rv_main, "Projects")
        idleUntil { activity.findViewById<View>(R.id.fab_projects) != null }
        activity.findViewById<View>(R.id.fab_projects).performClick()
        idleUntil { activity.findViewById<View>(R.id.btn_add_project_save) != null }
        activity.findViewById<EditText>(R.id.et_add_project).setText("Site")
        activity.findViewById<View>(R.id.btn_add_project_caster).performClick()
        // the picker opens with the selected caster (the only one) ticked, and the user applies it
        idleUntil { (activity.findViewById<RecyclerView>(R.id.rv_select_caster)?.adapter as? CasterSelectAdapter)?.selectedItem?.host == "localhost" }
        activity.findViewById<View>(R.id.fab_selected_casters_apply).performClick()
        idleUntil { activity.findViewById<TextView>(R.id.tv_add_project_caster_title)?.text?.toString() == "localhost:2101 [rover]" }
        activity.findViewById<View>(R.id.btn_create_project_tile).performClick()
        activity.clickItem(R.id.rv_tile_servers, "Quarry north")
        idleUntil { activity.findViewById<TextView>(R.id.tv_add_project_tile_title)?.text?.toString() == "Quarry north" }
        activity.findViewById<View>(R.id.btn_add_project_save).performClick()

        idleUntil { nav.currentDestination?.id == R.id.projectFragment }
        val orto = runBlocking { db.projectsDao().observeProjects().first() }.single().orto!!
        // The expected list mixes a Long, an Int and a String. equals holds only if externalId is
        // a Long and zoomMax an Int with these values.
        assertEquals(listOf(31L, 20, "/users/7/orto/31/"), listOf(orto.externalId, orto.zoomMax, orto.folder))
        val tiles = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "projects/Site/tiles")
        // The orthophoto's tileFolder must sit directly under the project's tiles directory and
        // must exist on disk as a directory.
        assertEquals(tiles.path, File(orto.tileFolder!!).parent)
        assertTrue(File(orto.tileFolder!!).isDirectory)
        // The four corners are compared as latitude and longitude pairs, in the order the DAO
        // returns them for external id 31.
        assertEquals(listOf(40.1 to 20.1, 40.1 to 20.2, 40.2 to 20.2, 40.2 to 20.1),
            runBlocking(Dispatchers.IO) { db.tilesBoundsDao().get(31) }.map { it.lat to it.lon })
        db.close()
    }
}
