/*
 * Tests the survey code library with its own database instance from DbModule, which is closed
 * after each test. The list starts with 18 codes seeded with the database. The tests delete one
 * code by swipe, add one through the add screen with its type, icon and colour dialogs, and change
 * colour and height offset in the edit dialog. Each change is checked by reading the codes table
 * through stored. Dialogs are found with screen, and the private helpers at the end search view
 * trees for snackbar text, sliders and colour cells.
 */
package com.dorreza.pigostatic.ui.codes

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.MainActivity
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.di.DbModule
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeType
import com.dorreza.pigostatic.ui.codes.code_add.CodeAddFragment
import com.dorreza.pigostatic.ui.codes.code_add.code_type.CodeTypeDialog
import com.dorreza.pigostatic.ui.codes.code_edit.CodeEditDialog
import com.dorreza.pigostatic.ui.codes.code_height_offset.CodeHeightOffsetDialog
import com.dorreza.pigostatic.ui.descendants
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.launchMain
import com.dorreza.pigostatic.ui.openTile
import com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_icon.ProjectSettingsIconDialog
import com.dorreza.pigostatic.ui.rowWithText
import com.dorreza.pigostatic.ui.screen
import com.dorreza.pigostatic.ui.startHost
import com.dorreza.pigostatic.ui.swipeLeft
import com.google.android.material.snackbar.SnackbarContentLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CodesFragmentTest {

    private val db = DbModule.provideDb(RuntimeEnvironment.getApplication())
    private val codes = db.surveyCodesDao()
    @After
    fun closeDb() = db.close()

    /**
     * Reads every code on the IO dispatcher and blocks until done, so each assertion sees what the
     * screens have already written.
     */
    private fun stored() = runBlocking(Dispatchers.IO) { codes.getCodes() }

    // Main → Codes lists the codes seeded with the database; a row swiped away and deleted leaves the list and the table.
    @Test
    fun theLibraryListsTheSeededCodesAndDeletesOne() {
        val (activity, _) = launchMain()
        activity.openTile("Codes")
        val list = { activity.findViewById<RecyclerView>(R.id.rv_codes) }
        idleUntil { list()?.findViewHolderForAdapterPosition(0) != null }
        // 18 is the seeded count, and row 1 is expected to be Parcel, the code this test deletes.
        assertEquals(18, list().adapter!!.itemCount)
        val row = list().findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Parcel", row.findViewById<TextView>(R.id.tv_survey_code_item_title).text.toString())

        row.findViewById<View>(R.id.cl_survey_code_item).swipeLeft()
        // The swipe only reveals the row's action strip; the delete button inside that strip does
        // the deletion.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.ll_swipe_actions).visibility)
        row.findViewById<View>(R.id.btn_delete).performClick()

        idleUntil { list().adapter!!.itemCount == 17 }
        assertEquals(null, list().rowWithText("Parcel"))
        assertEquals(17, stored().size)
        assertTrue(stored().none { it.name == "Parcel" })
    }

    // A code is added with its name, description, type (its dialog), icon (its dialog) and colour (the colour
    // picker), an empty name being refused first; then edited (another colour) and stored.
    @Test
    fun aCodeIsAddedWithItsAttributesAndEdited() {
        val (activity, _) = launchMain()
        activity.openTile("Codes")
        idleUntil { activity.findViewById<View>(R.id.fab_codes) != null }
        activity.findViewById<View>(R.id.fab_codes).performClick()
        idleUntil { activity.screen<CodeAddFragment>() != null }

        activity.findViewById<View>(R.id.btn_code_add_save).performClick()
        // Saving without a name is refused with a snackbar and writes nothing to the table.
        idleUntil { snackbarText(activity.findViewById(R.id.btn_code_add_save)) == "Name not filled in" }
        assertEquals(18, stored().size)

        activity.findViewById<EditText>(R.id.et_code_add_name).setText("Well")
        activity.findViewById<EditText>(R.id.et_code_add_description).setText("Water well")
        activity.findViewById<View>(R.id.iv_code_add_icon).performClick()
        idleUntil { activity.screen<ProjectSettingsIconDialog>() != null }
        // The oval small icon is chosen and saved; the stored code is expected to carry icon id 3
        // for it.
        activity.screen<ProjectSettingsIconDialog>()!!.requireView().run {
            findViewById<View>(R.id.ll_oval_small_icon).performClick()
            findViewById<View>(R.id.btn_icons_save).performClick()
        }
        idleUntil { activity.screen<ProjectSettingsIconDialog>() == null }

        activity.findViewById<View>(R.id.ll_code_add_color).performClick()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        // The picker's SeekBars are taken in tree order. Positions 120, 100 and 100 on the first
        // three are expected to give Color.GREEN, as asserted below.
        val sliders = picker.findViewById<View>(android.R.id.content)!!.seekBars()
        sliders[0].progress = 120
        sliders[1].progress = 100
        sliders[2].progress = 100
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { !picker.isShowing }

        activity.findViewById<View>(R.id.ll_code_add_type).performClick()
        idleUntil { activity.screen<CodeTypeDialog>() != null }
        activity.screen<CodeTypeDialog>()!!.requireView().findViewById<View>(R.id.ll_code_type_polyline).performClick()
        // The type dialog's polyline option shows on the add screen as LINE, matching
        // SurveyCodeType.LINE in the stored code.
        idleUntil { activity.findViewById<TextView>(R.id.tv_code_add_type)?.text == "LINE" }

        activity.findViewById<View>(R.id.btn_code_add_save).performClick()
        val list = { activity.findViewById<RecyclerView>(R.id.rv_codes) }
        // Saving returns to the list with 19 codes: the 18 seeded ones plus Well.
        idleUntil { list()?.adapter?.itemCount == 19 }
        val well = stored().single { it.name == "Well" }
        assertEquals("Water well", well.description)
        assertEquals(SurveyCodeType.LINE, well.type)
        assertEquals(3, well.iconId)
        assertEquals(Color.GREEN, well.color)

        // edit: a long press opens the code's editor; the Material colour picker gives it another colour
        list().scrollToPosition(18)
        // Well sits at adapter position 18, the last of 19, so the list is scrolled there first.
        // The wait lasts until a row showing Well is attached.
        idleUntil { list().rowWithText("Well") != null }
        list().rowWithText("Well")!!.findViewById<View>(R.id.cl_survey_code_item).performLongClick()
        idleUntil { activity.screen<CodeEditDialog>() != null }
        val editor = activity.screen<CodeEditDialog>()!!.requireView()
        // The name field is awaited so that the colour change is made only after the editor has
        // loaded Well.
        idleUntil { editor.findViewById<EditText>(R.id.et_code_add_name).text.toString() == "Well" }
        editor.findViewById<View>(R.id.iv_code_add_color).performClick()
        val swatches = ShadowDialog.getLatestDialog() as AlertDialog
        // The first colour cell is clicked. Its Int tag is the colour expected in the table after
        // Save.
        val red = swatches.findViewById<View>(android.R.id.content)!!.cells().first()
        red.performClick()
        swatches.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { !swatches.isShowing }
        editor.findViewById<View>(R.id.btn_code_add_save).performClick()
        idleUntil { activity.screen<CodeEditDialog>() == null }
        assertEquals(red.tag as Int, stored().single { it.name == "Well" }.color)
    }

    // A colour picked in a code's editor survives the editor being recreated (as on a rotation): an offset set after
    // that and Save store both.
    @Test
    fun anUnsavedColourSurvivesTheEditorBeingRecreated() {
        // Builds MainActivity directly and navigates by id, first to the code list and then to the
        // editor for code id 6, which the test expects to be named Fence.
        startHost()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val nav = main.get().findNavController(R.id.fcv_main)
        nav.navigate(R.id.codesFragment)
        nav.navigate(R.id.codeEditDialog, bundleOf("codeId" to 6L))
        val editor = { main.get().screen<CodeEditDialog>()?.view }
        idleUntil { editor()?.findViewById<EditText>(R.id.et_code_add_name)?.text?.toString() == "Fence" }
        editor()!!.findViewById<View>(R.id.iv_code_add_color).performClick()
        val swatches = ShadowDialog.getLatestDialog() as AlertDialog
        val red = swatches.findViewById<View>(android.R.id.content)!!.cells().first()
        red.performClick()
        swatches.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { !swatches.isShowing }

        // Recreating the activity rebuilds the editor. The colour picked before, never saved, must
        // survive the rebuild, and the offset dialog opened later must not reset it.
        main.recreate()
        idleUntil { editor() != null }
        editor()!!.findViewById<View>(R.id.ll_code_height_offset).performClick()
        val offsetDialog = { main.get().screen<CodeHeightOffsetDialog>()?.view }
        // The offset dialog opens showing 0.000. The 0.4 entered there comes back to the editor as
        // 0.400, with three decimals, and is stored as 0.4f.
        idleUntil { offsetDialog()?.findViewById<EditText>(R.id.et_settings_height_offset)?.text?.toString() == "0.000" }
        offsetDialog()!!.findViewById<EditText>(R.id.et_settings_height_offset).setText("0.4")
        offsetDialog()!!.findViewById<View>(R.id.btn_settings_height_offset).performClick()
        idleUntil { offsetDialog() == null && editor()?.findViewById<TextView>(R.id.tv_height_offset)?.text == "0.400" }
        editor()!!.findViewById<View>(R.id.btn_code_add_save).performClick()
        idleUntil { editor() == null }
        val fence = stored().single { it.id == 6L }
        assertEquals(listOf(red.tag as Int, 0.4f), listOf(fence.color, fence.heightOffset))
    }

    /**
     * Finds the first SnackbarContentLayout anywhere under the view's root and returns its message
     * text, or null when none is found.
     */
    private fun snackbarText(view: View): String? =
        view.rootView.descendants().filterIsInstance<SnackbarContentLayout>().firstOrNull()?.messageView?.text?.toString()

    private fun View.seekBars(): List<SeekBar> = descendants().filterIsInstance<SeekBar>()

    // The Material picker's colour cells: the views that carry their colour as a tag.
    private fun View.cells(): List<View> = descendants().filter { it.tag is Int }
}
