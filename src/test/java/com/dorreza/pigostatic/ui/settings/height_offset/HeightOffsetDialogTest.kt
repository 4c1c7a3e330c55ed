/*
 * Checks the antenna height offset dialog round trip: it saves a value, the settings screen shows
 * it, and a new dialog reads it back. The dialog is found among the child fragments of the
 * fragment shown in fcv_main. openDialog waits for the settings row, taps it, and waits until the
 * dialog has a view, so callers can use requireView at once.
 */
package com.dorreza.pigostatic.ui.settings.height_offset

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.launchMain
import com.dorreza.pigostatic.ui.main.MainFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HeightOffsetDialogTest {

    // The settings screen opens the dialog to save the antenna height offset; the offset comes back to it and stays stored.
    @Test
    fun theSavedOffsetGoesBackToTheSettingsAndStays() {
        val (activity, nav) = launchMain()
        nav.navigate(MainFragmentDirections.actionMainFragmentToSettingsFragment())
        val screens = { activity.supportFragmentManager.findFragmentById(R.id.fcv_main)!!.childFragmentManager.fragments }
        // singleOrNull gives null while no dialog, or more than one, is shown.
        val dialog = { screens().filterIsInstance<HeightOffsetDialog>().singleOrNull() }
        fun openDialog(): Fragment {
            idleUntil { activity.findViewById<View>(R.id.ll_project_settings_ant_h) != null }
            activity.findViewById<View>(R.id.ll_project_settings_ant_h).performClick()
            idleUntil { dialog()?.view != null }
            return dialog()!!
        }

        openDialog().requireView().apply {
            // A comma decimal is entered; the screen must show it as "1.250", with a point and
            // three decimals.
            findViewById<EditText>(R.id.et_settings_height_offset).setText("1,25")
            findViewById<View>(R.id.btn_settings_height_offset).performClick()
        }
        // The dialog is dismissed once no HeightOffsetDialog is left among the child fragments.
        idleUntil { dialog() == null }
        assertEquals("1.250", activity.findViewById<TextView>(R.id.tv_mock_height_offset).text.toString())

        // a new dialog reads the stored offset
        val field = openDialog().requireView().findViewById<EditText>(R.id.et_settings_height_offset)
        assertEquals("1.250", field.text.toString())

        // the offset can be set back to zero
        field.setText("0")
        dialog()!!.requireView().findViewById<View>(R.id.btn_settings_height_offset).performClick()
        idleUntil { dialog() == null }
        assertEquals("0.000", activity.findViewById<TextView>(R.id.tv_mock_height_offset).text.toString())
    }
}
