package com.dorreza.pigostatic.data.dao

import com.dorreza.pigostatic.data.db.MainDb
import com.dorreza.pigostatic.data.di.DbModule
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PointsDaoTest {

    private lateinit var db: MainDb

    @Before
    fun open() {
        db = DbModule.provideDb(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() = db.close()

    private fun point(name: String, projectId: Long, createdAt: String, codeId: Long? = null) =
        PointEntity(name = name, lat = 50.0, lon = 30.0, alt = 100.0, projectId = projectId, createdAt = createdAt, surveyCodeId = codeId)

    // The points list of a project shows its own points, newest first, and the next point's name
    // follows the last point of the chosen code.
    @Test
    fun projectPointsAreNewestFirstAndLastPointFollowsTheCode() = runBlocking {
        val dao = db.pointsDao()
        dao.insertPoints(
            listOf(
                point("p1", 1, "2024-01-01 10:00:00", codeId = 1),
                point("p3", 1, "2024-01-03 10:00:00", codeId = 2),
                point("p2", 1, "2024-01-02 10:00:00", codeId = 1),
                point("other", 2, "2024-01-04 10:00:00", codeId = 1)
            )
        )

        assertEquals(listOf("p3", "p2", "p1"), dao.observePointsByProject(1).first().map { it.name })
        assertEquals("p2", dao.getLastPoint(1, 1)?.name)
        assertEquals(3, dao.getTotalCount(1))
        assertNull(dao.getLastPoint(3))
    }

    // Editing a point keeps its row: insertPoint hands back the id that updatePoint then writes to.
    @Test
    fun insertedPointIsUpdatedInPlace() = runBlocking {
        val dao = db.pointsDao()
        val id = dao.insertPoint(point("p1", 1, "2024-01-01 10:00:00"))
        dao.updatePoint(dao.getPointById(id)!!.copy(name = "renamed", heightOffset = 1.5f))

        val stored = dao.getPoints()
        assertEquals(1, stored.size)
        assertEquals("renamed", stored[0].name)
        assertEquals(1.5f, stored[0].heightOffset)
    }

    // The export reads a project's points page by page, each with its survey code (here the
    // preinstalled "Parcel" code that a new database is seeded with).
    @Test
    fun exportPagesCarryTheirSurveyCode() = runBlocking {
        val dao = db.pointsDao()
        dao.insertPoints((1..25).map { point("p$it", 1, "2024-01-01 10:00:00", codeId = if (it > 20) 2 else null) })

        val page = withContext(Dispatchers.IO) { dao.getPointsAndCodeByProjectBatch(1, 20, 20) }

        assertEquals(5, page.size)
        assertEquals("Parcel", page[0].surveyCode?.name)
        assertEquals(SurveyCodeType.POLYGON, page[0].surveyCode?.type)
        assertNull(withContext(Dispatchers.IO) { dao.getPointsAndCodeByProjectBatch(1, 0, 1) }[0].surveyCode)
    }
}
