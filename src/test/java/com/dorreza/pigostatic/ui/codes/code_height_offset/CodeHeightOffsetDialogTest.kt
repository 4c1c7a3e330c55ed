/*
 * Seeds a LINE code with id 7 and offset 1.8 straight into the database, then walks the UI: the
 * codes screen, the edit dialog for that id, the offset dialog opened from the editor, a new value
 * typed and confirmed, the editor saved, and the row read back. Dialogs are looked up again
 * through lambdas on every poll, because they open and close between steps.
 */
package com.dorreza.pigostatic.ui.codes.code_height_offset

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.di.DbModule
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeEntity
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeType
import com.dorreza.pigostatic.ui.codes.code_edit.CodeEditDialog
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.launchMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CodeHeightOffsetDialogTest {

    // A code's height offset, set in its own dialog, goes back to the code editor, which stores it with the code.
    @Test
    fun theCodesOffsetGoesBackToTheCodeEditorAndIsStored() {
        val db = DbModule.provideDb(RuntimeEnvironment.getApplication())
        val codes = db.surveyCodesDao()
        // Inserted off the main thread before the activity launches, so the editor finds the row
        // when it loads.
        runBlocking(Dispatchers.IO) { codes.insertCode(SurveyCodeEntity(7, "Fence", null, SurveyCodeType.LINE, null, heightOffset = 1.8f)) }

        val (activity, nav) = launchMain()
        nav.navigate(R.id.codesFragment)
        nav.navigate(R.id.codeEditDialog, bundleOf("codeId" to 7L))
        // Children of the fragment in fcv_main, read again on each call because the list changes
        // as dialogs come and go.
        val screens = { activity.supportFragmentManager.findFragmentById(R.id.fcv_main)!!.childFragmentManager.fragments }
        // Null while no editor is shown, or while more than one is, which keeps idleUntil waiting.
        val editor = { screens().filterIsInstance<CodeEditDialog>().singleOrNull()?.view }
        // The stored 1.8f shows with three decimals, "1.800", once the code has loaded.
        idleUntil { editor()?.findViewById<TextView>(R.id.tv_height_offset)?.text == "1.800" }
        editor()!!.findViewById<View>(R.id.ll_code_height_offset).performClick()

        val offsetDialog = { screens().filterIsInstance<CodeHeightOffsetDialog>().singleOrNull()?.view }
        val field = { offsetDialog()?.findViewById<EditText>(R.id.et_settings_height_offset) }
        idleUntil { field()?.text?.toString() == "1.800" }
        // A comma as the decimal mark, which the wait below expects to be read as 0.4.
        field()!!.setText("0,4")
        offsetDialog()!!.findViewById<View>(R.id.btn_settings_height_offset).performClick()

        // Both must hold: the offset dialog is gone, and the editor, not yet saved, already shows
        // the returned value.
        idleUntil { offsetDialog() == null && editor()?.findViewById<TextView>(R.id.tv_height_offset)?.text == "0.400" }
        editor()!!.findViewById<View>(R.id.btn_code_add_save).performClick()
        idleUntil { editor() == null }
        // Compared as a Float within 1e-6, and read only after the editor closed on save.
        assertEquals(0.4f, runBlocking { withContext(Dispatchers.IO) { codes.getCode(7) }!!.heightOffset }, 1e-6f)
        db.close()
    }
}
