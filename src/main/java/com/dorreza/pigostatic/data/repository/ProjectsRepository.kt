/*
 * Wraps ProjectDao for project storage. Single-project reads, inserts, updates and deletes run on
 * the IO dispatcher inside try/catch, so a DAO exception is printed and turned into null or a
 * silent no-op instead of reaching the caller. Live observation passes the DAO's flows through
 * unchanged.
 */
package com.dorreza.pigostatic.data.repository

import com.dorreza.pigostatic.data.dao.ProjectDao
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import com.dorreza.pigostatic.data.models.entities.projections.ProjectionEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class ProjectsRepository @Inject constructor(
    private val projectDao: ProjectDao
){
    /**
     * Obtained from the DAO once, when the repository is built; every collector of this property
     * gets that same Flow object.
     */
    val projectsFlow: Flow<List<ProjectEntity>> = projectDao.observeProjects()

    suspend fun getProject(projectId: Long): ProjectEntity? {
        return withContext(Dispatchers.IO){
            try {
                projectDao.getProject(projectId)
            } catch (e: Exception){
                e.printStackTrace()
                // A failed lookup returns null, the same as when no project matches the id, so
                // callers cannot tell the two apart.
                null
            }
        }
    }

    fun observeProject(projectId: Long): Flow<ProjectEntity?> {
        return projectDao.observeProject(projectId)
    }

    /**
     * The projections that the projects carry, one per project that has one.
     */
    suspend fun getProjections(): List<ProjectionEntity> =
        projectDao.observeProjects().first().mapNotNull { it.projection }

    /**
     * Returns what the DAO insert returns, or null if the insert threw.
     */
    suspend fun insertProject(projectEntity: ProjectEntity): Long? {
        return withContext(Dispatchers.IO){
            try {
                projectDao.insertProject(projectEntity)
            } catch (e: Exception){
                e.printStackTrace()
                null
            }
        }
    }

    suspend fun updateProject(projectEntity: ProjectEntity){
        withContext(Dispatchers.IO){
            try {
                projectDao.updateProject(projectEntity)
            } catch (e: Exception){
                // The exception is swallowed, so the caller cannot detect a failed update.
                e.printStackTrace()
            }
        }
    }

    suspend fun deleteProject(id: Long){
        withContext(Dispatchers.IO){
            try {
                projectDao.deleteProject(id)
            } catch (e: Exception){
                e.printStackTrace()
            }
        }
    }
}
