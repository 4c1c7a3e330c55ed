/*
 * Drives the project datum editor in a Robolectric activity against a database built by DbModule,
 * then reads the stored project back to check what was saved. The test seeds two projects, opens
 * the one that carries a projection, edits the seven-parameter transform and the datum name
 * through the UI, saves, and parses the stored projection JSON with Gson. Each UI step waits with
 * idleUntil for the view the next step needs, so the steps only work in the order shown.
 */
package com.dorreza.pigostatic.ui.projects.project.projection

import android.content.DialogInterface
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.di.DbModule
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import com.dorreza.pigostatic.data.models.projections.ProjectionModel
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.projects.answerDialog
import com.dorreza.pigostatic.ui.projects.openProject
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.utm39

@RunWith(RobolectricTestRunner::class)
class ProjectProjectionFragmentTest {

    // The project's own datum, edited from the hub (its seven parameters through their editor, its name) and applied,
    // is stored on the project and named on the hub.
    @Test
    fun editsTheProjectsOwnDatum() {
        val db = DbModule.provideDb(RuntimeEnvironment.getApplication())
        // "Road" has no projection, so "Site" is the only project that starts with a datum.
        runBlocking { db.projectsDao().insertProject(ProjectEntity(name = "Road", currentCodeId = null)) }
        // insertProject returns the new row id, kept as site so the end of the test can read this
        // project back.
        val site = runBlocking { db.projectsDao().insertProject(ProjectEntity(name = "Site", projection = utm39(), currentCodeId = null)) }

        val (activity, _) = openProject("Site")
        activity.findViewById<View>(R.id.btn_edit_project_datum).performClick()
        val name = { activity.findViewById<EditText>(R.id.et_projection_datum_name) }
        // The form fills in asynchronously, so waiting for the stored name "UTM 39N" ensures the
        // form holds the stored datum before it is edited.
        idleUntil { name()?.text?.toString() == "UTM 39N" }
        activity.findViewById<View>(R.id.ll_projection_seven_params).performClick()
        idleUntil { activity.findViewById<View>(R.id.btn_seven_params_save_btn) != null }
        // The switch is turned on before dx is entered, so the saved parameters are enabled and
        // the status line below reads "Enabled".
        activity.findViewById<CompoundButton>(R.id.sw_seven_parameters).isChecked = true
        activity.findViewById<EditText>(R.id.et_seven_params_edit_dx).setText("10.5")
        activity.findViewById<View>(R.id.btn_seven_params_save_btn).performClick()
        // The status changing to "Enabled" shows that the sub-editor has closed and handed its
        // values back to the datum form.
        idleUntil { activity.findViewById<TextView>(R.id.tv_projection_seven_params_status)?.text?.toString() == "Enabled" }
        // name is a lambda, so it finds the field again on the form that is shown after the
        // sub-editor closes.
        name()!!.setText("Site datum")
        activity.findViewById<View>(R.id.btn_projection_save).performClick()

        answerDialog(DialogInterface.BUTTON_NEGATIVE)
        idleUntil { activity.findViewById<TextView>(R.id.tv_add_project_datum_title)?.text?.toString() == "Site datum" }
        // Both !! assert that the row exists and now carries a projection.
        val stored = runBlocking { db.projectsDao().getProject(site) }!!.projection!!
        assertEquals("Site datum", stored.name)
        // data holds ProjectionModel as JSON; the 10.5 typed into the dx field must come back as
        // datum.toWgs84.dx within 1e-9.
        assertEquals(10.5, Gson().fromJson(stored.data, ProjectionModel::class.java).datum.toWgs84.dx, 1e-9)
        db.close()
    }
}
