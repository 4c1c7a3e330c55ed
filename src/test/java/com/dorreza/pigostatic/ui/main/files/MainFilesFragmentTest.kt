/*
 * Checks Main's Files screen against two folders under external Documents: static with one file
 * and kinematics with two. It opens the Files tile from the main grid by its label, switches to
 * the second tab, shares one file and deletes another. The file list is looked up again through
 * lambdas because it appears only after the tile click, and each wait polls the names shown.
 */
package com.dorreza.pigostatic.ui.main.files

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.launchMain
import com.google.android.material.tabs.TabLayout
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
class MainFilesFragmentTest {

    // Main → Files lists the static folder, its Kinematic tab the kinematic one; a tap shares a file (SEND with the
    // file provider's uri), a selected file is deleted from disk and from the list.
    @Test
    fun bothFoldersAreListedSharedAndDeleted() {
        val app = RuntimeEnvironment.getApplication()
        val documents = app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        // resolve builds the child path and writeText creates the file inside the folder just
        // made.
        File(documents, "static").apply { mkdirs() }.resolve("s.cnb").writeText("static")
        val kinematics = File(documents, "kinematics").apply { mkdirs() }
        kinematics.resolve("k1.cnb").writeText("kinematic 1")
        kinematics.resolve("k2.cnb").writeText("kinematic 2")

        val (activity, _) = launchMain()
        val grid = activity.findViewById<RecyclerView>(R.id.rv_main)
        // The grid is fetched once since it exists at launch; only its rows are waited for.
        idleUntil { grid.childCount > 0 }
        (0 until grid.childCount).map { grid.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_item_main).text == "Files" }.performClick()
        val list = { activity.findViewById<RecyclerView>(R.id.rv_main_files) }
        val names = { (0 until list().childCount).map { list().getChildAt(it).findViewById<TextView>(R.id.tv_item_file_name).text.toString() } }
        idleUntil { list() != null && list().childCount > 0 }
        // Only s.cnb shows, because the first tab lists the static folder.
        assertEquals(listOf("s.cnb"), names())

        // Tab index 1 is the Kinematic tab; the !! fails the test if the tab is missing.
        activity.findViewById<TabLayout>(R.id.tl_main_files).getTabAt(1)!!.select()
        idleUntil { names() == listOf("k1.cnb", "k2.cnb") }

        // Row 1 is k2.cnb by the order just asserted; a plain tap shares it without starting a
        // selection.
        list().getChildAt(1).performClick()
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // ACTION_SEND rather than SEND_MULTIPLE, because a single tap shares one file.
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("kinematic 2", app.contentResolver.openInputStream(uri)!!.reader().readText())

        // Row 0 is k1.cnb; the long press selects it for the toolbar's delete.
        list().getChildAt(0).performLongClick()
        idleUntil { true }
        activity.findViewById<Toolbar>(R.id.mtb_main_files).menu.performIdentifierAction(R.id.mi_delete, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { names() == listOf("k2.cnb") }
        // Checks that the file is gone from disk as well as from the list.
        assertFalse(kinematics.resolve("k1.cnb").exists())
    }
}
