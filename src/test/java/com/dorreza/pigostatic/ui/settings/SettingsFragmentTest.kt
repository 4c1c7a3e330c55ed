/*
 * Checks that the Settings screen stores its choices where a later visit and the points list read
 * them. The test seeds one project and one point straight into the database, closes it, and then
 * drives the UI: the minutes format, the antenna height and record time through their dialogs, and
 * the photo-after-record toggle. It then reopens Settings and finally the project's points. back()
 * returns to the main screen and waits for rv_main, so each openTile starts from there.
 */
package com.dorreza.pigostatic.ui.settings

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.MainActivity
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.di.DbModule
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.launchMain
import com.dorreza.pigostatic.ui.openTile
import com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_record_time.ProjectSettingsRecordTimeDialog
import com.dorreza.pigostatic.ui.rowWithText
import com.dorreza.pigostatic.ui.screen
import com.dorreza.pigostatic.ui.settings.height_offset.HeightOffsetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    // Main → Settings: degrees-minutes-seconds, the antenna height (its dialog), the record time (its dialog)
    // and photo after record are stored and shown when Settings opens again; the project's points then show their
    // latitude in degrees, minutes and seconds.
    @Test
    fun theSettingsAreStoredAndTheAngleFormatShowsInThePoints() {
        val db = DbModule.provideDb(RuntimeEnvironment.getApplication())
        // Rows are written on Dispatchers.IO, and the database is closed before the activity
        // launches; the app reads the seeded rows later.
        runBlocking(Dispatchers.IO) {
            val projectId = db.projectsDao().insertProject(ProjectEntity(name = "Site", currentCodeId = null))
            // Latitude 35.75 is what the final assertion formats: 0.75 × 60 = 45 minutes and 0
            // seconds, giving "35°45'0.00000N".
            db.pointsDao().insertPoint(PointEntity(lat = 35.75, lon = 51.25, alt = 1200.0, projectId = projectId))
        }
        db.close()

        val (activity, _) = launchMain()
        activity.openTile("Settings")
        idleUntil { activity.findViewById<View>(R.id.ll_settings_minutes) != null }
        // Tapping the minutes row selects degrees-minutes-seconds; the mrb_settings_minutes check
        // later confirms it was stored.
        activity.findViewById<View>(R.id.ll_settings_minutes).performClick()

        activity.findViewById<View>(R.id.ll_project_settings_ant_h).performClick()
        // screen<T>() returns the shown fragment of that type or null; waiting for it to appear,
        // and later to vanish, keeps each tap on the right screen.
        idleUntil { activity.screen<HeightOffsetDialog>() != null }
        activity.screen<HeightOffsetDialog>()!!.requireView().run {
            // "1.5" is expected back as "1.500", with three decimals.
            findViewById<EditText>(R.id.et_settings_height_offset).setText("1.5")
            findViewById<View>(R.id.btn_settings_height_offset).performClick()
        }
        idleUntil { activity.screen<HeightOffsetDialog>() == null }

        activity.findViewById<View>(R.id.ll_settings_record_time).performClick()
        idleUntil { activity.screen<ProjectSettingsRecordTimeDialog>() != null }
        activity.screen<ProjectSettingsRecordTimeDialog>()!!.requireView().run {
            // "12" is expected back as "12 s".
            findViewById<EditText>(R.id.et_settings_point_record_time).setText("12")
            findViewById<View>(R.id.btn_settings_point_record).performClick()
        }
        idleUntil { activity.screen<ProjectSettingsRecordTimeDialog>() == null }
        // The current state is read first because the test only flips it; the check after
        // reopening expects the opposite value, !photo.
        val photo = activity.findViewById<CompoundButton>(R.id.cb_settings_photo_after_record).isChecked
        activity.findViewById<View>(R.id.ll_settings_photo_after_record).performClick()
        idleUntil { activity.findViewById<CompoundButton>(R.id.cb_settings_photo_after_record).isChecked != photo }

        // Settings opened again shows what was stored
        activity.back()
        activity.openTile("Settings")
        // The record time text appearing as "12 s" marks that the reopened screen has loaded its
        // stored values.
        idleUntil { activity.findViewById<TextView>(R.id.tv_record_time)?.text == "12 s" }
        assertTrue(activity.findViewById<CompoundButton>(R.id.mrb_settings_minutes).isChecked)
        // Minutes checked and degrees unchecked shows that the two buttons exclude each other.
        assertFalse(activity.findViewById<CompoundButton>(R.id.mrb_settings_degree).isChecked)
        assertEquals("1.500", activity.findViewById<TextView>(R.id.tv_mock_height_offset).text.toString())
        assertEquals(!photo, activity.findViewById<CompoundButton>(R.id.cb_settings_photo_after_record).isChecked)

        // Projects → Site → Points
        activity.back()
        activity.openTile("Projects")
        // rowWithText gives null until the row has been bound, so this waits for the list to load.
        idleUntil { activity.findViewById<RecyclerView>(R.id.rv_projects)?.rowWithText("Site") != null }
        activity.findViewById<RecyclerView>(R.id.rv_projects).rowWithText("Site")!!.performClick()
        idleUntil { activity.findViewById<RecyclerView>(R.id.rv_project)?.rowWithText("Points") != null }
        activity.findViewById<RecyclerView>(R.id.rv_project).rowWithText("Points")!!.performClick()
        idleUntil { activity.findViewById<TextView>(R.id.tv_item_point_lat) != null }
        // The point's latitude, seeded as 35.75, must now show in degrees, minutes and seconds.
        assertEquals("35°45'0.00000N", activity.findViewById<TextView>(R.id.tv_item_point_lat).text.toString())
    }

    // Back, to the main screen.
    private fun MainActivity.back() {
        // After onBackPressed the test waits for rv_main, so the next openTile taps on the main
        // screen.
        onBackPressedDispatcher.onBackPressed()
        idleUntil { findViewById<View>(R.id.rv_main) != null }
    }
}
