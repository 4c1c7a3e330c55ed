/*
 * Tests the project hub. The first test seeds a datum, a caster and two projects, then opens Site
 * and checks the nine mode tiles. It picks UTM 39N and declines recalculation, and applies the
 * caster. It then sets NTRIP in the shared ModeManager, so tapping Topo Survey is refused and the
 * hub stays current. The second test seeds two points in Site, sets the angle format to ENH, picks
 * UTM 39N and accepts recalculation. It then reads the new coordinates from the points list and
 * from the database. Both tests use the db field and close it at their end.
 */
package com.dorreza.pigostatic.ui.projects.project

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.di.DbModule
import com.dorreza.pigostatic.data.models.entities.caster.CasterEntity
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import com.dorreza.pigostatic.data.models.settings.AngleFormatType
import com.dorreza.pigostatic.data.models.ui.main.WorkingMode
import com.dorreza.pigostatic.ui.casters.select_caster.CasterSelectAdapter
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.projects.answerDialog
import com.dorreza.pigostatic.ui.projects.clickItem
import com.dorreza.pigostatic.ui.projects.modeManager
import com.dorreza.pigostatic.ui.projects.openProject
import com.dorreza.pigostatic.ui.projects.screenTexts
import com.dorreza.pigostatic.ui.projects.texts
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.utm39

@RunWith(RobolectricTestRunner::class)
class ProjectFragmentTest {

    /**
     * JUnit makes a new instance for each test method, so each test opens its own handle here and
     * closes it itself.
     */
    private val db = DbModule.provideDb(RuntimeEnvironment.getApplication())

    /**
     * Inserts a project with no code and returns the id that insertProject gives back.
     */
    private fun project(name: String) = runBlocking { db.projectsDao().insertProject(ProjectEntity(name = name, currentCodeId = null)) }

    // The hub shows the mode tiles and the datum; the datum chosen there is stored and the caster chosen there shown;
    // a mode held by another is refused.
    @Test
    fun showsTheModesTakesADatumAndCasterAndRefusesAHeldMode() {
        runBlocking { db.projectionsDao().addItem(utm39()) }
        runBlocking { db.casterDao().insertCaster(CasterEntity(host = "localhost", port = 2101, login = "rover", password = "pw")) }
        val site = project("Site")
        project("Road")

        val (activity, nav) = openProject("Site")
        val datum = { activity.findViewById<TextView>(R.id.tv_add_project_datum_title)?.text?.toString() }
        idleUntil { datum() == "Projection not selected" }
        val tiles = listOf("Points Record", "Topo Survey", "NTRIP", "Local NTRIP", "Radio", "Points", "Codes", "Import",
            "Settings")
        // Only six tile names are awaited in the rendered rows, because a RecyclerView holds child
        // views only for laid-out rows. The adapter's itemCount then checks that all nine tiles
        // are present.
        idleUntil { activity.findViewById<RecyclerView>(R.id.rv_project).texts().containsAll(tiles.take(6)) }
        assertEquals(tiles.size, activity.findViewById<RecyclerView>(R.id.rv_project).adapter!!.itemCount)

        activity.findViewById<View>(R.id.btn_select_project_datum).performClick()
        activity.clickItem(R.id.rv_projection_select, "UTM 39N")
        // The negative answer declines recalculation; the datum must still be stored on the
        // project and shown.
        answerDialog(DialogInterface.BUTTON_NEGATIVE)
        idleUntil { datum() == "UTM 39N" }
        assertEquals("UTM 39N", runBlocking { db.projectsDao().getProject(site) }!!.projection!!.name)

        activity.findViewById<View>(R.id.btn_add_project_caster).performClick()
        // the picker opens with the selected caster (the only one) ticked, and the user applies it
        idleUntil { (activity.findViewById<RecyclerView>(R.id.rv_select_caster)?.adapter as? CasterSelectAdapter)?.selectedItem?.host == "localhost" }
        activity.findViewById<View>(R.id.fab_selected_casters_apply).performClick()
        idleUntil { activity.findViewById<TextView>(R.id.tv_add_project_caster_title)?.text?.toString() == "localhost:2101 [rover]" }

        // Another mode is taken in the shared ModeManager before the tap, so Topo Survey must be
        // refused with the message and no navigation.
        modeManager().setMode(WorkingMode.NTRIP)
        activity.clickItem(R.id.rv_project, "Topo Survey")
        idleUntil { "I cannot switch to this mode. Another mode is active." in activity.screenTexts() }
        assertEquals(R.id.projectFragment, nav.currentDestination?.id)
        db.close()
    }

    // A new datum asks to recalculate; yes puts every point into the new grid, shown on the project's points list.
    @Test
    fun recalculatesThePointsIntoTheNewDatum() {
        runBlocking { db.projectionsDao().addItem(utm39()) }
        val site = project("Site")
        project("Road")
        runBlocking {
            // Both points belong to Site and start with no grid values; recalculation must fill
            // north, east and height for each.
            db.pointsDao().insertPoint(PointEntity(name = "P1", lat = 35.7, lon = 51.4, alt = 1200.0, projectId = site))
            db.pointsDao().insertPoint(PointEntity(name = "P2", lat = 29.6, lon = 53.5, alt = 10.0, projectId = site))
        }

        // the user's angle format in the app's settings: grid coordinates (N/E/Z)
        RuntimeEnvironment.getApplication().getSharedPreferences("settings_preferences", 0).edit()
            .putInt("angle_format", AngleFormatType.ENH.ordinal).commit()

        val (activity, _) = openProject("Site")
        activity.findViewById<View>(R.id.btn_select_project_datum).performClick()
        activity.clickItem(R.id.rv_projection_select, "UTM 39N")
        answerDialog()
        idleUntil { "Recalculating finished" in activity.screenTexts() }

        // Opens the project's points list from the hub to see the recalculated values as the user
        // sees them.
        activity.clickItem(R.id.rv_project, "Points")
        val shown = { name: String ->
            activity.findViewById<RecyclerView>(R.id.rv_project_points)?.let { list ->
                (0 until list.childCount).map(list::getChildAt).firstOrNull { name in it.texts() }?.let {
                    // With ENH, the lat, lon and alt columns show north, east and height, which
                    // for P1 are 3950748.613, 536187.189 and 1200.000.
                    listOf(R.id.tv_item_point_lat, R.id.tv_item_point_lon, R.id.tv_item_point_alt).map { id -> it.findViewById<TextView>(id).text.toString() }
                }
            }
        }
        idleUntil { shown("P1") == listOf("3950748.613", "536187.189", "1200.000") }
        val p2 = runBlocking { db.pointsDao().getPoints() }.single { it.name == "P2" }
        // Math.round(x × 1000) / 1000.0 rounds each value to three decimals before comparing, so a
        // value of 742119.9394 would become 742119.939. The height 10.0 passes through unchanged.
        assertEquals(listOf(3277073.626, 742119.939, 10.0), listOf(p2.north!!, p2.east!!, p2.height!!).map { Math.round(it * 1000) / 1000.0 })
        db.close()
    }
}
