/*
 * Room access to the casters table: upsert, update, delete by id or login, and reads of one row,
 * all rows, or a Flow that re-emits the full list whenever the table changes.
 */
package com.dorreza.pigostatic.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import com.dorreza.pigostatic.data.models.entities.caster.CasterEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CasterDao {
    @Upsert
    suspend fun insertCaster(casterEntity: CasterEntity)

    @Query("DELETE FROM casters WHERE caster_id = :casterId")
    suspend fun deleteCaster(casterId: Int)

    @Query("DELETE FROM casters WHERE login = :login")
    suspend fun deleteCasterByLogin(login: String)

    @Update
    suspend fun updateCaster(casterEntity: CasterEntity)

    @Query("SELECT * FROM casters WHERE caster_id = :casterId")
    suspend fun getCasterById(casterId: Int): CasterEntity

    /**
     * This overload runs the same query as the Int version and accepts a Long id.
     */
    @Query("SELECT * FROM casters WHERE caster_id = :casterId")
    suspend fun getCasterById(casterId: Long): CasterEntity

    /**
     * This method selects every row but returns a single entity, so only one caster comes back
     * even when the table holds several.
     */
    @Query("SELECT * FROM casters")
    suspend fun getCaster(): CasterEntity

    @Query("SELECT * FROM casters")
    suspend fun getCasters(): List<CasterEntity>

    @Query("SELECT * FROM casters")
    fun observeCasters(): Flow<List<CasterEntity>>

}
