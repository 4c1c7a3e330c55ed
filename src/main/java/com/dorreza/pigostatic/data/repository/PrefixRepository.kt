/*
 * Exposes prefix rows to callers as live Flows or as suspend one-shot reads and writes, with most
 * lookups offered both unscoped and scoped by a project id. Every suspend method moves its DAO
 * call onto Dispatchers.IO, while the observe methods return the DAO's Flows unchanged.
 */
package com.dorreza.pigostatic.data.repository

import com.dorreza.pigostatic.data.dao.PrefixDao
import com.dorreza.pigostatic.data.models.entities.prefixes.PrefixEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class PrefixRepository @Inject constructor(
    private val prefixDao: PrefixDao,
) {
    fun observeAllPrefixes(): Flow<List<PrefixEntity>> = prefixDao.observeAllPrefixes()
    fun observeAllPrefixes(projectId: Long): Flow<List<PrefixEntity>> = prefixDao.observeAllPrefixes(projectId)

    suspend fun getAllPrefixes(): List<PrefixEntity> =
        withContext(Dispatchers.IO) {
            prefixDao.getAllPrefixes()
        }

    /**
     * Takes a single snapshot by collecting only the first emission of the project-scoped
     * observing Flow; first() suspends until that Flow emits once and then cancels collection.
     */
    suspend fun getAllPrefixes(projectId: Long): List<PrefixEntity> =
        withContext(Dispatchers.IO) {
            prefixDao.observeAllPrefixes(projectId).first()
        }


    suspend fun getPrefixById(id: Long): PrefixEntity? =
        withContext(Dispatchers.IO) {
            prefixDao.getPrefixesById(id)
        }

    suspend fun getPrefixByName(name: String): PrefixEntity? =
        withContext(Dispatchers.IO) {
            prefixDao.getPrefixByName(name)
        }

    suspend fun getPrefixByName(name: String, projectId: Long): PrefixEntity? =
        withContext(Dispatchers.IO) {
            prefixDao.getPrefixByName(name, projectId)
        }

    /**
     * Passes through the Long that the DAO insert returns.
     */
    suspend fun insertPrefix(prefixEntity: PrefixEntity): Long =
        withContext(Dispatchers.IO) {
            prefixDao.insertPrefix(prefixEntity)
        }

    /**
     * Unlike insertPrefix, update and delete return nothing to the caller.
     */
    suspend fun updatePrefix(prefixEntity: PrefixEntity) {
        withContext(Dispatchers.IO) {
            prefixDao.updatePrefix(prefixEntity)
        }
    }

    suspend fun deletePrefix(prefixEntity: PrefixEntity) {
        withContext(Dispatchers.IO) {
            prefixDao.deletePrefix(prefixEntity)
        }
    }
}
