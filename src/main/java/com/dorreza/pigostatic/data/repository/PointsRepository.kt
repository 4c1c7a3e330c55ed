/*
 * Gives callers one place to read, observe and change survey points, backed by a local points DAO,
 * a cloud API and a preferences store. Most reads go straight to the DAO, some run on the IO
 * dispatcher, and the project and object streams drop rows that carry a deletedAt stamp.
 * syncPoints uploads the stored points and, only on an "ok" reply, clears the saved selection and
 * the local table before inserting what the server sent back. The selected point id is kept in
 * shared preferences under one key, and the two lazy flows page through a project's points twenty
 * rows at a time.
 */
package com.dorreza.pigostatic.data.repository

import android.content.SharedPreferences
import com.dorreza.pigostatic.base.Logger
import com.dorreza.pigostatic.base.toApiFormatedString
import com.dorreza.pigostatic.data.api.CloudApi
import com.dorreza.pigostatic.data.dao.PointsDao
import com.dorreza.pigostatic.data.di.PointsSharedPreferences
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.models.entities.points.PointWithSurveyCode
import com.dorreza.pigostatic.data.models.entities.projections.ProjectionEntity
import com.dorreza.pigostatic.data.models.points.PointItem
import com.dorreza.pigostatic.data.models.points.PointPosition
import com.dorreza.pigostatic.data.models.points.PointsRequest
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flow
import unnamed.CoordinateSystems

class PointsRepository
@Inject constructor(
    private val pointsDao: PointsDao,
    private val cloudApi: CloudApi,
    @PointsSharedPreferences
    private val preferences: SharedPreferences
) {
    /**
     * The project that points are recorded into, its projection and the local coordinate system
     * built from it. -1 means no project.
     */
    var projectId: Long = -1L
    var projectionEntity: ProjectionEntity? = null
    var localCoordinateSystem: CoordinateSystems.LocalCoordinateSystem? = null

    suspend fun insert(pointEntity: PointEntity) = pointsDao.insertPoint(pointEntity)

    suspend fun update(pointEntity: PointEntity) = pointsDao.updatePoint(pointEntity)

    suspend fun delete(pointId: Long) =
        pointsDao.deletePoint(pointId)

    suspend fun getAll(): List<PointEntity> = pointsDao.getPoints()

    suspend fun getById(pointId: Long): PointEntity? = pointsDao.getPointById(pointId)

    fun observeAll(): Flow<List<PointEntity>> = pointsDao.observePoints()


    // Returns the project stream unfiltered, so unlike observeByProject it still includes rows
    // marked with deletedAt.
    fun observeByProjectAndCodes(projectId: Long): Flow<List<PointEntity>> {
        return pointsDao.observePointsByProject(projectId)
    }

    fun observeByProject(projectId: Long): Flow<List<PointEntity>> {
        // A deleted point keeps its row, marked with deletedAt, and is no longer listed.
        return pointsDao.observePointsByProject(projectId).map { points -> points.filter { it.deletedAt == null } }
    }

    fun observeLastPoint(projectId: Long): Flow<PointEntity?> {
        return pointsDao.observeLastPoint(projectId)
    }

    fun observeByObject(objectId: Long): Flow<List<PointEntity>> {
        return pointsDao.observePointsByObject(objectId).map { points -> points.filter { it.deletedAt == null } }
    }

    suspend fun getLastPoint(projectId: Long, codeId: Long): PointEntity? {
        return pointsDao.getLastPoint(projectId, codeId)
    }

    suspend fun getLastPoint(projectId: Long): PointEntity? {
        return pointsDao.getLastPoint(projectId)
    }

    // A stored -1 means no selection, and so does a stored id whose row is gone. Both cases fall
    // back to pointsDao.getPoint(). For example, if 7 is stored but no row 7 exists, the elvis
    // branch asks getPoint() instead.
    suspend fun getSelectedItem(): PointEntity? {
        val selectPointId = preferences.getInt(POINT_SELECTED_KEY, -1)
        return if (selectPointId == -1) {
            pointsDao.getPoint()
        } else {
            pointsDao.getPointById(selectPointId.toLong())
        } ?: pointsDao.getPoint()
    }

    suspend fun getPointsCountByCodeAndProject(projectId: Long, codeId: Long): Int {
        return withContext(Dispatchers.IO) {
            pointsDao.getCountByProjectAndCode(projectId, codeId)
        }
    }

    // The edit uses apply(), so the write is queued rather than awaited. Passing -1 makes
    // getSelectedItem fall back to the DAO default.
    suspend fun setSelectedItem(casterId: Int) {
        preferences.edit().putInt(POINT_SELECTED_KEY, casterId).apply()
    }

    suspend fun getPointsByProjectId(projectId: Long): List<PointEntity> {
        return withContext(Dispatchers.IO) {
            pointsDao.getLastPointsForProject(projectId)
        }
    }

    suspend fun getPointCountByProjectId(projectId: Long): Int {
        return withContext(Dispatchers.IO) {
            pointsDao.getPointCountForProject(projectId)
        }
    }

    suspend fun deletePointsByProjectId(projectId: Long) {
        pointsDao.deletePointsByProject(projectId)
    }

    suspend fun syncPoints() {
        // Every point returned by getPoints() is sent, including those with deletedAt set, so the
        // server also learns of deletions.
        val codes = pointsDao.getPoints()
        // Missing fields get defaults before upload: a fresh random uuid, the current time for
        // createdAt, updatedAt and editAt, the epoch (Date(0)) for syncAt, version 0, and
        // "PiSatel" for an empty device. The generated uuid is only sent here, not written back to
        // the row.
        val req = codes?.map {
            PointItem(
                id = it.remoteId?.toLong(),
                name = it.name,
                uuid = it.uuid ?: UUID.randomUUID().toString(),
                deletedAt = it.deletedAt,
                createdAt = it.createdAt ?: Date().toApiFormatedString(),
                updatedAt = it.updatedAt ?: Date().toApiFormatedString(),
                device = if (it.device.isNullOrEmpty()) "PiSatel" else it.device,
                version = it.version ?: 0,
                editAt = it.editAt ?: Date().toApiFormatedString(),
                syncAt = it.syncAt ?: Date(0).toApiFormatedString(),
                data = PointPosition(
                    it.lat,
                    it.lon,
                    it.alt,
                    it.north,
                    it.east,
                    it.height,
                    it.heightOffset,
                    it.fromWgs,
                    it.gpsTime,
                    it.baseLat,
                    it.baseLon,
                    it.baseAlt,
                    it.baseNorth,
                    it.baseEast,
                    it.baseHeight,
                    it.prefixId,
                    it.indexCount,
                ),
            )
        }

        Logger.d("REQUEST_DEBUG", "REQ $req")
        // Any exception from the request ends the sync right away, so the local table and the
        // selection stay exactly as they were.
        val response = try {
            cloudApi.getPoints(PointsRequest(req))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()

            return
        }
        try {
            Logger.d("RESPONSE_DEBUG", "RESPONSE $response")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()

            return
        }

        // Any status other than "ok" also leaves local data untouched, because the replace below
        // only runs after this check.
        if (response.status != "ok") return

        // The selection is reset before the table is wiped, since the stored id points at a row
        // that deleteAll removes.
        setSelectedItem(-1)
        pointsDao.deleteAll()

        // Server points are rebuilt as new entities. Absent coordinates become NaN, fromWgs
        // defaults to true and indexCount to 0, and the server id is narrowed to Int for remoteId.
        val resPoints: List<PointEntity>? = response.points?.map {
            PointEntity(
                indexCount = it.data?.indexCount ?: 0,
                name = it.name,
                uuid = it.uuid,
                fromWgs = it.data?.isFromWgs ?: true,
                gpsTime = it.data?.gpsTime,
                lat = it.data?.lat ?: Double.NaN,
                lon = it.data?.lon ?: Double.NaN,
                alt = it.data?.alt ?: Double.NaN,
                east = it.data?.east ?: Double.NaN,
                north = it.data?.north ?: Double.NaN,
                height = it.data?.z ?: Double.NaN,
                heightOffset = it.data?.heightOffset,
                remoteId = it.id?.toInt(),
                baseLat = it.data?.baseLat,
                baseLon = it.data?.baseLon,
                baseAlt = it.data?.baseAlt,
                baseNorth = it.data?.baseNorth,
                baseEast = it.data?.baseEast,
                baseHeight = it.data?.baseHeight,
                prefixId = it.data?.prefixId,
                createdAt = it.createdAt,
                updatedAt = it.updatedAt,
                deletedAt = it.deletedAt,
                editAt = it.editAt,
                syncAt = it.syncAt,
                version = it.version,
                device = it.device,
            )
        }
        // If the response has no points list, nothing is inserted and the table stays empty after
        // deleteAll.
        resPoints?.let {
            pointsDao.insertPoints(it)
        }
    }

    // Each of the four extreme lookups runs the DAO query on the IO dispatcher and passes its
    // nullable result through unchanged.
    suspend fun getMinLat(projectId: Long): PointEntity? {
        return withContext(Dispatchers.IO) { pointsDao.getMinLatPoint(projectId) }
    }

    suspend fun getMaxLat(projectId: Long): PointEntity? {
        return withContext(Dispatchers.IO) { pointsDao.getMaxLatPoint(projectId) }
    }

    suspend fun getMinLon(projectId: Long): PointEntity? {
        return withContext(Dispatchers.IO) { pointsDao.getMinLonPoint(projectId) }
    }

    suspend fun getMaxLon(projectId: Long): PointEntity? {
        return withContext(Dispatchers.IO) { pointsDao.getMaxLonPoint(projectId) }
    }

    companion object {
        /**
         * Shared by getSelectedItem and setSelectedItem, so both read and write the same
         * preference entry.
         */
        const val POINT_SELECTED_KEY = "point_selected_key"
    }

    // The flow is cold, so each collector re-reads the count and pages again. A count of 0 emits a
    // single empty list. Otherwise each emission is one batch, not a running total. With 45 rows
    // it queries offsets 0, 20 and 40 and emits 20, 20 and 5 points.
    fun observePointsLazily(projectId: Long): Flow<List<PointEntity>> = flow {
        val totalCount = pointsDao.getTotalCount(projectId)
        if (totalCount == 0) {
            emit(emptyList())
            return@flow
        }
        val batchSize = 20L
        var offset = 0L
        while (offset < totalCount) {
            val batch = pointsDao.getPointsByProjectBatch(projectId, offset, batchSize)
            // The count is read only once, so if rows disappear during paging, a short or empty
            // page can occur. An empty page stops the loop early instead of querying past the end.
            if (batch.isNullOrEmpty()) break
            emit(batch)
            offset += batchSize
        }
    }

    // Pages the same way as observePointsLazily but emits points joined with their survey code. It
    // relies on the same getTotalCount, so both flows stop at the same row count.
    fun observePointsAndCodesLazily(projectId: Long): Flow<List<PointWithSurveyCode>> = flow {
        val totalCount = pointsDao.getTotalCount(projectId)
        if (totalCount == 0) {
            emit(emptyList())
            return@flow
        }
        val batchSize = 20L
        var offset = 0L
        while (offset < totalCount) {
            val batch = pointsDao.getPointsAndCodeByProjectBatch(projectId, offset, batchSize)
            if (batch.isNullOrEmpty()) break
            emit(batch)
            offset += batchSize
        }
    }

}
