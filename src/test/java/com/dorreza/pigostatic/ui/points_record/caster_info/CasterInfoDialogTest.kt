/*
 * Checks that the caster info dialog, opened from the Mock screen with a CasterInfoArgs, shows the
 * values it is given and goes away when closed. Each step waits with idleUntil because navigation
 * and fragment transactions finish on the main looper.
 */
package com.dorreza.pigostatic.ui.points_record.caster_info

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.ui.caster_info.CasterInfoArgs
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.launchMain
import com.dorreza.pigostatic.ui.mock.MockFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CasterInfoDialogTest {

    // The caster info dialog, opened by the Mock screen's action (no control of the code takes it yet), shows the
    // caster's values it is given and closes.
    @Test
    fun theDialogShowsTheCastersValues() {
        val (activity, nav) = launchMain(Intent().putExtra("mode", 4))
        idleUntil { nav.currentDestination?.id == R.id.mockFragment }
        nav.navigate(MockFragmentDirections.actionMockFragmentToCasterInfoDialog(
            CasterInfoArgs("NEAR", 12.345, "42", 55.75, 37.62, 150.5, 1000.0, 2000.0, 150.5)))
        val screens = { activity.supportFragmentManager.findFragmentById(R.id.fcv_main)!!.childFragmentManager.fragments }
        // The dialog is taken as shown only once its view exists, so the reads below can call
        // requireView.
        idleUntil { screens().filterIsInstance<CasterInfoDialog>().singleOrNull()?.view != null }
        val dialog = screens().filterIsInstance<CasterInfoDialog>().single()

        val text = { id: Int -> dialog.requireView().findViewById<TextView>(id).text.toString() }
        // The distance is rounded to two decimals (12.345 gives "12.35"), and height, north and
        // east to three (1000.0 gives "1000.000").
        assertEquals(listOf("NEAR", "42", "12.35", "150.500", "1000.000", "2000.000"),
            listOf(R.id.tv_base_info_mountpoint, R.id.tv_mock_caster_received, R.id.tv_mock_caster_distance,
                R.id.tv_base_info_alt, R.id.tv_base_info_north, R.id.tv_base_info_east).map(text))
        // Only the latitude's leading digits are checked, so its decimal count is not pinned; on
        // failure the message is the text shown.
        assert(text(R.id.tv_base_info_lat).startsWith("55.75")) { text(R.id.tv_base_info_lat) }

        dialog.requireView().findViewById<View>(R.id.iv_base_info_close).performClick()
        idleUntil { screens().none { it is CasterInfoDialog } }
    }
}
