/*
 * Runs the add-point screen in a Robolectric activity. Each test gets a database from appDb, opens
 * a project, goes to its Points screen and taps the toolbar's add action. It then types into the
 * fields and checks the saved point by taking one emission from the project's point flow.
 * openAddPointInDms writes the angle format to the settings preferences before openAddPoint opens
 * anything. Each test closes its database at the end.
 */
package com.dorreza.pigostatic.ui.points.add_point

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.dorreza.pigostatic.MainActivity
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.db.MainDb
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import com.dorreza.pigostatic.data.models.settings.AngleFormatType
import com.dorreza.pigostatic.data.repository.SettingsRepository
import com.dorreza.pigostatic.ui.appDb
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.openProject
import com.dorreza.pigostatic.ui.screen
import com.dorreza.pigostatic.ui.tapText
import com.dorreza.pigostatic.ui.viewsWithText
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.utm39

@RunWith(RobolectricTestRunner::class)
class AddPointFragmentTest {

    // Project → Points → Add: B/L/H typed as a user types them; saving stores the point in the project and the list shows it.
    @Test
    fun aPointAddedByHandIsStoredAndListed() {
        val db = appDb()
        val (activity, projectId) = openAddPoint(db)
        activity.type(R.id.et_add_point_lat, "51.5")
        activity.type(R.id.et_add_point_long, "31.25")
        activity.type(R.id.et_add_point_alt, "120.5")
        activity.findViewById<android.view.View>(R.id.btn_add_point_save).performClick()

        // A lambda, so each call queries again; first() takes the flow's current list and
        // runBlocking waits for it.
        val stored = { runBlocking { db.pointsDao().observePointsByProject(projectId).first() } }
        // Waits for a stored point and for the fragment to leave, so the save has finished before
        // the values are read.
        idleUntil { stored().isNotEmpty() && activity.screen<AddPointFragment>() == null }
        // single() fails if the save stored more than one point.
        val point = stored().single()
        assertEquals(51.5, point.lat, 1e-9)
        assertEquals(31.25, point.lon, 1e-9)
        assertEquals(120.5, point.alt, 1e-9)
        // The list is checked by the name the app gave the point, which the non-null assertion
        // requires to exist.
        idleUntil { activity.viewsWithText(point.name!!).isNotEmpty() }
        db.close()
    }

    // Project → Points → Add.
    private fun openAddPoint(db: MainDb, project: ProjectEntity = ProjectEntity(name = "Site", currentCodeId = null)): Pair<MainActivity, Long> {
        val (activity, projectId) = openProject(db, project)
        activity.tapText("Points")
        idleUntil { activity.findViewById<Toolbar>(R.id.mtb_projects_points) != null }
        // Starts the add action through the menu item's id, as a tap on it would.
        activity.findViewById<Toolbar>(R.id.mtb_projects_points).menu.performIdentifierAction(R.id.mi_add, 0)
        idleUntil { activity.screen<AddPointFragment>()?.view != null }
        return activity to projectId
    }

    // The same, with the settings' angle format set to DMS.
    private fun openAddPointInDms(db: MainDb, project: ProjectEntity = ProjectEntity(name = "Site", currentCodeId = null)): Pair<MainActivity, Long> {
        // Mode 0 is Context.MODE_PRIVATE, and the file name must match the one the app's settings
        // read.
        SettingsRepository(RuntimeEnvironment.getApplication().getSharedPreferences("settings_preferences", 0))
            .setDegreeType(AngleFormatType.DEGREEMINUTESSECONDS)
        return openAddPoint(db, project)
    }

    /**
     * Focus is requested first, as when a user types, and then the field's whole text is replaced.
     */
    private fun MainActivity.type(id: Int, text: String) = findViewById<EditText>(id).run { requestFocus(); setText(text) }

    // DMS: a latitude typed as DD.MMSSss (51.29000 is 51°29'00") is shown and stored as 51°29', not as 51°28' and 100";
    // a southern one under 1° shows S.
    @Test
    fun aDmsLatitudeKeepsItsMinutes() {
        val db = appDb()
        val (activity, projectId) = openAddPointInDms(db)
        // In DD.MMSSss, -0.30360 is 0°, 30', 36.0", and the minus sign gives S, which is what the
        // assertion two lines down expects.
        activity.type(R.id.et_add_point_lat, "-0.30360")
        // The latitude is checked only after another field has been typed into.
        activity.type(R.id.et_add_point_long, "31.15000")
        assertEquals("0°30'36.00000S", activity.findViewById<EditText>(R.id.et_add_point_lat).text.toString())
        activity.type(R.id.et_add_point_lat, "51.29000")
        activity.type(R.id.et_add_point_long, "31.15000")
        assertEquals("51°29'00.00000N", activity.findViewById<EditText>(R.id.et_add_point_lat).text.toString())
        activity.findViewById<View>(R.id.btn_add_point_save).performClick()

        val stored = { runBlocking { db.pointsDao().observePointsByProject(projectId).first() } }
        idleUntil { stored().isNotEmpty() && activity.screen<AddPointFragment>() == null }
        // 51°29' is 51 + 29/60 = 51.48333… degrees. A reading of 51°28' and 100" would store a
        // different value.
        assertEquals(51 + 29 / 60.0, stored().single().lat, 1e-9)
        db.close()
    }

    // DMS, a project with a datum: N/E typed under Local, then WGS chosen: the longitude field shows the east hemisphere.
    @Test
    fun aLongitudeFromGridCoordinatesIsShownAsALongitude() {
        val db = appDb()
        val (activity, _) = openAddPointInDms(db, ProjectEntity(name = "Site", currentCodeId = null, projection = utm39()))
        idleUntil { activity.findViewById<View>(R.id.ll_local_coordinates).isEnabled }
        activity.findViewById<View>(R.id.ll_local_coordinates).performClick()
        idleUntil { activity.findViewById<View>(R.id.et_add_point_north).isShown }
        activity.type(R.id.et_add_point_north, "3960000")
        activity.type(R.id.et_add_point_east, "550000")
        activity.type(R.id.et_add_point_height, "10")
        // Focus leaves the last grid field before the switch to WGS.
        activity.findViewById<EditText>(R.id.et_add_point_height).clearFocus()
        activity.findViewById<View>(R.id.ll_global_coordinates).performClick()

        val lon = { activity.findViewById<EditText>(R.id.et_add_point_long).text.toString() }
        // Waits until the grid values have been shown as a longitude starting at 51°.
        idleUntil { lon().startsWith("51°") }
        // The hemisphere letter is the field's last character.
        assertEquals("E", lon().takeLast(1))
        db.close()
    }
}
