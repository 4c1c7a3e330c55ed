/*
 * Room access to the geoids table: single-row insert, update and delete, lookups by id or by name,
 * and bulk insert or wipe of the whole table.
 */
package com.dorreza.pigostatic.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorreza.pigostatic.data.models.entities.geoids.GeoidEntity

@Dao
interface GeoidsDao {

    @Query("SELECT * FROM geoids")
    suspend fun getAllItems(): List<GeoidEntity>

    /**
     * REPLACE overwrites a row that has the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addItem(item: GeoidEntity)

    @Delete
    suspend fun deleteItem(item: GeoidEntity)

    @Update
    suspend fun updateItem(item: GeoidEntity)

    @Query("SELECT * FROM geoids WHERE geoidId = :id")
    suspend fun getFromDbById(id: Long): GeoidEntity?

    @Query("SELECT * FROM geoids WHERE name = :name")
    suspend fun getFromDbByName(name: String): GeoidEntity?

    @Insert
    suspend fun addItems(item: List<GeoidEntity>)

    /**
     * addItems uses the default ABORT strategy, so inserting a list whose keys match existing rows
     * throws; clearing the table first avoids that.
     */
    @Query("DELETE FROM geoids")
    suspend fun deleteAllItems()


}
