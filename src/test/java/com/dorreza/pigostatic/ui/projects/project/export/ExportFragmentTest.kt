/*
 * Drives the export screen through the UI under Robolectric: two projects are stored, the second
 * gets two points, and the test opens that project from its hub and triggers the export menu item.
 * It answers the folder picker with a tree URI, chooses TXT and NEZ with the time box cleared, and
 * clicks export. It then waits for the completion dialog and reads the single file in the picked
 * folder, comparing its non-empty lines after sorting, so the order in which points are written
 * does not matter.
 */
package com.dorreza.pigostatic.ui.projects.project.export

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.di.DbModule
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import com.dorreza.pigostatic.ui.FolderDocuments
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.pickedFolder
import com.dorreza.pigostatic.ui.projects.openProject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ExportFragmentTest {

    // From the hub's menu, the folder picked and TXT in the NEZ layout with a header and no time: the file written in
    // the folder holds the header and each point's N, E and H.
    @Test
    fun writesThePointsInTheChosenLayout() {
        val app = RuntimeEnvironment.getApplication()
        val db = DbModule.provideDb(app)
        // Inserted first, so "Site" is not the only project and does not get the first id.
        runBlocking { db.projectsDao().insertProject(ProjectEntity(name = "Road", currentCodeId = null)) }
        val site = runBlocking { db.projectsDao().insertProject(ProjectEntity(name = "Site", currentCodeId = null)) }
        runBlocking {
            // Values come back in the file with three decimals, e.g. east 536187.19 is expected as
            // "536187.190" and height 10.0 as "10.000".
            db.pointsDao().insertPoint(PointEntity(name = "P1", lat = 35.7, lon = 51.4, alt = 1200.0, north = 3950748.613, east = 536187.19, height = 1200.0, projectId = site))
            db.pointsDao().insertPoint(PointEntity(name = "P2", lat = 29.6, lon = 53.5, alt = 10.0, north = 3277073.626, east = 742119.939, height = 10.0, projectId = site))
        }

        val (activity, _) = openProject("Site")
        activity.findViewById<Toolbar>(R.id.mtb_project).menu.performIdentifierAction(R.id.mi_export, 0)
        // Robolectric records the picker launch instead of starting it, and receiveResult hands
        // back the folder URI as if the user had chosen it.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(pickedFolder()))

        // Waits until the export screen shows the project's name before touching its fields.
        idleUntil { activity.findViewById<EditText>(R.id.et_project_export_name)?.text?.toString() == "Site" }
        // Simulates choosing a dropdown entry by calling its item-click listener with the enum's
        // ordinal as the position, so each dropdown must list its entries in the enum's
        // declaration order.
        fun pick(field: Int, item: Enum<*>) =
            activity.findViewById<AutoCompleteTextView>(field).onItemClickListener.onItemClick(null, View(activity), item.ordinal, 0)
        pick(R.id.atv_project_file_format, ExportVM.ExportFileFormat.TXT)
        pick(R.id.atv_project_format, ExportVM.ExportFormatting.NEZ)
        activity.findViewById<CheckBox>(R.id.cb_project_export_time).isChecked = false
        activity.findViewById<View>(R.id.btn_project_export).performClick()

        val folder = FolderDocuments.folder(app)
        // The completion dialog is the signal that the write has finished; the folder is listed
        // only after it appears.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text == "Export completed. Do you want to send it?" }
        // single() fails if the export wrote no file or more than one.
        val file = folder.listFiles()!!.single()
        assertEquals(true, file.name.startsWith("Site_") && file.name.endsWith(".txt"))
        // After sorting, the header "NORTH,EAST,HEIGHT" comes last because digits sort before
        // letters.
        assertEquals(listOf("3277073.626,742119.939,10.000", "3950748.613,536187.190,1200.000", "NORTH,EAST,HEIGHT"),
            file.readLines().filter { it.isNotEmpty() }.sorted())
        db.close()
    }
}
