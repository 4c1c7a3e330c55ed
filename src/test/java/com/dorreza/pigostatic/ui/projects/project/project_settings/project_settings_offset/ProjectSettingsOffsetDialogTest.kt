/*
 * Navigates straight to project settings with a projectId argument and opens the antenna height
 * offset dialog, found among the child fragments of the fcv_main host. It types "1,5" and saves,
 * then expects "1.500" on screen and 1.5 on the project row. It reopens the dialog, sees 1.5
 * filled in, saves "0" and expects "0.000" and 0.0, so zero is kept as a value.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_offset

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.di.DbModule
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.launchMain
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProjectSettingsOffsetDialogTest {

    // The project's antenna height offset is stored in the project, and the project settings show it on the result; it
    // can be set back to zero.
    @Test
    fun theProjectsOffsetIsStoredAndShownInItsSettings() {
        val db = DbModule.provideDb(RuntimeEnvironment.getApplication())
        val projectId = runBlocking { db.projectsDao().insertProject(ProjectEntity(name = "Site", currentCodeId = null)) }

        val (activity, nav) = launchMain()
        // Goes to the settings destination directly with the project's id, bypassing the projects
        // list.
        nav.navigate(R.id.projectSettingsFragment, bundleOf("projectId" to projectId))
        val shown = { activity.findViewById<TextView>(R.id.tv_mock_height_offset)?.text?.toString() }
        idleUntil { shown() == "0.000" }
        activity.findViewById<View>(R.id.ll_project_settings_ant_h).performClick()

        // Kept as lambdas so each poll looks the dialog and field up again rather than holding
        // stale views.
        val screens = { activity.supportFragmentManager.findFragmentById(R.id.fcv_main)!!.childFragmentManager.fragments }
        val dialog = { screens().filterIsInstance<ProjectSettingsOffsetDialog>().singleOrNull()?.view }
        val field = { dialog()?.findViewById<EditText>(R.id.et_settings_height_offset) }
        // Parsed as a number so any text for zero, such as "0" or "0.000", matches.
        idleUntil { field()?.text?.toString()?.toDoubleOrNull() == 0.0 }
        // Typed with a comma as the decimal separator; the save is expected to store it as 1.5.
        field()!!.setText("1,5")
        dialog()!!.findViewById<View>(R.id.btn_settings_height_offset).performClick()

        idleUntil { dialog() == null && shown() == "1.500" }
        // heightOffset is nullable; !! expects the save to have set it.
        assertEquals(1.5, runBlocking { db.projectsDao().getProject(projectId) }!!.heightOffset!!, 1e-9)

        // the offset can be set back to zero
        activity.findViewById<View>(R.id.ll_project_settings_ant_h).performClick()
        idleUntil { field()?.text?.toString()?.toDoubleOrNull() == 1.5 }
        field()!!.setText("0")
        dialog()!!.findViewById<View>(R.id.btn_settings_height_offset).performClick()
        idleUntil { dialog() == null && shown() == "0.000" }
        assertEquals(0.0, runBlocking { db.projectsDao().getProject(projectId) }!!.heightOffset!!, 1e-9)
        db.close()
    }
}
