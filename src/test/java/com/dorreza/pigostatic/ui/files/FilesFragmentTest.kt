/*
 * Drives the Static screen's file list under Robolectric. Two .cnb files go into the app's
 * external Documents/static folder before MainActivity starts in static mode, and the test then
 * checks the listing order, a two-file share and a one-file delete. The RecyclerView and its rows
 * are looked up again through lambdas on every read, because they exist only after the Files click
 * has been processed.
 */
package com.dorreza.pigostatic.ui.files

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.MainActivity
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.ui.main.WorkingMode
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.launchMain
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FilesFragmentTest {

    // The Static screen's Files button lists the static folder; selected files are shared through the file provider
    // (SEND_MULTIPLE) and deleted from disk and from the list.
    @Test
    fun staticFilesAreListedSharedAndDeleted() {
        val app = RuntimeEnvironment.getApplication()
        // The folder is made before launch so the list has content when the fragment first reads
        // it; if the folder already exists, mkdirs returns false and apply ignores that.
        val dir = File(app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "static").apply { mkdirs() }
        // Files are written second-first, so the ascending order asserted below cannot come from
        // creation order alone.
        File(dir, "test_2.cnb").writeText("second")
        File(dir, "test_1.cnb").writeText("first")

        // The mode extra carries the enum's ordinal, so MainActivity receives an Int and not the
        // constant's name.
        val (activity, _) = launchMain(Intent(app, MainActivity::class.java).putExtra("mode", WorkingMode.STATIC.ordinal))
        idleUntil { activity.findViewById<View>(R.id.btn_static_files) != null }
        activity.findViewById<View>(R.id.btn_static_files).performClick()
        // A lambda rather than a value, because rv_files does not exist until the Files button's
        // click has been handled.
        val list = { activity.findViewById<RecyclerView>(R.id.rv_files) }
        // Reads each laid-out child's name TextView in child order, which is the order the rows
        // are shown in.
        val names = { (0 until list().childCount).map { list().getChildAt(it).findViewById<TextView>(R.id.tv_item_file_name).text.toString() } }
        // list() is checked for null first because the fragment may not be attached yet; two rows
        // are expected, one per file written above.
        idleUntil { list() != null && list().childCount == 2 }
        assertEquals(listOf("test_1.cnb", "test_2.cnb"), names())

        // a long press starts the selection, a tap adds to it, the share button sends both
        list().getChildAt(0).performLongClick()
        idleUntil { true }
        list().getChildAt(1).performClick()
        idleUntil { true }
        activity.findViewById<View>(R.id.fab_files).performClick()
        // The started intent wraps the real send intent in EXTRA_INTENT, as a chooser does; the !!
        // fails the test if no such intent was started.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        val uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // Each uri is read back through the content resolver, which proves the file provider maps
        // it to the file's bytes; first, second follows rows 0 and 1 in the order they were
        // selected.
        assertEquals(listOf("first", "second"), uris.map { app.contentResolver.openInputStream(it)!!.reader().readText() })

        // Row 0 is test_1.cnb; the assertions below show it is the only file the delete removes.
        list().getChildAt(0).performLongClick()
        idleUntil { true }
        // The delete menu item is fired directly; it only opens a confirmation, and the dialog's
        // positive button does the deletion.
        activity.findViewById<Toolbar>(R.id.mtb_files).menu.performIdentifierAction(R.id.mi_delete, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // One row left marks the end of the deletion in the list.
        idleUntil { list().childCount == 1 }
        assertEquals(listOf("test_2.cnb"), names())
        // Checks that the removal reached the disk, not only the adapter.
        assertFalse(File(dir, "test_1.cnb").exists())
    }
}
