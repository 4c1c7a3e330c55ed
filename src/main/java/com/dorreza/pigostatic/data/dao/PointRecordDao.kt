/*
 * Room access to points_record, mostly newest first by createdAt: the full list or a Flow, lookups
 * by name or id, the latest record for a prefix, counts per prefix, and insert or delete by entity
 * or by id.
 */
package com.dorreza.pigostatic.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorreza.pigostatic.data.models.entities.point_record.PointRecordEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface PointRecordDao {

    @Query("SELECT * FROM points_record ORDER BY createdAt DESC")
    fun getAllPoints(): List<PointRecordEntity>

    @Query("SELECT * FROM points_record ORDER BY createdAt DESC")
    fun observeAllPoints(): Flow<List<PointRecordEntity>>

    /**
     * REPLACE overwrites a record with the same primary key and returns its row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPoint(prefixEntity: PointRecordEntity): Long

    /**
     * LIMIT 1 without ORDER BY returns any one match when names repeat, and null when none match.
     */
    @Query("SELECT * FROM points_record WHERE name = :name LIMIT 1")
    fun getPointByName(name: String): PointRecordEntity?

    @Query("SELECT * FROM points_record WHERE pointId = :id LIMIT 1")
    fun getPointById(id: Long): PointRecordEntity?

    @Delete
    suspend fun deletePoint(prefixEntity: PointRecordEntity)

    /**
     * This query filters on the prefix column, not on name, and returns the newest record for that
     * prefix id, or null if there is none.
     */
    @Query("SELECT * FROM points_record WHERE prefix = :prefixId ORDER BY createdAt DESC LIMIT 1")
    fun getLastPointWithName(prefixId: Long): PointRecordEntity?

    @Query("DELETE FROM points_record WHERE pointId = :pointId")
    suspend fun deletePoint(pointId: Long)

    /**
     * This count compares the given string with the prefix column, not with the name column.
     */
    @Query("SELECT COUNT(*) FROM points_record WHERE prefix = :name")
    fun getCountByName(name: String): Int
}
