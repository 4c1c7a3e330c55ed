/*
 * Holds the screen state for a project's point list: which points are selected, whether select
 * mode is on, and which angle format is shown. Each piece of state lives in a plain field and is
 * mirrored into a shared flow with tryEmit after every change, with the starting values emitted in
 * init. Point lists come straight from repository flows, and deletion of the selected points runs
 * in viewModelScope.
 */
package com.dorreza.pigostatic.ui.projects.project.project_points

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.models.settings.AngleFormatType
import com.dorreza.pigostatic.data.repository.PointsRepository
import com.dorreza.pigostatic.data.repository.ProjectionsRepository
import com.dorreza.pigostatic.data.repository.ProjectsRepository
import com.dorreza.pigostatic.data.repository.SettingsRepository
import com.dorreza.pigostatic.ui.common.createStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class ProjectPointsVM @Inject constructor(
    private val pointsRepository: PointsRepository,
    private val projectionsRepository: ProjectionsRepository,
    private val settingsRepository: SettingsRepository,
    private val projectsRepository: ProjectsRepository,
) : ViewModel() {
    val selectModeFlow: MutableSharedFlow<Boolean> = createStateFlow<Boolean>()

    var isSelectMode = false

    private val selectedItems = mutableListOf<PointEntity>()
    val selectedItemsFlow: MutableSharedFlow<List<PointEntity>> = createStateFlow<List<PointEntity>>()

    val angleFormatTypeFlow: MutableSharedFlow<AngleFormatType> = createStateFlow<AngleFormatType>()
    /**
     * Computed during construction, after angleFormatTypeFlow exists and before init emits it.
     */
    var angleFormatType: AngleFormatType = getDataFormat()
    private var projectId: Long? = null

    init {
        angleFormatTypeFlow.tryEmit(angleFormatType)
        selectModeFlow.tryEmit(isSelectMode)
    }

    fun observeProjectEntity(projectId: Long): Flow<List<PointEntity>> =
        projectsRepository.observeProject(projectId).map {
            val selectedPoint = it?.selectedPointId
            // A null project or a missing selectedPointId falls back to -1L, and listOfNotNull
            // turns a null getById result into an empty list.
            listOfNotNull(pointsRepository.getById(selectedPoint ?: -1L))
        }

    fun getPoints(projectId: Long): Flow<List<PointEntity>> {
        this.projectId = projectId
        return pointsRepository.observeByProject(projectId)
    }

    fun updateAngleFormat() {
        // Toggles between ENH and the settings degree type: ENH becomes the settings value, and
        // any other value becomes ENH.
        angleFormatType = if (angleFormatType == AngleFormatType.ENH) getAngleFormat()
        else AngleFormatType.ENH
        angleFormatTypeFlow.tryEmit(angleFormatType)
    }

    fun getDataFormat(): AngleFormatType {
        // -1L means no projection is selected, so the format starts at ENH only when a projection
        // is active.
        val isProjectionMode = projectionsRepository.getCurrentSelectedProjection() != -1L
        return if (isProjectionMode) AngleFormatType.ENH else getAngleFormat()
    }

    fun getAngleFormat(): AngleFormatType = settingsRepository.getDegreeType()

    fun setSelectMode() {
        isSelectMode = !isSelectMode
        selectModeFlow.tryEmit(isSelectMode)
    }

    fun addSelectedItem(pointEntity: PointEntity) {
        // Membership is matched by id, so tapping a point that is already selected removes it even
        // if it arrives as a different instance.
        if (selectedItems.any { it.id == pointEntity.id }) selectedItems.removeAll { it.id == pointEntity.id }
        else selectedItems.add(pointEntity)

        // When the last point is deselected, select mode ends and the empty list is emitted.
        if (selectedItems.size > 0) selectedItemsFlow.tryEmit(selectedItems)
        else {
            selectedItems.clear()
            isSelectMode = false
            selectModeFlow.tryEmit(false)
            selectedItemsFlow.tryEmit(selectedItems)
        }
    }

    fun deleteSelected(): Job = viewModelScope.launch {
        // Points are deleted one at a time before the selection is cleared and select mode is
        // turned off.
        selectedItems.forEach { pointsRepository.delete(it.id) }
        selectedItems.clear()
        isSelectMode = false
        selectModeFlow.tryEmit(isSelectMode)
        selectedItemsFlow.tryEmit(selectedItems)
    }

}
