/*
 * Opens MainActivity directly in mock mode, sets height compensation and the GGA option in the
 * mock settings screen, leaves it, and reopens it to check that both come back. The mock location
 * app-op is allowed before launch. openSettings waits for the mock toolbar, fires its settings
 * item, then waits for the settings toolbar, and it is used once before and once after the round
 * trip.
 */
package com.dorreza.pigostatic.ui.mock.mock_settings

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Process
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.dorreza.pigostatic.MainActivity
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.ui.main.WorkingMode
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.launchMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MockSettingsFragmentTest {

    // Height compensation on with its value and the GGA flag are stored and shown again when the settings reopen.
    @Test
    fun mockSettingsAreStoredAndShownAgain() {
        val app = RuntimeEnvironment.getApplication()
        // the user has chosen the app as the mock location app
        (app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
            .setMode(AppOpsManager.OPSTR_MOCK_LOCATION, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val (activity, _) = launchMain(Intent(app, MainActivity::class.java).putExtra("mode", WorkingMode.MOCK.ordinal))
        fun openSettings() {
            idleUntil { activity.findViewById<Toolbar>(R.id.mtb_mock) != null }
            activity.findViewById<Toolbar>(R.id.mtb_mock).menu.performIdentifierAction(R.id.mi_settings, 0)
            idleUntil { activity.findViewById<View>(R.id.mtb_mock_settings) != null }
        }

        openSettings()
        // Clicking the rows, not the boxes themselves, switches both options.
        activity.findViewById<View>(R.id.ll_mock_settings_height).performClick()
        activity.findViewById<View>(R.id.ll_mock_settings_gga).performClick()
        activity.findViewById<EditText>(R.id.et_mock_height_settings).apply {
            // A comma decimal is typed; the reopened field must show 1.500, so 1,5 is read as 1.5
            // and shown with three decimals.
            setText("1,5")
            // The Done action is sent as the keyboard would send it after typing.
            onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        // Waiting on the GGA box lets the clicks take effect before the screen is left.
        idleUntil { activity.findViewById<CheckBox>(R.id.cb_mock_settings_gga).isChecked }
        activity.onBackPressedDispatcher.onBackPressed()
        // The settings toolbar disappearing shows that back has left the screen, so the second
        // open has to read the stored values.
        idleUntil { activity.findViewById<View>(R.id.mtb_mock_settings) == null }

        openSettings()
        assertTrue(activity.findViewById<CheckBox>(R.id.cb_mock_settings_height).isChecked)
        assertTrue(activity.findViewById<CheckBox>(R.id.cb_mock_settings_gga).isChecked)
        assertEquals("1.500", activity.findViewById<EditText>(R.id.et_mock_height_settings).text.toString())
    }
}
