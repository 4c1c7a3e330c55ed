/*
 * Lists every survey code with a flag for whether it is linked to a given project, and publishes
 * that list on an event flow. setupProject loads the first list; update toggles one link, then
 * rebuilds and republishes the whole list the same way. Both run as coroutines in viewModelScope
 * and return their Job, and a null project id makes either do nothing.
 */
package com.dorreza.pigostatic.ui.projects.project.codes.add_codes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeEntity
import com.dorreza.pigostatic.data.repository.ProjectWithCodesRepository
import com.dorreza.pigostatic.data.repository.SurveyCodeRepository
import com.dorreza.pigostatic.ui.common.createEventFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ProjectCodesAddVM @Inject constructor(
    private val surveyCodeRepository: SurveyCodeRepository,
    private val projectWithCodesRepository: ProjectWithCodesRepository
) : ViewModel() {

    val selectedCodesFlow = createEventFlow<List<ProjectSurveyCodeItem>?>()

    data class ProjectSurveyCodeItem(
        val codeEntity: SurveyCodeEntity,
        var isActive: Boolean
    )

    fun setupProject(projectId: Long?) = viewModelScope.launch {
        if (projectId == null) return@launch

        val selectedCodes = projectWithCodesRepository.getCodes(projectId)?.codes
        val allCodes = surveyCodeRepository.getCodes()
        // A null code list from the repository yields a null emission, not an empty list.
        val retData = allCodes?.map {
            ProjectSurveyCodeItem(
                codeEntity = it,
                isActive = selectedCodes?.any { code -> code.id == it.id } ?: (false)
            )
        }
        selectedCodesFlow.tryEmit(retData)
    }

    // Toggles the code's membership in the project, then re-emits the full list.
    fun update(projectId: Long?, surveyCodeEntity: SurveyCodeEntity) =
        viewModelScope.launch {

            if (projectId == null) return@launch
            // Whether the link exists decides the direction: linked codes are removed and unlinked
            // ones added.
            if (projectWithCodesRepository.exists(projectId, surveyCodeEntity.id)) {
                projectWithCodesRepository.deleteCodeFromProject(projectId, surveyCodeEntity.id)
            } else {
                projectWithCodesRepository.setupNewCodeToProject(projectId, surveyCodeEntity.id)
            }

            // Read after the write so the emitted flags include this toggle.
            val selectedCodes = projectWithCodesRepository.getCodes(projectId)?.codes
            val allCodes = surveyCodeRepository.getCodes()
            val retData = allCodes?.map {
                ProjectSurveyCodeItem(
                    codeEntity = it,
                    isActive = selectedCodes?.any { code -> code.id == it.id } ?: (false)
                )
            }
            selectedCodesFlow.tryEmit(retData)
        }
}
