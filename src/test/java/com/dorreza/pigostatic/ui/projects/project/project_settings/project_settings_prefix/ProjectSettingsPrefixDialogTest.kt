/*
 * Opens Site's settings from its hub, then navigates to the prefix dialog with the project's id,
 * types "ST10" and saves. Through the project's prefixId it reads the prefix row with raw SQL,
 * expecting the text to be stored as the name "ST" with start index 10 and linked to Site. It then
 * opens the dialog again and waits for "ST" to be shown.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_prefix

import android.view.View
import android.widget.AutoCompleteTextView
import androidx.core.os.bundleOf
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.di.DbModule
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.projects.clickItem
import com.dorreza.pigostatic.ui.projects.dialogShut
import com.dorreza.pigostatic.ui.projects.dialogView
import com.dorreza.pigostatic.ui.projects.openProject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProjectSettingsPrefixDialogTest {

    // The prefix typed with its first number is stored for the project, and the dialog opened again shows it.
    @Test
    fun storesTheProjectsPointNamePrefixAndShowsItAgain() {
        val db = DbModule.provideDb(RuntimeEnvironment.getApplication())
        // Road is inserted first so Site does not get the first id.
        runBlocking { db.projectsDao().insertProject(ProjectEntity(name = "Road", currentCodeId = null)) }
        val site = runBlocking { db.projectsDao().insertProject(ProjectEntity(name = "Site", currentCodeId = null)) }

        val (activity, nav) = openProject("Site")
        activity.clickItem(R.id.rv_project, "Settings")
        // Waits for the settings screen before navigating, so the dialog opens over it.
        idleUntil { nav.currentDestination?.id == R.id.projectSettingsFragment }
        // no screen opens the dialog; it is reached by its destination with the project
        nav.navigate(R.id.projectSettingsPrefixDialog, bundleOf("projectId" to site))
        activity.dialogView<AutoCompleteTextView>(R.id.atv_add_point_prefix).setText("ST10")
        activity.dialogView<View>(R.id.btn_add_point_prefix).performClick()
        // Waits for the dialog to close before reading the stored prefix.
        idleUntil { activity.dialogShut(R.id.atv_add_point_prefix) }

        val prefixId = runBlocking { db.projectsDao().getProject(site) }!!.prefixId!!
        // use closes the cursor after the check.
        db.openHelper.readableDatabase.query("SELECT name, startIndex, projectId FROM point_entity_prefixes_table WHERE id = ?", arrayOf<Any>(prefixId)).use {
            it.moveToFirst()
            assertEquals(listOf("ST", 10, site), listOf(it.getString(0), it.getInt(1), it.getLong(2)))
        }
        nav.navigate(R.id.projectSettingsPrefixDialog, bundleOf("projectId" to site))
        // Reopened, the dialog shows only the name "ST", not the start index.
        idleUntil { activity.dialogView<AutoCompleteTextView>(R.id.atv_add_point_prefix).text.toString() == "ST" }
        db.close()
    }
}
