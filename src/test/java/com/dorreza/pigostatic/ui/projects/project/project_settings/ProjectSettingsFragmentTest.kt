/*
 * Each test opens the "Site" project's settings through openSettings, changes one setting through
 * its row and dialog, waits for the screen to show the new value and then checks where it was
 * kept. Project values (name, fix capture, icon, icon colour) are read back from the project row
 * with stored(), and app-wide values (record time, photo after record, code style, record on long
 * click) through SettingsRepository over the "settings_preferences" file. The last test checks
 * that the tile-server row asks a signed-out user to sign in and stays on the settings.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings

import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.MainActivity
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.di.DbModule
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import com.dorreza.pigostatic.data.models.survey.SurveyCodeStyle
import com.dorreza.pigostatic.data.repository.SettingsRepository
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.projects.answerDialog
import com.dorreza.pigostatic.ui.projects.clickItem
import com.dorreza.pigostatic.ui.projects.dialogShut
import com.dorreza.pigostatic.ui.projects.dialogView
import com.dorreza.pigostatic.ui.projects.openProject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

// Each setting opened from the project's settings (Main → Projects → project → Settings), stored and shown on return.
@RunWith(RobolectricTestRunner::class)
class ProjectSettingsFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    private val db = DbModule.provideDb(app)
    /**
     * runBlocking yields its last expression, so site holds Site's id; Road's id is discarded and
     * Site is not the first project.
     */
    private val site = runBlocking {
        db.projectsDao().insertProject(ProjectEntity(name = "Road", currentCodeId = null))
        db.projectsDao().insertProject(ProjectEntity(name = "Site", currentCodeId = null))
    }
    private val settings = SettingsRepository(app.getSharedPreferences("settings_preferences", 0))
    /**
     * Reads the project row afresh on each call; !! fails the test if the row is missing.
     */
    private fun stored() = runBlocking { db.projectsDao().getProject(site) }!!

    private fun openSettings(): MainActivity {
        val (activity, _) = openProject("Site")
        activity.clickItem(R.id.rv_project, "Settings")
        // The project name shown on the settings screen marks that it has loaded Site.
        idleUntil { activity.findViewById<TextView>(R.id.tv_project_settings_name)?.text?.toString() == "Site" }
        return activity
    }

    /**
     * Reads a TextView's current text as a String, so the polls compare plain strings.
     */
    private fun MainActivity.shown(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun renamesTheProject() {
        val activity = openSettings()
        activity.findViewById<View>(R.id.ll_project_settings_name).performClick()
        activity.dialogView<EditText>(R.id.et_settings_project_name).setText("Site 2")
        activity.dialogView<View>(R.id.btn_settings_project_name).performClick()
        idleUntil { activity.shown(R.id.tv_project_settings_name) == "Site 2" }
        assertEquals("Site 2", stored().name)
    }

    @Test
    fun recordsAllStatesNotOnlyFix() {
        val activity = openSettings()
        // Starts from the shown default, "Only fix", so the change below is a real switch.
        idleUntil { activity.shown(R.id.tv_project_settings_fix_capture) == "Only fix" }
        activity.findViewById<View>(R.id.ll_project_settings_fix_capture).performClick()
        activity.dialogView<View>(R.id.ll_project_settings_fix_all).performClick()
        // Waits for the radio button to be checked before saving, so the save sees the new choice.
        idleUntil { activity.dialogView<CompoundButton>(R.id.rb_project_settings_fix_all).isChecked }
        activity.dialogView<View>(R.id.btn_project_settings_fix_state_save).performClick()
        idleUntil { activity.shown(R.id.tv_project_settings_fix_capture) == "All states" }
        // "All states" is stored as isFixOnly false.
        assertEquals(false, stored().isFixOnly)
    }

    @Test
    fun setsThePointRecordTime() {
        val activity = openSettings()
        // The default shown is "5 s"; clicking this row opens the dialog with the record-time
        // field.
        idleUntil { activity.shown(R.id.tv_record_time) == "5 s" }
        activity.findViewById<View>(R.id.ll_project_settings_prefix).performClick()
        activity.dialogView<EditText>(R.id.et_settings_point_record_time).setText("12")
        activity.dialogView<View>(R.id.btn_settings_point_record).performClick()
        idleUntil { activity.shown(R.id.tv_record_time) == "12 s" }
        // The typed "12" is stored as the Int 12.
        assertEquals(12, settings.getPointRecordTime())
    }

    @Test
    fun switchesPhotoAfterRecordAndSetsItsDuration() {
        val activity = openSettings()
        val photo = activity.findViewById<CheckBox>(R.id.cb_project_settings_photo_after_record)
        // Photo after record starts checked, and clicking its row turns it off.
        idleUntil { photo.isChecked }
        activity.findViewById<View>(R.id.ll_project_settings_photo_after_record).performClick()
        idleUntil { !photo.isChecked }
        activity.findViewById<View>(R.id.ll_project_settings_photo_time).performClick()
        // The photo duration dialog uses the same field and button ids as the record-time dialog.
        activity.dialogView<EditText>(R.id.et_settings_point_record_time).setText("4")
        activity.dialogView<View>(R.id.btn_settings_point_record).performClick()
        idleUntil { activity.shown(R.id.tv_photo_record_time) == "4 s" }
        // The data class compares both the switch and the duration.
        assertEquals(SettingsRepository.PhotoAfterRecordSettings(false, 4), settings.getSurveyPhotoAfterRecordSettings())
    }

    @Test
    fun setsTheIconAndItsColour() {
        val activity = openSettings()
        activity.findViewById<View>(R.id.ll_project_settings_icon).performClick()
        activity.dialogView<View>(R.id.ll_oval_icon).performClick()
        activity.dialogView<View>(R.id.btn_icons_save).performClick()
        // The oval choice is expected to store icon value 2 on the project.
        idleUntil { stored().icon == 2 }

        // the colour picker starts at the screen's default colour, which OK hands back
        activity.findViewById<View>(R.id.ll_project_settings_icon_color).performClick()
        answerDialog()
        // The expected colour comes from the app's resources, so the check follows the resource's
        // value.
        val blue = ContextCompat.getColor(activity, R.color.blueColor)
        idleUntil { stored().iconColor == blue }
        // The colour is checked both on the stored project and on the tint of the screen's colour
        // swatch.
        idleUntil { activity.findViewById<View>(R.id.iv_project_settings_icon_color).let { (it as android.widget.ImageView).imageTintList!!.defaultColor } == blue }
    }

    @Test
    fun setsTheCodeStyleAndCodeOnLongClick() {
        val activity = openSettings()
        // Starts from the default OVERLAY style shown on screen.
        idleUntil { activity.shown(R.id.tv_project_settings_code_style) == SurveyCodeStyle.OVERLAY.value }
        activity.findViewById<View>(R.id.ll_project_settings_code_styles).performClick()
        activity.dialogView<View>(R.id.ll_project_settings_code_style_popup).performClick()
        activity.dialogView<View>(R.id.btn_project_settings_code_style).performClick()
        idleUntil { activity.shown(R.id.tv_project_settings_code_style) == SurveyCodeStyle.POPUP.value }
        assertEquals(SurveyCodeStyle.POPUP, settings.getSurveyCodeStyle())

        activity.findViewById<View>(R.id.ll_project_settings_record_on_long_click).performClick()
        // Clicking the row toggles the checkbox, which is then stored as enabled.
        idleUntil { activity.findViewById<CheckBox>(R.id.cb_project_settings_record_on_long_click).isChecked }
        assertTrue(settings.getSurveyCodeOnLongClickEnabled())
    }

    // Signed out, the tile server asks to sign in first and stays on the settings.
    @Test
    fun theTileServerAsksASignedOutUserToSignIn() {
        val activity = openSettings()
        activity.findViewById<View>(R.id.ll_project_settings_tile_server).performClick()
        // Waits for the sign-in dialog before reading its title.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("You need to sign in first",
            ShadowDialog.getLatestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())
        // The negative button dismisses the dialog, and the settings row must still be present
        // afterwards.
        answerDialog(DialogInterface.BUTTON_NEGATIVE)
        idleUntil { activity.findViewById<View>(R.id.ll_project_settings_tile_server) != null }
    }
}
