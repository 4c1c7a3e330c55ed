/*
 * Room writes for DXF imports: an import row, its objects, layers and points, plus an update of
 * the import row and a per-project Flow of imports. The three single-entity inserts return the new
 * row id.
 */
package com.dorreza.pigostatic.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.dorreza.pigostatic.data.models.entities.import_dxf.ImportDxfEntity
import com.dorreza.pigostatic.data.models.entities.import_dxf.ImportDxfLayerEntity
import com.dorreza.pigostatic.data.models.entities.import_dxf.ImportDxfObjectEntity
import com.dorreza.pigostatic.data.models.entities.import_dxf.ImportDxfPointEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ImportDxfDao {

    @Insert
    suspend fun insertDxfEntity(importDxfEntity: ImportDxfEntity): Long

    @Insert
    suspend fun insertDxfObjectEntity(importDxfObjectEntity: ImportDxfObjectEntity): Long

    @Insert
    suspend fun insertDxfLayerEntity(importDxfLayerEntity: ImportDxfLayerEntity): Long

    @Update
    suspend fun updateDxfEntity(importDxfEntity: ImportDxfEntity)

    /**
     * Emits again whenever import_dxf_table changes.
     */
    @Query("SELECT * FROM import_dxf_table WHERE projectId = :projectId")
    fun queryDxfImportsForProject(projectId: Long): Flow<List<ImportDxfEntity>>

    /**
     * Room inserts the whole list in one transaction, so a conflict on any point throws and none
     * of the points are kept.
     */
    @Insert
    suspend fun insertDxfPoints(dxfPoints: List<ImportDxfPointEntity>)
}
