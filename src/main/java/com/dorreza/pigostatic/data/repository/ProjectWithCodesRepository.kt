/*
 * Wraps a DAO for the links between projects and codes, running every call on the IO dispatcher so
 * callers can suspend from any coroutine. Each link carries a per-project sort order: new links
 * are appended after the current highest value, and reorder calls write whatever values the caller
 * supplies.
 */
package com.dorreza.pigostatic.data.repository

import com.dorreza.pigostatic.data.dao.ProjectWithCodesDao
import com.dorreza.pigostatic.data.models.entities.project.ProjectCodeCrossRef
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProjectWithCodesRepository @Inject constructor(
    private val projectWithCodesDao: ProjectWithCodesDao
) {

    suspend fun getCodes(projectId: Long) = withContext(Dispatchers.IO) {
        projectWithCodesDao.getProjectWithCodes(projectId)
    }

    suspend fun getCodesSorted(projectId: Long) = withContext(Dispatchers.IO) {
        projectWithCodesDao.getCodesForProjectSorted(projectId)
    }

    suspend fun exists(projectId: Long, codeId: Long) = withContext(Dispatchers.IO) {
        projectWithCodesDao.exists(projectId, codeId)
    }

    suspend fun setupNewCodeToProject(projectId: Long, codeId: Long) {
        withContext(Dispatchers.IO) {
            // A null maximum falls back to -1, so the first link gets order 0; a maximum of 4
            // gives 5.
            val maxSortOrder = projectWithCodesDao.getMaxSortOrder(projectId) ?: -1
            val newSortOrder = maxSortOrder + 1

            val adding = ProjectCodeCrossRef(
                projectId,
                codeId,
                newSortOrder
            )

            projectWithCodesDao.addCodeToProject(adding)
        }
    }

    suspend fun updateCodeSortOrder(projectId: Long, codeId: Long, sortOrder: Int) {
        withContext(Dispatchers.IO) {
            projectWithCodesDao.updateSortOrder(projectId, codeId, sortOrder)
        }
    }

    suspend fun updateCodesSortOrder(projectId: Long, sortOrders: Map<Long, Int>) {
        withContext(Dispatchers.IO) {
            // Each entry is a separate DAO update issued in map order; an empty map writes
            // nothing.
            sortOrders.forEach { (codeId, sortOrder) ->
                projectWithCodesDao.updateSortOrder(projectId, codeId, sortOrder)
            }
        }
    }

    suspend fun deleteProject(projectId: Long) {
        withContext(Dispatchers.IO) {
            projectWithCodesDao.deleteProject(projectId)
        }
    }

    suspend fun deleteCodeFromProject(projectId: Long, codeId: Long) {
        withContext(Dispatchers.IO) {
            // The sort order is left out here, so the constructor's default value fills it.
            val deleting = ProjectCodeCrossRef(
                projectId,
                codeId
            )

            projectWithCodesDao.removeCodeFromProject(deleting)
        }
    }
}
