/*
 * Gives callers suspend access to media rows attached to points, running every one-shot read,
 * insert and delete on Dispatchers.IO so the DAO call stays off the caller's thread.
 * observeMediaForPoint is the exception: it returns the DAO's Flow as it is, with no dispatcher
 * switch.
 */
package com.dorreza.pigostatic.data.repository

import com.dorreza.pigostatic.data.dao.PointMediaDao
import com.dorreza.pigostatic.data.models.entities.points.MediaPointEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class PointMediaRepository @Inject constructor(
    private val pointMediaDao: PointMediaDao,
) {

    suspend fun getMediaById(id: Long): MediaPointEntity? =
        withContext(Dispatchers.IO) {
            pointMediaDao.getMediaById(id)
        }

    suspend fun getMediaForPoint(pointId: Long): List<MediaPointEntity> =
        withContext(Dispatchers.IO) {
            pointMediaDao.getAllMediaForPoint(pointId)
        }

    /**
     * The list elements are typed nullable, unlike in getMediaForPoint, so collectors must handle
     * null entries.
     */
    fun observeMediaForPoint(pointId: Long): Flow<List<MediaPointEntity?>> =
        pointMediaDao.observeMediaForPoint(pointId)

    suspend fun insertPointMedia(mediaPointEntity: MediaPointEntity) {
        withContext(Dispatchers.IO) {
            pointMediaDao.insertPointMedia(mediaPointEntity)
        }
    }

    suspend fun deletePointMedia(mediaPointEntity: MediaPointEntity) {
        withContext(Dispatchers.IO){
            pointMediaDao.deletePointMedia(mediaPointEntity)
        }
    }
}
