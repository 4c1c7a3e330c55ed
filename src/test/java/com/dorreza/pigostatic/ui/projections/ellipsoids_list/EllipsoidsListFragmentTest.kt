/*
 * Drives the ellipsoid list from the source-ellipsoid editor and checks that the tapped row's name
 * and semi-major axis come back into that editor's fields. The test navigates straight through the
 * graph: first the projections graph, then the current-projection screen, then the editor opened
 * with a WGS 84 ellipsoid, and from the editor's list icon into the list. The first row is read
 * before the click, so the assertions compare against whatever the shipped data puts first.
 */
package com.dorreza.pigostatic.ui.projections.ellipsoids_list

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.projections.ProjectionEllipsoid
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.launchMain
import com.dorreza.pigostatic.ui.projections.ProjectionsFragmentDirections
import com.dorreza.pigostatic.ui.projections.current_projection.CurrentProjectionFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EllipsoidsListFragmentTest {

    // The list's view model comes from the app's Dagger graph and reads the shipped ellipsoid database.
    @Test
    fun theChosenEllipsoidGoesBackToTheEllipsoidEditor() {
        val (activity, nav) = launchMain()
        nav.navigate(R.id.projections_graph)
        nav.navigate(ProjectionsFragmentDirections.actionProjectionsFragmentToCurrentProjectionFragment(null, true, -1L))
        // the source ellipsoid of a datum being edited
        val wgs84 = ProjectionEllipsoid("WGS 84", 7030, 298.257223563, 6378137.0, 6356752.314245)
        nav.navigate(CurrentProjectionFragmentDirections.actionCurrentProjectionFragmentToSourceEllipsoidEditFragment(wgs84))
        idleUntil { activity.findViewById<View>(R.id.iv_ellipsoid_list) != null }
        activity.findViewById<View>(R.id.iv_ellipsoid_list).performClick()

        val list = { activity.findViewById<RecyclerView>(R.id.rv_ellipsoids) }
        idleUntil { list()?.findViewHolderForAdapterPosition(0) != null }
        // More than ten rows shows the list was filled from the shipped ellipsoid data, not from
        // an empty source.
        assertTrue(list().adapter!!.itemCount > 10)
        val row = list().findViewHolderForAdapterPosition(0)!!.itemView
        val name = row.findViewById<TextView>(R.id.tv_ellipsoid_item_name).text.toString()
        val a = row.findViewById<TextView>(R.id.tv_ellipsoid_item_a).text.removePrefix("a: ").toString()
        row.performClick()

        val editedName = { activity.findViewById<EditText>(R.id.et_ellipsoid_edit_name)?.text?.toString() }
        idleUntil { editedName() == name }
        assertEquals(a.toDouble(), activity.findViewById<EditText>(R.id.et_ellipsoid_a).text.toString().toDouble(), 1e-4)
    }
}
