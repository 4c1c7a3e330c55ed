/*
 * Read-only access to the ellipsoids table sorted by name, either as a one-off blocking list or as
 * a Flow that re-emits when the table changes.
 */
package com.dorreza.pigostatic.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.dorreza.pigostatic.data.models.entities.ellipsoid.EllipsoidEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface EllipsoidDao {

    @Query("SELECT * FROM ellipsoids ORDER BY name")
    fun getAll(): List<EllipsoidEntity>

    @Query("SELECT * FROM ellipsoids ORDER BY name")
    fun getAllFlow(): Flow<List<EllipsoidEntity>>

}
