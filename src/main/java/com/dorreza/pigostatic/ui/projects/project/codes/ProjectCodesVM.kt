/*
 * Keeps a project's survey codes for the codes screen. setupProject loads them sorted and
 * publishes them on codesFlow, and reordering moves one code and saves every code's new index.
 * Deletion is refused while points of the project still use the code. Reordering works on the
 * cached list, so it does nothing until setupProject has finished. Delete outcomes go out on
 * statusFlow as event and status pairs.
 */
package com.dorreza.pigostatic.ui.projects.project.codes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeEntity
import com.dorreza.pigostatic.data.repository.PointsRepository
import com.dorreza.pigostatic.data.repository.ProjectWithCodesRepository
import com.dorreza.pigostatic.ui.common.createEventFlow
import com.dorreza.pigostatic.ui.common.createStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ProjectCodesVM @Inject constructor(
    private val projectWithCodesRepository: ProjectWithCodesRepository,
    private val pointsRepository: PointsRepository
) : ViewModel() {

    val codesFlow: MutableSharedFlow<List<SurveyCodeEntity>> = createStateFlow<List<SurveyCodeEntity>>()
    val statusFlow: MutableSharedFlow<ProjectCodeEventItem> = createEventFlow<ProjectCodeEventItem>()

    /**
     * This is the last list loaded or reordered, and it stays null until setupProject completes.
     */
    private var currentCodes: List<SurveyCodeEntity>? = null

    fun setupProject(projectId: Long): Job =
        viewModelScope.launch {
            val codes = projectWithCodesRepository.getCodesSorted(projectId)
            currentCodes = codes
            codesFlow.tryEmit(codes)
        }

    fun updateCodesSortOrder(projectId: Long, fromPosition: Int, toPosition: Int): Job =
        viewModelScope.launch {
            val codes = currentCodes ?: return@launch
            // Both positions must index the current list, or nothing is saved or emitted.
            if (fromPosition < 0 || toPosition < 0 || fromPosition >= codes.size || toPosition >= codes.size) return@launch

            val newCodes = codes.toMutableList()
            // Remove then insert moves one code. For [A,B,C] with from 0 and to 2, removing A
            // gives [B,C], and inserting at 2 gives [B,C,A].
            val movedItem = newCodes.removeAt(fromPosition)
            newCodes.add(toPosition, movedItem)

            // Each code's new list index becomes its sort order, keyed by id. In the example above
            // this gives B to 0, C to 1 and A to 2.
            val sortOrders = newCodes.mapIndexed { index, code -> code.id to index }.toMap()
            projectWithCodesRepository.updateCodesSortOrder(projectId, sortOrders)

            currentCodes = newCodes
            codesFlow.tryEmit(newCodes)
        }

    fun deleteCodeFromProject(
        projectId: Long,
        codeId: Long,
    ): Job =
        viewModelScope.launch {
            val pointsCount = pointsRepository.getPointsCountByCodeAndProject(projectId, codeId)
            // A code still used by points of the project cannot be removed
            if (pointsCount > 0) {
                statusFlow.tryEmit(
                    ProjectCodeEventItem(
                        ProjectCodesEvent.DELETE,
                        ProjectCodesStatus.ERROR
                    )
                )
                return@launch
            }
            projectWithCodesRepository.deleteCodeFromProject(projectId, codeId)
            // The reload runs as its own coroutine, so SUCCESS may be emitted before the refreshed
            // list reaches codesFlow.
            setupProject(projectId)
            statusFlow.tryEmit(
                ProjectCodeEventItem(
                    ProjectCodesEvent.DELETE,
                    ProjectCodesStatus.SUCCESS
                )
            )
        }

    data class ProjectCodeEventItem(
        val event: ProjectCodesEvent,
        val status: ProjectCodesStatus
    )

    enum class ProjectCodesEvent {
        DELETE
    }

    enum class ProjectCodesStatus {
        SUCCESS, ERROR
    }
}
