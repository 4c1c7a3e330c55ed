/*
 * Stores the mount point list of each caster: a list insert that overwrites rows with the same
 * key, a delete of all rows for one casterId, and a blocking read of those rows.
 */
package com.dorreza.pigostatic.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorreza.pigostatic.data.models.entities.caster.MountpointEntity

@Dao
interface MountpointDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMountPoints(mountpointEntities: List<MountpointEntity>)

    /**
     * Deleting before inserting a fresh list removes mount points that are absent from the new
     * list; REPLACE alone would leave them in place.
     */
    @Query("DELETE FROM mountpoint_table WHERE casterId = :casterId")
    suspend fun deleteMountPoints(casterId: Long)

    @Query("SELECT * FROM mountpoint_table WHERE casterId = :casterId")
    fun getMountpoints(casterId: Long): List<MountpointEntity>

}
