/*
 * Exposes survey codes and survey objects from the database to callers and reshapes a project's
 * points into a per-code, per-object structure ready for drawing. One-shot reads and writes are
 * suspend functions that move the DAO call onto Dispatchers.IO, while the observe functions hand
 * the DAO's Flow straight through. The two nested data classes carry the grouped result of
 * getPointsWithCodeByProject.
 */
package com.dorreza.pigostatic.data.repository

import com.dorreza.pigostatic.data.dao.CodesDao
import com.dorreza.pigostatic.data.dao.PointsDao
import com.dorreza.pigostatic.data.dao.SurveyObjectDao
import com.dorreza.pigostatic.data.models.entities.codes.PointWithObjectInfo
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeEntity
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeType
import com.dorreza.pigostatic.data.models.entities.codes.SurveyObjectEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class SurveyCodeRepository @Inject constructor(
    private val codesDao: CodesDao,
    private val pointsDao: PointsDao,
    private val surveyObjectDao: SurveyObjectDao
) {
    fun observeSurveyCodes(): Flow<List<SurveyCodeEntity>> {
        return codesDao.observeCodes()
    }

    /**
     * Only obtaining the Flow runs on Dispatchers.IO; its collection then happens in whatever
     * context the collector uses.
     */
    suspend fun getCodesFlow(): Flow<List<SurveyCodeEntity>> {
        return withContext(Dispatchers.IO) {
            codesDao.getCodesFlow()
        }
    }

    suspend fun getCodes(): List<SurveyCodeEntity> {
        return withContext(Dispatchers.IO) {
            codesDao.getCodes()
        }
    }

    suspend fun getCode(codeId: Long): SurveyCodeEntity? {
        return withContext(Dispatchers.IO) {
            codesDao.getCode(codeId)
        }
    }

    fun observeCode(codeId: Long): Flow<SurveyCodeEntity?> {
        return codesDao.observeCode(codeId)
    }

    suspend fun insert(surveyCodeEntity: SurveyCodeEntity) {
        withContext(Dispatchers.IO) {
            codesDao.insertCode(surveyCodeEntity)
        }
    }

    suspend fun update(surveyCodeEntity: SurveyCodeEntity) {
        withContext(Dispatchers.IO) {
            codesDao.updateCode(surveyCodeEntity)
        }
    }

    suspend fun delete(surveyCodeEntity: SurveyCodeEntity) {
        withContext(Dispatchers.IO) {
            codesDao.delete(surveyCodeEntity)
        }
    }

    // Groups the project's points by survey code, then by survey object, with points ordered by id
    fun getPointsWithCodeByProject(projectId: Long): Flow<List<DrawableObject>> {
        // The grouping is rerun on every list the DAO emits, so the drawable structure always
        // follows the current database rows.
        return surveyObjectDao.getPointsByCodeFlow(projectId).map { points ->
            points.groupBy { it.surveyCodeId }.map {
                // Calling first() is always safe here because groupBy never produces an empty
                // group, and each code-level field is read from that first point alone.
                DrawableObject(
                    codeId = it.key,
                    codeName = it.value.first().codeName,
                    codeIconId = it.value.first().codeIconId,
                    codeType = it.value.first().objectType,
                    color = it.value.first().color,
                    objects = it.value.groupBy { it.surveyObjectId }.mapValues {
                        DrawableGeometry(
                            objectId = it.key,
                            objectName = it.value.first().objectName,
                            objectType = it.value.first().objectType,
                            closed = it.value.first().codeClosed,
                            points = it.value.sortedBy { it.pointId },
                        )
                    }
                )
            }
        }
    }

    suspend fun getObject(objectId: Long): SurveyObjectEntity? {
        return withContext(Dispatchers.IO) {
            surveyObjectDao.getObject(objectId)
        }
    }

    /**
     * Resolves through the DAO's getLastObjectByCode and returns null when the DAO finds no
     * object.
     */
    suspend fun getObjectByCode(projectId: Long, codeId: Long): SurveyObjectEntity? {
        return withContext(Dispatchers.IO) {
            surveyObjectDao.getLastObjectByCode(projectId, codeId)
        }
    }

    /**
     * Returns the Long that the DAO's insert yields.
     */
    suspend fun insertObject(surveyObjectEntity: SurveyObjectEntity): Long {
        return withContext(Dispatchers.IO) {
            surveyObjectDao.insert(surveyObjectEntity)
        }
    }

    suspend fun updateObject(surveyObjectEntity: SurveyObjectEntity) {
        withContext(Dispatchers.IO) {
            surveyObjectDao.update(surveyObjectEntity)
        }
    }

    suspend fun deleteObject(surveyObjectEntity: SurveyObjectEntity) {
        withContext(Dispatchers.IO) {
            surveyObjectDao.delete(surveyObjectEntity)
        }
    }

    suspend fun deleteForProject(projectId: Long) {
        withContext(Dispatchers.IO) {
            surveyObjectDao.deleteForProject(projectId)
        }
    }

    /**
     * codeType is taken from the first point's objectType rather than from a code-level field.
     */
    data class DrawableObject(
        val codeId: Long?,
        val codeName: String,
        val codeIconId: Int?,
        val codeType: SurveyCodeType,
        val color: Int,
        val objects: Map<Long, DrawableGeometry>
    )

    /**
     * closed comes from the first point's codeClosed flag, and points holds the already sorted
     * rows of a single object.
     */
    data class DrawableGeometry(
        val objectId: Long,
        val objectName: String,
        val objectType: SurveyCodeType,
        val closed: Boolean,
        val points: List<PointWithObjectInfo>,
    )
}
