/*
 * Keeps projections in a DAO, each stored as its name plus the whole ProjectionModel serialized to
 * JSON with Gson. It also remembers which projection is selected by saving its id in
 * SharedPreferences. projectionsFlow streams every stored row from the DAO. currentProjectionsFlow
 * carries the selected id: it is seeded from preferences at construction and re-emitted on each
 * selection change. Save, update, delete and lookup by id run on Dispatchers.IO.
 */
package com.dorreza.pigostatic.data.repository

import android.content.SharedPreferences
import com.google.gson.Gson
import com.dorreza.pigostatic.data.dao.ProjectionsDao
import com.dorreza.pigostatic.data.di.ProjectionsSharedPreferences
import com.dorreza.pigostatic.data.models.entities.projections.ProjectionEntity
import com.dorreza.pigostatic.data.models.projections.ProjectionModel
import com.dorreza.pigostatic.ui.common.createStateFlow
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class ProjectionsRepository @Inject constructor(private val projectionsDao : ProjectionsDao,
                                                @ProjectionsSharedPreferences private val sharedPreferences : SharedPreferences){

    val projectionsFlow: Flow<List<ProjectionEntity>> = projectionsDao.getAllItemsFlow()

    val currentProjectionsFlow: MutableSharedFlow<Long> = createStateFlow()

    init {
        // Seeds the flow with the stored id, or -1 when nothing is stored.
        currentProjectionsFlow.tryEmit(getCurrentSelectedProjection())
    }

    suspend fun getProjectionById(id : Long?) : ProjectionEntity? = withContext(Dispatchers.IO) {
        // A null id is looked up as -1.
        projectionsDao.getFromDbById(id ?: -1L)
    }

    // Returns -1 when no projection has been selected yet
    fun getCurrentSelectedProjection(): Long {
        val selectedProjectionId = sharedPreferences.getLong(KEY_SELECTED_PROJ, -1L)
        return selectedProjectionId
    }

    /**
     * Reads the preference directly and queries on the caller's dispatcher, unlike
     * getProjectionById.
     */
    suspend fun getSelectedProjections() : ProjectionEntity? {
        val selectedProjectionId = sharedPreferences.getLong(KEY_SELECTED_PROJ, -1L)
        return projectionsDao.getFromDbById(selectedProjectionId)
    }


    suspend fun setCurrentSelectedProjection(projectionId: Long) {
        // apply() writes asynchronously, so the id is emitted right after without waiting for the
        // write to finish.
        sharedPreferences.edit().putLong(KEY_SELECTED_PROJ, projectionId).apply()
        currentProjectionsFlow.tryEmit(projectionId)

    }

    suspend fun saveProjection(projectionModel: ProjectionModel) : Long =
        withContext(Dispatchers.IO) {
        // The name is kept both inside this JSON and in its own entity field.
        val json = Gson().toJson(projectionModel)
        projectionsDao.addItem(
            ProjectionEntity(name = projectionModel.name, data = json)
        )
    }

    suspend fun updateProjection(projectionModel: ProjectionModel, projectionId: Long) =
        withContext(Dispatchers.IO) {
            // An unknown id makes the whole call return null without reaching updateItem.
            val entity = projectionsDao.getFromDbById(projectionId) ?: return@withContext null
            entity.apply {
                name = projectionModel.name
                data = Gson().toJson(projectionModel)
            }
            projectionsDao.updateItem(entity)
    }

    suspend fun deleteProjection(projectionEntity: ProjectionEntity) {
        withContext(Dispatchers.IO) {
            projectionsDao.deleteItem(projectionEntity)
        }
    }

    companion object {
        /**
         * The same key is used by every read and the single write of the selected id.
         */
        private const val KEY_SELECTED_PROJ = "selected_proj_id"
    }

}
