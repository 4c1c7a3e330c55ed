package com.dorreza.pigostatic.ui.points.add_point

import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.ui.appDb
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.openProject
import com.dorreza.pigostatic.ui.screen
import com.dorreza.pigostatic.ui.tapText
import com.dorreza.pigostatic.ui.viewsWithText
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddPointFragmentTest {

    // Project → Points → Add: B/L/H typed as a user types them; saving stores the point in the project and the list shows it.
    @Test
    fun aPointAddedByHandIsStoredAndListed() {
        val db = appDb()
        val (activity, projectId) = openProject(db)
        activity.tapText("Points")
        idleUntil { activity.findViewById<Toolbar>(R.id.mtb_projects_points) != null }
        activity.findViewById<Toolbar>(R.id.mtb_projects_points).menu.performIdentifierAction(R.id.mi_add, 0)
        idleUntil { activity.screen<AddPointFragment>()?.view != null }

        fun type(id: Int, text: String) = activity.findViewById<EditText>(id).run { requestFocus(); setText(text) }
        type(R.id.et_add_point_lat, "51.5")
        type(R.id.et_add_point_long, "31.25")
        type(R.id.et_add_point_alt, "120.5")
        activity.findViewById<android.view.View>(R.id.btn_add_point_save).performClick()

        val stored = { runBlocking { db.pointsDao().observePointsByProject(projectId).first() } }
        idleUntil { stored().isNotEmpty() && activity.screen<AddPointFragment>() == null }
        val point = stored().single()
        assertEquals(51.5, point.lat, 1e-9)
        assertEquals(31.25, point.lon, 1e-9)
        assertEquals(120.5, point.alt, 1e-9)
        idleUntil { activity.viewsWithText(point.name!!).isNotEmpty() }
        db.close()
    }
}
