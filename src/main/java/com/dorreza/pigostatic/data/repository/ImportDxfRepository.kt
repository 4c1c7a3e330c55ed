/*
 * Passes DXF import records, layers, objects and points straight to the import DAO, one method per
 * DAO call, with no checks or changes of its own. The insert methods return whatever Long the DAO
 * gives back. Rows can be added one at a time, or as a batch in the case of points.
 */
package com.dorreza.pigostatic.data.repository

import com.dorreza.pigostatic.data.dao.ImportDxfDao
import com.dorreza.pigostatic.data.models.entities.import_dxf.ImportDxfEntity
import com.dorreza.pigostatic.data.models.entities.import_dxf.ImportDxfLayerEntity
import com.dorreza.pigostatic.data.models.entities.import_dxf.ImportDxfObjectEntity
import com.dorreza.pigostatic.data.models.entities.import_dxf.ImportDxfPointEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ImportDxfRepository @Inject constructor(
    private val importDxfDao: ImportDxfDao
) {

    suspend fun insertDxfEntity(importDxfEntity: ImportDxfEntity): Long {
        return importDxfDao.insertDxfEntity(importDxfEntity)
    }

    suspend fun updateDxfEntity(importDxfEntity: ImportDxfEntity) {
        importDxfDao.updateDxfEntity(importDxfEntity)
    }

    /**
     * Returns the DAO's flow unchanged, so collectors get a new list each time the DAO's query for
     * this project emits.
     */
    fun queryDxfEntitiesForProject(projectId: Long): Flow<List<ImportDxfEntity>> {
        return importDxfDao.queryDxfImportsForProject(projectId)
    }

    suspend fun insertDxfLayerEntity(importDxfLayerEntity: ImportDxfLayerEntity): Long {
        return importDxfDao.insertDxfLayerEntity(importDxfLayerEntity)
    }

    suspend fun insertDxfObjectEntity(importDxfObjectEntity: ImportDxfObjectEntity): Long {
        return importDxfDao.insertDxfObjectEntity(importDxfObjectEntity)
    }

    /**
     * The whole list goes to the DAO in a single call, not point by point.
     */
    suspend fun insertDxfPoints(dxfPoints: List<ImportDxfPointEntity>) {
        importDxfDao.insertDxfPoints(dxfPoints)
    }
}
