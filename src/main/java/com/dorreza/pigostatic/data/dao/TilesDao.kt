/*
 * Room data access for the Orthophotos table, mapped to TilesEntity, with add, edit and delete,
 * lookups by row id or externalId, and a live list of all rows.
 */
package com.dorreza.pigostatic.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorreza.pigostatic.data.models.entities.tiiles.TilesEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TilesDao {
    /**
     * REPLACE deletes any row clashing on a key before inserting; the returned Long is the new row
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addTileServer(tilesEntity: TilesEntity): Long

    @Delete
    suspend fun deleteTileServer(tilesEntity: TilesEntity)

    @Query("SELECT * FROM Orthophotos WHERE id = :id")
    suspend fun getTileServerById(id: Long): TilesEntity

    /**
     * Not suspend: the Flow emits a fresh list whenever Orthophotos changes.
     */
    @Query("SELECT * FROM Orthophotos")
    fun observeAllTileServers(): Flow<List<TilesEntity>>

    @Update
    suspend fun editTileServer(tilesEntity: TilesEntity)

    @Query("SELECT * FROM Orthophotos WHERE externalId == :id")
    suspend fun findByExternalId(id: Long): TilesEntity?
}
