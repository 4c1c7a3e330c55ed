/*
 * Gives callers one entry point to the tile-server DAO, running reads, inserts, updates and
 * deletes on the IO dispatcher through withContext, while observation hands back the DAO's Flow
 * unchanged.
 */
package com.dorreza.pigostatic.data.repository

import com.dorreza.pigostatic.data.dao.TilesDao
import com.dorreza.pigostatic.data.models.entities.tiiles.TilesEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class TilesRepository @Inject constructor(
    private val tilesDao: TilesDao
) {
    fun observeTiles(): Flow<List<TilesEntity>> {
        return tilesDao.observeAllTileServers()
    }

    suspend fun getTileServerById(id: Long?): TilesEntity? {
        return withContext(Dispatchers.IO) {
            // A null id skips the DAO call entirely and yields null, so callers can pass an
            // optional selection straight through.
            id?.let { tilesDao.getTileServerById(it) }
        }
    }

    suspend fun insertTileServer(tilesEntity: TilesEntity): Long {
        return withContext(Dispatchers.IO) {
            // Passes back whatever Long the DAO's addTileServer returns, without changing it.
            tilesDao.addTileServer(tilesEntity)
        }
    }

    suspend fun updateTileServer(tilesEntity: TilesEntity) {
        withContext(Dispatchers.IO) {
            tilesDao.editTileServer(tilesEntity)
        }
    }

    suspend fun deleteTileServer(tilesEntity: TilesEntity) {
        withContext(Dispatchers.IO) {
            tilesDao.deleteTileServer(tilesEntity)
        }
    }
}
