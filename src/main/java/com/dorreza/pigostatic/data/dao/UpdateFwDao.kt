/*
 * Room data access for two tables: fw_update, whose UpdateFwItem rows are found by product_name,
 * and update_id, whose UpdateIdEntity rows are read back newest only.
 */
package com.dorreza.pigostatic.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorreza.pigostatic.data.models.entities.fw_update.UpdateFwItem
import com.dorreza.pigostatic.data.models.entities.fw_update.UpdateIdEntity

@Dao
interface UpdateFwDao {

    /**
     * Every insert here uses REPLACE, so adding a row with an existing key overwrites it instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addItem(item: UpdateFwItem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addItems(item: List<UpdateFwItem>)

    @Query("DELETE FROM fw_update")
    suspend fun deleteAllItems()

    @Query("SELECT * FROM fw_update WHERE product_name = :name")
    suspend fun getFromDbByName(name: String): UpdateFwItem?

    @Query("SELECT * FROM fw_update")
    suspend fun getAllItems(): List<UpdateFwItem>

    @Delete
    suspend fun deleteItem(item: UpdateFwItem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertJsonId(jsonId: UpdateIdEntity)

    /**
     * Descending order with LIMIT 1 returns only the row with the largest id.
     */
    @Query("SELECT * FROM update_id ORDER BY id DESC LIMIT 1")
    suspend fun getJsonId(): UpdateIdEntity
}
