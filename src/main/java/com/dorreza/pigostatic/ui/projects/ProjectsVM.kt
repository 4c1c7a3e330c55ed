/*
 * Exposes the stored project list and deletes a project along with its points, survey codes and
 * project-code links through injected repositories. Deletion runs in viewModelScope, so clearing
 * the ViewModel cancels it.
 */
package com.dorreza.pigostatic.ui.projects

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import com.dorreza.pigostatic.data.repository.PointsRepository
import com.dorreza.pigostatic.data.repository.ProjectWithCodesRepository
import com.dorreza.pigostatic.data.repository.ProjectsRepository
import com.dorreza.pigostatic.data.repository.SurveyCodeRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ProjectsVM @Inject constructor(
    private val projectsRepository: ProjectsRepository,
    private val pointsRepository: PointsRepository,
    private val surveyCodeRepository: SurveyCodeRepository,
    private val projectWithCodesRepository: ProjectWithCodesRepository,
) : ViewModel() {
    /**
     * Passed straight through from the repository, so the UI sees whatever that flow emits.
     */
    val projectsFlow: Flow<List<ProjectEntity>> = projectsRepository.projectsFlow

    // Removes the project's dependent data first, then the project itself.
    fun deleteProject(projectId: Long): Job = viewModelScope.launch {
        // An unknown id ends the job without deleting anything.
        val project = projectsRepository.getProject(projectId) ?: return@launch
        // Steps run one after another; if one throws, later deletes are skipped and the project
        // row remains.
        pointsRepository.deletePointsByProjectId(project.id)
        surveyCodeRepository.deleteForProject(project.id)
        projectWithCodesRepository.deleteProject(project.id)
        projectsRepository.deleteProject(project.id)
    }
}
