/*
 * Walks the Connections screen through adding, editing, selecting and deleting casters, then opens
 * the same list from the mock toolbar. Rows are read from the RecyclerView's attached children as
 * host:port text. The add and edit dialogs are found among the nav host's child fragments and
 * filled by save, and toolbar actions are fired through the menu by item id. Both dialogs use the
 * same field ids, so one save fills either.
 */
package com.dorreza.pigostatic.ui.casters

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.MainActivity
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.ui.casters.add_caster.AddCasterDialog
import com.dorreza.pigostatic.ui.casters.edit_caster.EditCasterDialog
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.launchMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CastersFragmentTest {
    /**
     * Reassigned when the second activity is built near the end, so every helper reads whichever
     * activity is current.
     */
    private lateinit var activity: MainActivity

    private fun screens() = activity.supportFragmentManager.findFragmentById(R.id.fcv_main)!!.childFragmentManager.fragments
    private fun rows(): List<String> = activity.findViewById<RecyclerView>(R.id.rv_casters).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.tv_item_caster_host).text.toString() + ":" +
                it.findViewById<TextView>(R.id.tv_item_caster_port).text
        }
    }
    /**
     * Returns the first attached row whose host text equals host. first throws
     * NoSuchElementException when no row matches.
     */
    private fun row(host: String) = activity.findViewById<RecyclerView>(R.id.rv_casters).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_item_caster_host).text == host }
    }
    private fun menu(id: Int) = activity.findViewById<Toolbar>(R.id.mtb_casters).menu.performIdentifierAction(id, 0)

    // Fills the add/edit dialog and saves; returns the dialog's refusal, if it showed one.
    private inline fun <reified T : DialogFragment> save(host: String, port: String, login: String = "", gga: Boolean = false): String? {
        idleUntil { screens().filterIsInstance<T>().singleOrNull()?.view != null }
        val dialog = screens().filterIsInstance<T>().single()
        dialog.requireView().apply {
            findViewById<EditText>(R.id.et_add_caster_host).setText(host)
            findViewById<EditText>(R.id.et_add_caster_port).setText(port)
            findViewById<EditText>(R.id.et_add_caster_login).setText(login)
            findViewById<EditText>(R.id.et_add_caster_password).setText("pass")
            findViewById<CheckBox>(R.id.cb_mock_settings_gga).isChecked = gga
            findViewById<View>(R.id.btn_add_caster_save).performClick()
        }
        // The snackbar is searched for in the dialog's own window, not in the activity's.
        val snackbar = { dialog.dialog?.window?.decorView?.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) }
        // Either outcome ends the wait. A shown snackbar means the input was refused and the
        // dialog stays; a saved caster removes the dialog from its fragment manager.
        idleUntil { snackbar()?.isShown == true || !dialog.isAdded }
        // the refusal's snackbar runs its time out
        return snackbar()?.text?.toString()?.also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) }
    }

    // Main → Connections: casters are added (an empty host or port, or a port out of range, refused), edited, selected and deleted; Mock's
    // menu opens the same list.
    @Test
    fun castersAreAddedEditedSelectedAndDeleted() {
        activity = launchMain().first
        val main = activity.findViewById<RecyclerView>(R.id.rv_main)
        idleUntil { main.childCount > 0 }
        (0 until main.childCount).map { main.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_item_main).text == "Connections" }.performClick()
        idleUntil { activity.findViewById<View>(R.id.rv_casters) != null }

        menu(R.id.mi_add)
        // One add dialog takes all four attempts, because a refused save leaves it open. It closes
        // after the accepted save, so Add is pressed again for the second caster.
        assertEquals("Host is empty", save<AddCasterDialog>(" ", "2101"))
        assertEquals("Port is empty", save<AddCasterDialog>("127.0.0.1", ""))
        // 99999999999 lies outside 1–65535 and also above Int's range, yet it gets the range
        // message.
        assertEquals("The port must be between 1 and 65535", save<AddCasterDialog>("127.0.0.1", "99999999999"))
        assertEquals(null, save<AddCasterDialog>("127.0.0.1", "2101", "user", gga = true))
        menu(R.id.mi_add)
        save<AddCasterDialog>("127.0.0.2", "2102")
        idleUntil { rows().size == 2 }
        assertEquals(listOf("127.0.0.1:2101", "127.0.0.2:2102"), rows())
        assertEquals("user", row("127.0.0.1").findViewById<TextView>(R.id.tv_item_caster_login).text.toString())

        // edit: a long press chooses the row, Edit opens it with its values
        row("127.0.0.2").performLongClick()
        idleUntil { activity.findViewById<Toolbar>(R.id.mtb_casters).menu.findItem(R.id.mi_edit).isVisible }
        menu(R.id.mi_edit)
        // The edit dialog counts as loaded once its port field shows the row's 2102. Only then
        // does save overwrite the loaded values.
        idleUntil { screens().filterIsInstance<EditCasterDialog>().singleOrNull()?.view
            ?.findViewById<EditText>(R.id.et_add_caster_port)?.text?.toString() == "2102" }
        save<EditCasterDialog>("127.0.0.2", "2103")
        idleUntil { rows().contains("127.0.0.2:2103") }

        // a tap selects it
        row("127.0.0.2").performClick()
        val preferences = activity.getSharedPreferences("casters_preferences", Context.MODE_PRIVATE)
        // The selection is kept in casters_preferences. The tap on the second caster saved is
        // expected to store 2 there.
        idleUntil { preferences.getInt("caster_selected_key", -1) == 2 }

        // delete, confirmed
        row("127.0.0.1").performLongClick()
        idleUntil { activity.findViewById<Toolbar>(R.id.mtb_casters).menu.findItem(R.id.mi_delete).isVisible }
        menu(R.id.mi_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { rows() == listOf("127.0.0.2:2103") }

        // Mock's menu: Connections
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("mode", 4)).setup().get()
        idleUntil { activity.findViewById<Toolbar>(R.id.mtb_mock) != null }
        activity.findViewById<Toolbar>(R.id.mtb_mock).menu.performIdentifierAction(R.id.mi_connections, 0)
        idleUntil { activity.findViewById<View>(R.id.rv_casters) != null && rows().isNotEmpty() }
        assertEquals(listOf("127.0.0.2:2103"), rows())
    }
}
