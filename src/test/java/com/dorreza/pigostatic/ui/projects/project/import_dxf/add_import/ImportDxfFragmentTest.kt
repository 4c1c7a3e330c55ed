package com.dorreza.pigostatic.ui.projects.project.import_dxf.add_import

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.di.DbModule
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.projects.openProject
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

    // The file picked on the import screen goes to the process step, which stores its layer and points in the project.
    @Test
    fun thePickedFileIsImportedIntoTheProject() {
        val app = RuntimeEnvironment.getApplication()
        val db = DbModule.provideDb(app)
        val projectId = runBlocking { db.projectsDao().insertProject(ProjectEntity(name = "Site", projection = utm39(), currentCodeId = null)) }
        val file = File(app.cacheDir, "roads.dxf").apply {
            writeText(listOf("0", "SECTION", "2", "ENTITIES",
                "0", "POINT", "8", "ROADS", "10", "536187.1895", "20", "3950748.6130", "30", "1200.0",
                "0", "POINT", "8", "ROADS", "10", "742119.9393", "20", "3277073.6259", "30", "0.0",
                "0", "ENDSEC", "0", "EOF").joinToString("\n"))
        }

        val (activity, nav) = openProject("Site")
        // where the hub routes ProjectMode.IMPORT
        nav.navigate(R.id.importDxfFragment, bundleOf("projectId" to projectId))
        idleUntil { activity.findViewById<View>(R.id.btn_import_dxf) != null }
        activity.findViewById<View>(R.id.btn_import_dxf).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))

        idleUntil { runBlocking { db.importDxfDao().queryDxfImportsForProject(projectId).first() }.singleOrNull()?.points == 2L }
        val import = runBlocking { db.importDxfDao().queryDxfImportsForProject(projectId).first() }.single()
        assertEquals("roads.dxf", import.fileName)
        assertEquals(1, import.layers)
        assertEquals(2L, import.points)
        db.close()
    }
}
