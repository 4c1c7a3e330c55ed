/*
 * Room access to the points table, where every project-scoped query matches the project id against
 * the year column and codeId arguments are matched against objectId. It serves project reads as
 * lists, Flows, a PagingSource and offset batches, plus newest-first lookups, the extreme points
 * by latitude and longitude, counts, and insert, update and delete. The Flows and the PagingSource
 * re-run their query whenever the points table changes.
 */
package com.dorreza.pigostatic.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorreza.pigostatic.base.toApiFormatedString
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.models.entities.points.PointWithSurveyCode
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Dao
interface PointsDao {

    @Query("SELECT * FROM points WHERE pointId = :pointId LIMIT 1")
    suspend fun getPointById(pointId: Long): PointEntity?

    @Query("SELECT * FROM points")
    suspend fun getPoints(): List<PointEntity>

    /**
     * prefixId is compared with year, the same column the project queries use; this is a blocking
     * call.
     */
    @Query("SELECT * FROM points WHERE year = :prefixId ORDER BY createdAt DESC LIMIT 1")
    fun getLastPointWithName(prefixId: Long) : PointEntity?

    @Query("SELECT * FROM points ORDER BY createdAt DESC LIMIT 1")
    suspend fun getPoint(): PointEntity?

    @Query("SELECT * FROM points")
    fun observePoints(): Flow<List<PointEntity>>

    @Query("SELECT * FROM points WHERE year = :projectId ORDER BY createdAt DESC")
    fun observePointsByProject(projectId: Long): Flow<List<PointEntity>>

    /**
     * Paging loads this newest-first ordering in pages, and the Room PagingSource invalidates
     * itself when points changes.
     */
    @Query("SELECT * FROM points WHERE year = :projectId ORDER BY createdAt DESC")
    fun observePointsByProjectSeparately(projectId: Long): PagingSource<Int, PointEntity>

    /**
     * Rows are ordered by pointId ascending, and createdAt only breaks ties in pointId.
     */
    @Query("SELECT * FROM points WHERE objectId = :objectId ORDER BY pointId ASC, createdAt DESC")
    fun observePointsByObject(objectId: Long): Flow<List<PointEntity>>

    /**
     * codeId is matched against objectId.
     */
    @Query("SELECT COUNT(*) FROM points WHERE year = :projectId AND objectId = :codeId")
    suspend fun getCountByProjectAndCode(projectId: Long, codeId: Long): Int

    /**
     * REPLACE overwrites a point with the same primary key and returns its row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPoint(pointsEntity: PointEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPoints(list: List<PointEntity>)

    @Query("SELECT COUNT(*) FROM points WHERE year = :projectId")
    suspend fun getTotalCount(projectId: Long): Int

    /**
     * This is overloaded below with an extra code filter; both versions return null when nothing
     * matches.
     */
    @Query("SELECT * FROM points WHERE year = :projectId ORDER BY createdAt DESC LIMIT 1")
    suspend fun getLastPoint(projectId: Long): PointEntity?

    @Query("SELECT * FROM points WHERE year = :projectId ORDER BY createdAt DESC")
    fun getLastPointsForProject(projectId: Long): List<PointEntity>

    /**
     * This and the next three queries return the points with the smallest and largest latitude and
     * longitude in a project, each null for an empty project.
     */
    @Query("SELECT * FROM points WHERE year = :projectId ORDER BY latitude ASC LIMIT 1")
    fun getMinLatPoint(projectId: Long): PointEntity?

    @Query("SELECT * FROM points WHERE year = :projectId ORDER BY latitude DESC LIMIT 1")
    fun getMaxLatPoint(projectId: Long): PointEntity?

    @Query("SELECT * FROM points WHERE year = :projectId ORDER BY longitude ASC LIMIT 1")
    fun getMinLonPoint(projectId: Long): PointEntity?

    @Query("SELECT * FROM points WHERE year = :projectId ORDER BY longitude DESC LIMIT 1")
    fun getMaxLonPoint(projectId: Long): PointEntity?

    @Query(
        "SELECT * FROM points WHERE year = :projectId AND objectId = :codeId " +
            "ORDER BY createdAt DESC LIMIT 1"
    )
    /**
     * codeId is matched against objectId, as in getCountByProjectAndCode.
     */
    suspend fun getLastPoint(projectId: Long, codeId: Long): PointEntity?

    @Delete
    suspend fun deletePoint(prefixEntity: PointEntity)

    @Update
    suspend fun updatePoint(casterEntity: PointEntity)

    /**
     * LIMIT and OFFSET come with no ORDER BY, so row order is left to SQLite; for example, offset
     * 200 with limit 100 skips 200 rows and returns up to the next 100.
     */
    @Query("SELECT * FROM points WHERE year = :projectId LIMIT :limit OFFSET :offset")
    fun getPointsAndCodeByProjectBatch(
        projectId: Long,
        offset: Long,
        limit: Long
    ): List<PointWithSurveyCode>

    /**
     * This uses the same batching as the query above but returns bare PointEntity rows.
     */
    @Query("SELECT * FROM points WHERE year = :projectId LIMIT :limit OFFSET :offset")
    fun getPointsByProjectBatch(
        projectId: Long,
        offset: Long,
        limit: Long
    ): List<PointEntity>

    /**
     * This is a blocking twin of getTotalCount; for example, 250 points read with limit 100 take
     * offsets 0, 100 and 200.
     */
    @Query("SELECT COUNT(*) FROM points WHERE year = :projectId")
    fun getPointCountForProject(projectId: Long): Int

    /**
     * This runs the same query as observePointsByProject.
     */
    @Query("SELECT * FROM points WHERE year = :projectId ORDER BY createdAt DESC")
    fun getPointsByProject(projectId: Long): Flow<List<PointEntity>>

    @Query("DELETE FROM points WHERE year = :projectId")
    suspend fun deletePointsByProject(projectId: Long)

    /**
     * This runs an UPDATE that only sets updatedAt and removes no row; the default time string is
     * built from the current Date on each call.
     */
    @Query("UPDATE points SET updatedAt = :time WHERE pointId = :pointId")
    suspend fun deletePoint(pointId: Long, time: String = Date().toApiFormatedString())


    /**
     * The count covers all projects, not a single one.
     */
    @Query("SELECT COUNT(*) FROM points WHERE name = :name")
    fun getCountByName(name: String): Int

    @Query("DELETE FROM points")
    suspend fun deleteAll()

    /**
     * The Flow emits null while the project has no points and re-emits the newest point after each
     * change.
     */
    @Query("SELECT * FROM points WHERE year = :projectId ORDER BY createdAt DESC LIMIT 1")
    fun observeLastPoint(projectId: Long): Flow<PointEntity?>

    /**
     * This is a blocking lookup across all projects; LIMIT 1 picks any one match when names
     * repeat.
     */
    @Query("SELECT * FROM points WHERE name = :name LIMIT 1")
    fun getPointByName(name: String): PointEntity?
}
