/*
 * Calls ProcessImportVM.processImport directly on a DXF with a LAYER table and a point, a
 * two-vertex polyline and a text on one layer, and waits on the returned job. It then expects the
 * stored import to report one layer and three points. It reads import_dxf_layer_point rows for the
 * import in id order and compares the first and last positions, as latitude, longitude and
 * altitude, with the WGS 84 values that match the grid coordinates written in the file.
 */
package com.dorreza.pigostatic.ui.projects.project.import_dxf.add_import.process_import

import android.net.Uri
import com.dorreza.pigostatic.data.di.DbModule
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import com.dorreza.pigostatic.data.repository.ImportDxfRepository
import com.dorreza.pigostatic.data.repository.ProjectsRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.utm39
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ProcessImportVMTest {

    // A DXF file as CAD programs write it: a LAYER table, then a point, a two-vertex polyline and a text on that layer,
    // in the project's grid (UTM 39N)
    private val dxf = listOf(
        "0", "SECTION", "2", "TABLES", "0", "TABLE", "2", "LAYER",
        "0", "LAYER", "2", "ROADS", "62", "3", "0", "ENDTAB", "0", "ENDSEC",
        "0", "SECTION", "2", "ENTITIES",
        "0", "POINT", "8", "ROADS", "10", "536187.1895", "20", "3950748.6130", "30", "1200.0",
        "0", "LWPOLYLINE", "8", "ROADS", "90", "2", "10", "536187.1895", "20", "3950748.6130", "10", "742119.9393", "20", "3277073.6259",
        "0", "TEXT", "8", "ROADS", "10", "536187.1895", "20", "3950748.6130", "30", "0.0", "1", "Bridge",
        "0", "ENDSEC", "0", "EOF"
    ).joinToString("\n")

    /**
     * The body runs inside runBlocking so the suspend DAO calls and join can be used directly.
     */
    @Test
    fun storesTheLayersObjectsAndPointsOfTheFileInTheProject() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val db = DbModule.provideDb(app)
        val projectId = db.projectsDao().insertProject(ProjectEntity(name = "Site", projection = utm39(), currentCodeId = null))
        val file = File(app.cacheDir, "roads.dxf").apply { writeText(dxf) }
        // The VM is built by hand with repositories over the same database that the test queries
        // afterwards.
        val vm = ProcessImportVM(app, ProjectsRepository(db.projectsDao()), ImportDxfRepository(db.importDxfDao()))

        // join waits for the launched work to finish, so the rows read below are complete.
        vm.processImport(Uri.fromFile(file), projectId).join()

        val import = db.importDxfDao().queryDxfImportsForProject(projectId).first().single()
        assertEquals(1, import.layers)
        assertEquals(3L, import.points)
        // Raw SQL on the point table, ordered by id, so moveToFirst and moveToLast land on fixed
        // rows.
        val stored = db.openHelper.readableDatabase.query(
            "SELECT lat, lon, alt FROM import_dxf_layer_point WHERE importId = ? ORDER BY id", arrayOf<Any>(import.id)
        )
        // the point's grid position, back on WGS 84: the values CoordinateSystemsTest checks the other way round
        stored.moveToFirst()
        // Tolerances are 1e-8 for degrees and 1e-4 for the altitude in metres.
        assertEquals(35.7, stored.getDouble(0), 1e-8)
        assertEquals(51.4, stored.getDouble(1), 1e-8)
        assertEquals(1200.0, stored.getDouble(2), 1e-4)
        // The last row matches the polyline's second vertex (742119.9393, 3277073.6259), which
        // lies at 29.6, 53.5; its altitude is not checked.
        stored.moveToLast()
        assertEquals(29.6, stored.getDouble(0), 1e-8)
        assertEquals(53.5, stored.getDouble(1), 1e-8)
        stored.close()
        db.close()
    }
}
