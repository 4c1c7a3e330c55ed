/*
 * Room access to projections: a one-off list of all rows, a Flow sorted by projType, single-row
 * insert, update, delete and lookup by id, and bulk insert or wipe.
 */
package com.dorreza.pigostatic.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorreza.pigostatic.data.models.entities.projections.ProjectionEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ProjectionsDao {

    @Query("SELECT * FROM projections")
    suspend fun getAllItems(): List<ProjectionEntity>

    @Query("SELECT * FROM projections order by projType")
    fun getAllItemsFlow(): Flow<List<ProjectionEntity>>

    /**
     * REPLACE overwrites a projection with the same primary key and returns its row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addItem(item: ProjectionEntity): Long

    @Delete
    suspend fun deleteItem(item: ProjectionEntity)

    @Update
    suspend fun updateItem(item: ProjectionEntity)

    /**
     * The lookup returns null when no projection has the given id.
     */
    @Query("SELECT * FROM projections WHERE projectionId = :id")
    suspend fun getFromDbById(id: Long): ProjectionEntity?

    @Insert
    suspend fun addItems(item: List<ProjectionEntity>)

    /**
     * addItems uses the default ABORT strategy, so clearing the table first prevents conflicts
     * with keys already present.
     */
    @Query("DELETE FROM projections")
    suspend fun deleteAllItems()


}
