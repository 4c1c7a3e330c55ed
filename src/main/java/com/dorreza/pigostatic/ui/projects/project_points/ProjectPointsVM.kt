/*
 * Loads a project's points from PointsRepository in viewModelScope and publishes them on
 * pointsFlow for ProjectPointsFragment to observe.
 */
package com.dorreza.pigostatic.ui.projects.project_points

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.repository.PointsRepository
import com.dorreza.pigostatic.ui.common.createStateFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ProjectPointsVM @Inject constructor(
    private val pointsRepository: PointsRepository
) : ViewModel() {
    val pointsFlow: MutableSharedFlow<List<PointEntity>> = createStateFlow()

    fun setupPoints(projectId: Long?) = viewModelScope.launch {
        // A null projectId ends the coroutine without emitting, so observers keep whatever
        // pointsFlow already holds.
        projectId ?: return@launch
        val pointsListDB = pointsRepository.getPointsByProjectId(projectId)
        pointsFlow.tryEmit(pointsListDB)
    }

}
