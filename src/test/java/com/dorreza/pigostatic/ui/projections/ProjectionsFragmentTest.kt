/*
 * Drives the Datum screen against a real database: it seeds two projections and one point through
 * the DAOs, selects a datum, and checks the recalculated grid values and the stored selection. It
 * then deletes the other datum through its confirmation dialog. Database reads and writes run in
 * runBlocking on Dispatchers.IO. UI waits use idleUntil.
 */
package com.dorreza.pigostatic.ui.projections

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.di.DbModule
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.launchMain
import com.dorreza.pigostatic.ui.openTile
import com.dorreza.pigostatic.ui.rowWithText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import unnamed.utm39

@RunWith(RobolectricTestRunner::class)
class ProjectionsFragmentTest {

    // Main → Datum lists the stored datums; choosing one makes it the current datum and recalculates every
    // point's grid coordinates with it; a long press and Yes deletes one.
    @Test
    fun choosingADatumRecalculatesThePointsAndALongPressDeletesOne() {
        val app = RuntimeEnvironment.getApplication()
        val db = DbModule.provideDb(app)
        // The id of "Spare" is not kept, because that row is found by its text and its absence is
        // proven by the final id list.
        val (utmId, _, pointId) = runBlocking(Dispatchers.IO) {
            Triple(
                db.projectionsDao().addItem(utm39()),
                db.projectionsDao().addItem(utm39().apply { name = "Spare" }),
                db.pointsDao().insertPoint(PointEntity(lat = 35.7, lon = 51.4, alt = 1200.0))
            )
        }

        val (activity, _) = launchMain()
        activity.openTile("Datum")
        val list = { activity.findViewById<RecyclerView>(R.id.rv_projections) }
        // Both rows must be bound before one is clicked, since rowWithText looks only at the
        // list's current rows.
        idleUntil { list()?.rowWithText("UTM 39N") != null && list().rowWithText("Spare") != null }
        list().rowWithText("UTM 39N")!!.findViewById<View>(R.id.ll_selection_projection_item).performClick()

        val point = { runBlocking(Dispatchers.IO) { db.pointsDao().getPointById(pointId)!! } }
        // The point starts with no east value, so its appearance marks the end of the
        // recalculation the selection starts.
        idleUntil { point().east != null }
        // the grid position that CoordinateSystemsTest checks for this place
        assertEquals(536187.1895, point().east!!, 1e-3)
        assertEquals(3950748.6130, point().north!!, 1e-3)
        // The height comes through as the 1200 m stored with the point.
        assertEquals(1200.0, point().height!!, 1e-3)
        val prefs = app.getSharedPreferences("projections_preferences", Context.MODE_PRIVATE)
        // The default of -1 makes this fail if the selection was never written under
        // selected_proj_id.
        assertEquals(utmId, prefs.getLong("selected_proj_id", -1L))
        assertTrue(list().rowWithText("UTM 39N")!!.findViewById<RadioButton>(R.id.rb_projection_item).isChecked)

        // A long press raises an AlertDialog, and its positive button confirms the deletion.
        list().rowWithText("Spare")!!.findViewById<View>(R.id.ll_selection_projection_item).performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { list().rowWithText("Spare") == null }
        // Only the UTM datum's id remains, so the delete removed just the long-pressed row and
        // kept the current datum.
        assertEquals(listOf(utmId), runBlocking(Dispatchers.IO) { db.projectionsDao().getAllItems() }.map { it.id })
        db.close()
    }
}
