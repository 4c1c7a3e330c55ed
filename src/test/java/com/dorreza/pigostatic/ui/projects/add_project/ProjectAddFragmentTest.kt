package com.dorreza.pigostatic.ui.projects.add_project

import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.di.DbModule
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.launchMain
import com.dorreza.pigostatic.ui.projects.clickItem
import com.dorreza.pigostatic.ui.projects.screenTexts
import kotlinx.coroutines.flow.first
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
        activity.findViewById<View>(R.id.btn_add_project_save).performClick()
        idleUntil { "Project name is blank" in activity.screenTexts() }

        activity.findViewById<EditText>(R.id.et_add_project).setText("Site")
        activity.findViewById<View>(R.id.btn_add_project_datum).performClick()
        activity.clickItem(R.id.rv_projection_select, "UTM 39N")
        idleUntil { activity.findViewById<TextView>(R.id.tv_add_project_datum_title)?.text?.toString() == "UTM 39N" }
        activity.findViewById<View>(R.id.btn_add_project_save).performClick()

        idleUntil { nav.currentDestination?.id == R.id.projectFragment && activity.findViewById<Toolbar>(R.id.mtb_project)?.title == "Site" }
        val project = runBlocking { db.projectsDao().observeProjects().first() }.single()
        assertEquals("Site", project.name)
        assertEquals("UTM 39N", project.projection!!.name)
        val tiles = File(app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "projects/Site/tiles")
        assertTrue(File(tiles, project.orto!!.id.toString()).isDirectory)
        assertEquals("Default", runBlocking { db.projectWithCodesDao().getCodesForProjectSorted(project.id) }.single().name)
        db.close()
    }
}
