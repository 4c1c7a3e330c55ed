/*
 * Walks the projects list with two seeded projects, Site and Road, the latter given one point.
 * Opening Site must reach its hub with the toolbar titled Site. Back on the list, long-pressing
 * Road and confirming the dialog must remove it from both the list and the database, together with
 * its point, and leave Site in place. The same long press and confirmation on Site must leave the
 * list showing no text at all.
 */
package com.dorreza.pigostatic.ui.projects

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.di.DbModule
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.launchMain
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProjectsFragmentTest {

    // The list shows the projects; deleting one removes it with its points; opening the other leads to its hub; deleting
    // the last one empties the list.
    @Test
    fun listsDeletesAndOpensProjects() {
        val db = DbModule.provideDb(RuntimeEnvironment.getApplication())
        val site = runBlocking { db.projectsDao().insertProject(ProjectEntity(name = "Site", currentCodeId = null)) }
        val road = runBlocking { db.projectsDao().insertProject(ProjectEntity(name = "Road", currentCodeId = null)) }
        // The point lets the test check that deleting Road also leaves no points counted for it.
        runBlocking { db.pointsDao().insertPoint(PointEntity(lat = 35.7, lon = 51.4, alt = 1200.0, projectId = road)) }

        val (activity, nav) = launchMain()
        activity.clickItem(R.id.rv_main, "Projects")
        activity.clickItem(R.id.rv_projects, "Site")
        idleUntil { activity.findViewById<Toolbar>(R.id.mtb_project)?.title == "Site" }
        // navigateUp returns to the list, so the following long presses act on rv_projects.
        nav.navigateUp()

        activity.clickItem(R.id.rv_projects, "Road", long = true)
        answerDialog()
        idleUntil { "Road" !in activity.findViewById<RecyclerView>(R.id.rv_projects).texts() }
        assertEquals(null, runBlocking { db.projectsDao().getProject(road) })
        assertEquals(0, runBlocking { db.pointsDao().getTotalCount(road) })
        assertEquals("Site", runBlocking { db.projectsDao().getProject(site) }!!.name)

        // deleting the last project empties the list
        activity.clickItem(R.id.rv_projects, "Site", long = true)
        answerDialog()
        idleUntil { activity.findViewById<RecyclerView>(R.id.rv_projects).texts().isEmpty() }
        db.close()
    }
}
