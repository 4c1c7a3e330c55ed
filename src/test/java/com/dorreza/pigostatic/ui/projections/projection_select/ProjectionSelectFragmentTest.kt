/*
 * Checks that picking a datum from the project screen's picker stores it on the project, and that
 * accepting the follow-up recalculation gives the project's point grid coordinates. Before launch
 * the database is seeded with utm39(), a project named Site with no code, and one point at 35.7,
 * 51.4 in that project. The ids returned by the inserts drive the later lookups. The UI path is
 * the Projects tile, the Site row, the datum button and then the UTM 39N row.
 */
package com.dorreza.pigostatic.ui.projections.projection_select

import androidx.appcompat.app.AlertDialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.di.DbModule
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.launchMain
import com.dorreza.pigostatic.ui.openTile
import com.dorreza.pigostatic.ui.rowWithText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import unnamed.utm39

@RunWith(RobolectricTestRunner::class)
class ProjectionSelectFragmentTest {

    // The project screen's datum picker returns the chosen datum to the project, which stores and shows it;
    // the offered recalculation then puts the project's points on its grid.
    @Test
    fun theChosenDatumGoesBackToTheProject() {
        val db = DbModule.provideDb(RuntimeEnvironment.getApplication())
        // addItem and insertProject return the new rows' ids, paired here so the assertion can
        // compare the project's projectionId with the datum's id.
        val (datumId, projectId) = runBlocking(Dispatchers.IO) {
            db.projectionsDao().addItem(utm39()) to db.projectsDao().insertProject(ProjectEntity(name = "Site", currentCodeId = null))
        }
        val pointId = runBlocking(Dispatchers.IO) {
            db.pointsDao().insertPoint(PointEntity(lat = 35.7, lon = 51.4, alt = 1200.0, projectId = projectId))
        }

        val (activity, _) = launchMain()
        activity.openTile("Projects")
        idleUntil { activity.findViewById<RecyclerView>(R.id.rv_projects)?.rowWithText("Site") != null }
        activity.findViewById<RecyclerView>(R.id.rv_projects).rowWithText("Site")!!.performClick()
        // "Projection not selected" shows the project starts without a datum, so the later change
        // of title shows the pick was applied.
        idleUntil { activity.findViewById<TextView>(R.id.tv_add_project_datum_title)?.text == "Projection not selected" }
        activity.findViewById<View>(R.id.btn_select_project_datum).performClick()

        val picker = { activity.findViewById<RecyclerView>(R.id.rv_projection_select) }
        idleUntil { picker()?.rowWithText("UTM 39N") != null }
        picker().rowWithText("UTM 39N")!!.performClick()
        idleUntil { activity.findViewById<TextView>(R.id.tv_add_project_datum_title)?.text == "UTM 39N" }
        assertEquals(datumId, runBlocking(Dispatchers.IO) { db.projectsDao().getProject(projectId)!!.projectionId })

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Just above, the latest dialog's positive button accepts the recalculation, and the wait
        // ends once the point has an east value. 51.4°E lies 0.4° east of 51°E, zone 39's central
        // meridian, which is why the expected easting is just above 500000.
        val point = { runBlocking(Dispatchers.IO) { db.pointsDao().getPointById(pointId)!! } }
        idleUntil { point().east != null }
        assertEquals(536187.1895, point().east!!, 1e-3)
        assertEquals(3950748.6130, point().north!!, 1e-3)
        db.close()
    }
}
