/*
 * Runs each mountpoint read, insert and delete for a caster on the IO dispatcher through the DAO,
 * catching any exception, printing it and returning normally.
 */
package com.dorreza.pigostatic.data.repository

import com.dorreza.pigostatic.data.dao.MountpointDao
import com.dorreza.pigostatic.data.models.entities.caster.MountpointEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MountPointsRepository @Inject constructor(
    private val mountpointDao: MountpointDao,
) {

    /**
     * Yields null when the DAO throws, so the caller can tell a failed read apart from a list it
     * returned.
     */
    suspend fun getMountPoints(casterId: Long): List<MountpointEntity>? {
        return withContext(Dispatchers.IO) {
            try {
                mountpointDao.getMountpoints(casterId)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }


    /**
     * A failed insert is only printed; the caller gets no result or exception to act on.
     */
    suspend fun insertMountpoints(entities: List<MountpointEntity>) {
        withContext(Dispatchers.IO) {
            try {
                mountpointDao.insertMountPoints(entities)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Removes the mountpoints stored under casterId; as with inserts, failures are printed and
     * swallowed.
     */
    suspend fun deleteMountpoints(casterId: Long) {
        withContext(Dispatchers.IO) {
            try {
                mountpointDao.deleteMountPoints(casterId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}
