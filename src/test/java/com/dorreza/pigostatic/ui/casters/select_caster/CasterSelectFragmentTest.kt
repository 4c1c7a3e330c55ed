/*
 * Checks the caster picker reached from the device screen. A receiver is attached over USB, and
 * two casters are added before the receiver connects. The picker's choice goes through Apply to
 * the mock screen's caster label and to the selection in casters_preferences. A mountpoint picked
 * from the fetched source table is read back directly from the SQLite file named db.
 */
package com.dorreza.pigostatic.ui.casters.select_caster

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.hosts.Caster
import com.dorreza.pigostatic.hosts.Receiver
import com.dorreza.pigostatic.service.ntrip.SourceTableItem
import com.dorreza.pigostatic.ui.addCaster
import com.dorreza.pigostatic.ui.attachReceiverUsb
import com.dorreza.pigostatic.ui.connectReceiver
import com.dorreza.pigostatic.ui.launchMain
import com.dorreza.pigostatic.ui.runUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CasterSelectFragmentTest {

    // From the device screen the caster picker sets the rover's caster, and the mountpoint chosen from its
    // source table is stored on that caster's row.
    @Test
    fun thePickerSetsTheRoversCasterAndTheChosenMountpointIsStored() {
        val first = Caster().apply { mount("ONE", 55.76, 37.62) }
        // The second caster serves two mountpoints, so its source table fills the drop-down with
        // exactly two entries.
        val second = Caster().apply { mount("NEAR", 55.76, 37.62); mount("FAR", 59.94, 30.31) }
        attachReceiverUsb(Receiver())
        val (activity, _) = launchMain()
        addCaster(activity, first, "one")
        addCaster(activity, second, "two")
        connectReceiver(activity)

        activity.findViewById<View>(R.id.btn_device_casters).performClick()
        val list = { activity.findViewById<RecyclerView>(R.id.rv_select_caster) }
        // Below, the row to pick is matched by its port text, which is the value that tells the
        // two casters apart here.
        runUntil { list()?.childCount == 2 }
        // the picker opens with the rover's caster (the first added) ticked
        val ticked = { (list().adapter as CasterSelectAdapter).selectedItem?.id }
        runUntil { ticked() == 1L }
        (0 until 2).map { list().getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_item_caster_port).text == second.port.toString() }.performClick()
        // chosen: the picker ticks it and shows Apply and Edit instead of Add
        runUntil { ticked() == 2L && !activity.findViewById<View>(R.id.fab_selected_casters).isShown }
        activity.findViewById<View>(R.id.fab_selected_casters_apply).performClick()
        val caster = { activity.findViewById<TextView>(R.id.tv_mock_selected_caster)?.text?.toString() }
        runUntil { caster() == "127.0.0.1:${second.port} [two]" }
        assertEquals(2, activity.getSharedPreferences("casters_preferences", Context.MODE_PRIVATE).getInt("caster_selected_key", -1))

        activity.findViewById<View>(R.id.btn_get_sources).performClick()
        val sources = activity.findViewById<AutoCompleteTextView>(R.id.atv_sources)
        runUntil { sources.adapter?.count == 2 }
        // The entries' order is not assumed: FAR's position is found by name. The item listener is
        // then called directly with that position, with a throwaway View standing in for the row.
        val far = (0 until 2).first { (sources.adapter.getItem(it) as SourceTableItem).name == "FAR" }
        sources.onItemClickListener.onItemClick(null, View(activity), far, far.toLong())
        // Reads the mountPoint column of row 2 in caster_table through a new read-only connection,
        // returning null while the row is missing. It is polled until the app has written FAR.
        val stored = {
            SQLiteDatabase.openDatabase(activity.getDatabasePath("db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                db.rawQuery("SELECT mountPoint FROM caster_table WHERE id = 2", null).use { if (it.moveToFirst()) it.getString(0) else null }
            }
        }
        runUntil { stored() == "FAR" }

        // back from the picker, the device screen keeps the chosen mountpoint
        activity.findViewById<View>(R.id.btn_device_casters).performClick()
        runUntil { list()?.childCount == 2 }
        // The back press leaves the picker without Apply, and the device screen's source field
        // must still show FAR afterwards.
        activity.onBackPressedDispatcher.onBackPressed()
        runUntil { activity.findViewById<TextView>(R.id.atv_sources)?.text?.toString() == "FAR" }
    }
}
