/*
 * Room data access for TilesBoundBox rows, each tied to a parent by its tileEntityId column and
 * read or deleted as one group per ortoId.
 */
package com.dorreza.pigostatic.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.dorreza.pigostatic.data.models.entities.tiiles.TilesBoundBoxEntity

@Dao
interface TilesBoundsDao {
    @Insert
    suspend fun insert(tilesBoundBoxEntity: TilesBoundBoxEntity)

    @Delete
    suspend fun delete(tilesBoundBoxEntity: TilesBoundBoxEntity)

    @Query("DELETE FROM TilesBoundBox WHERE tileEntityId = :ortoId")
    suspend fun deleteByOrtoId(ortoId: Long)

    @Query("SELECT * FROM TilesBoundBox WHERE tileEntityId = :ortoId")
    suspend fun get(ortoId: Long): List<TilesBoundBoxEntity>

    /**
     * Default conflict strategy aborts on a duplicate key, and Room runs the list insert as one
     * transaction, so one clash stores none of the list.
     */
    @Insert
    suspend fun insertAll(list: List<TilesBoundBoxEntity>)
}
