/*
 * Runs the DXF import flow through the UI: a "Road" project with an earlier import and a "Site"
 * project with a projection are stored, and a small DXF with two POINT entities on one layer is
 * written to the cache directory. The test opens Site, goes through the Import tile, the add
 * button and the DXF button, and answers the document picker with the file's URI. It polls the
 * database until Site's import reports two points, checks the stored name and counts, then
 * navigates up to the imports list and expects only this import's row there.
 */
package com.dorreza.pigostatic.ui.projects.project.import_dxf.add_import

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.di.DbModule
import com.dorreza.pigostatic.data.models.entities.import_dxf.ImportDxfEntity
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.projects.clickItem
import com.dorreza.pigostatic.ui.projects.openProject
import com.dorreza.pigostatic.ui.projects.texts
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.utm39
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImportDxfFragmentTest {

    // The hub's Import tile opens the project's imports list, which adds an import: the file picked goes to the
    // process step, which stores its layer and points in the project, and back on the list the import shows with its
    // counts (the other project's does not).
    @Test
    fun thePickedFileIsImportedIntoTheProjectAndListed() {
        val app = RuntimeEnvironment.getApplication()
        val db = DbModule.provideDb(app)
        val road = runBlocking { db.projectsDao().insertProject(ProjectEntity(name = "Road", currentCodeId = null)) }
        // Belongs to Road; the list check at the end expects Site's row alone, so this one must
        // not show.
        runBlocking { db.importDxfDao().insertDxfEntity(ImportDxfEntity(fileName = "old.dxf", projectId = road, layers = 3, points = 9)) }
        val projectId = runBlocking { db.projectsDao().insertProject(ProjectEntity(name = "Site", projection = utm39(), currentCodeId = null)) }
        val file = File(app.cacheDir, "roads.dxf").apply {
            // DXF is written as group-code and value line pairs: 0 starts an entity, 8 names its
            // layer, and 10, 20 and 30 give X, Y and Z; both points sit on layer ROADS, hence the
            // one layer and two points expected below.
            writeText(listOf("0", "SECTION", "2", "ENTITIES",
                "0", "POINT", "8", "ROADS", "10", "536187.1895", "20", "3950748.6130", "30", "1200.0",
                "0", "POINT", "8", "ROADS", "10", "742119.9393", "20", "3277073.6259", "30", "0.0",
                "0", "ENDSEC", "0", "EOF").joinToString("\n"))
        }

        val (activity, nav) = openProject("Site")
        activity.clickItem(R.id.rv_project, "Import")
        idleUntil { activity.findViewById<View>(R.id.fab_project_import) != null }
        activity.findViewById<View>(R.id.fab_project_import).performClick()
        idleUntil { activity.findViewById<View>(R.id.btn_import_dxf) != null }
        activity.findViewById<View>(R.id.btn_import_dxf).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))

        // The import finishes in the background, so the stored row is polled until its point count
        // reaches 2 rather than read once.
        idleUntil { runBlocking { db.importDxfDao().queryDxfImportsForProject(projectId).first() }.singleOrNull()?.points == 2L }
        val import = runBlocking { db.importDxfDao().queryDxfImportsForProject(projectId).first() }.single()
        // The point count is compared as 2L because it is stored as a Long, while layers is an
        // Int.
        assertEquals(listOf("roads.dxf", 1, 2L), listOf(import.fileName, import.layers, import.points))
        // the process step returns to the import screen; up from there is the list
        idleUntil { nav.currentDestination?.id == R.id.importDxfFragment }
        nav.navigateUp()
        // Re-read on each call, since the RecyclerView can be absent or not yet bound while
        // polling.
        val list = { activity.findViewById<RecyclerView>(R.id.rv_project_import)?.texts().orEmpty() }
        idleUntil { "roads.dxf" in list() }
        // Row text in order: file name, layer count, point count; "old.dxf" from Road is absent.
        assertEquals(listOf("roads.dxf", "1", "2"), list())
        db.close()
    }
}
