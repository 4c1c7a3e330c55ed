/*
 * Room access to media rows attached to points, keyed by pointId: reads as a blocking list, a
 * suspend list or a Flow, a lookup of one row by its own id, and insert and delete.
 */
package com.dorreza.pigostatic.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.dorreza.pigostatic.data.models.entities.points.MediaPointEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface PointMediaDao {

    @Query("SELECT * FROM points_media WHERE pointId = :pointId")
    fun getMediaForPoint(pointId: Long) : List<MediaPointEntity>

    @Query("SELECT * FROM points_media WHERE pointId = :pointId")
    fun observeMediaForPoint(pointId: Long) : Flow<List<MediaPointEntity>>

    /**
     * This runs the same query as getMediaForPoint, but it suspends instead of blocking the
     * calling thread.
     */
    @Query("SELECT * FROM points_media WHERE pointId = :pointId")
    suspend fun getAllMediaForPoint(pointId: Long) : List<MediaPointEntity>

    /**
     * This lookup is a blocking call and returns a non-null entity.
     */
    @Query("SELECT * FROM points_media WHERE pointMediaId = :id")
    fun getMediaById(id: Long) : MediaPointEntity

    @Insert
    suspend fun insertPointMedia(mediaPointEntity: MediaPointEntity)

    @Delete
    suspend fun deletePointMedia(mediaPointEntity: MediaPointEntity)
}
