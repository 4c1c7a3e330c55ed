/*
 * Checks that the recalculate service turns a project's stored latitude, longitude and altitude
 * into grid east, north and height: a project with the utm39 projection and one point are inserted
 * through the service's own repositories, recalculation is started through its binder, and the
 * point is read back once a Finished status has been seen.
 */
package com.dorreza.pigostatic.service.project_recalculate

import android.content.Intent
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.utm39

@RunWith(RobolectricTestRunner::class)
class ProjectRecalculateServiceTest {

    @Test
    fun recalculatesTheProjectsPointsIntoItsGrid() = runBlocking {
        // Created and bound as the project screen binds it; its repositories come from the app's Dagger graph.
        val service = Robolectric.buildService(ProjectRecalculateService::class.java).create().get()
        val binder = service.onBind(Intent()) as ProjectRecalculateService.ProjectRecalculateBinder
        // insertProject gives a nullable id; the !! makes the test fail here if no project row was
        // made.
        val projectId = service.projectsRepository.insertProject(ProjectEntity(name = "Site", projection = utm39(), currentCodeId = null))!!
        val pointId = service.pointsRepository.insert(PointEntity(lat = 35.7, lon = 51.4, alt = 1200.0, projectId = projectId))

        binder.initRecalculate(projectId)
        // first suspends until a Finished status arrives; the timeout makes a stalled
        // recalculation fail after ten seconds instead of hanging.
        withTimeout(10_000) {
            binder.observeRecalculateStatuses().first { it is ProjectRecalculateService.RecalculateStatus.Finished }
        }

        // the grid position that CoordinateSystemsTest checks for this place
        val point = service.pointsRepository.getById(pointId)!!
        assertEquals(536187.1895, point.east!!, 1e-3)
        assertEquals(3950748.6130, point.north!!, 1e-3)
        // The height comes back equal to the stored altitude of 1200 m.
        assertEquals(1200.0, point.height!!, 1e-3)
    }
}
