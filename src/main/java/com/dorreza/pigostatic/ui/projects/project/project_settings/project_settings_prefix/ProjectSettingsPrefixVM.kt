/*
 * A view model that loads a project's current prefix and its prefix list into flows, and saves a
 * typed prefix back to the project. setProjectId should run before setPrefix, because setPrefix
 * reads the projectId it stores; setPrefix reuses a prefix matched by name or inserts a new one,
 * links it to the project, then emits success.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_prefix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorreza.pigostatic.data.models.entities.prefixes.PrefixEntity
import com.dorreza.pigostatic.data.repository.PrefixRepository
import com.dorreza.pigostatic.data.repository.ProjectsRepository
import com.dorreza.pigostatic.ui.common.createEventFlow
import com.dorreza.pigostatic.ui.common.createStateFlow

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ProjectSettingsPrefixVM @Inject constructor(
    private val projectsRepository: ProjectsRepository,
    private val prefixRepository: PrefixRepository,
) : ViewModel() {

    /**
     * Holds -1 until setProjectId stores the real id.
     */
    var projectId : Long? = -1
    val currentPrefixFlow: MutableSharedFlow<PrefixEntity> = createStateFlow<PrefixEntity>()
    val prefixes: MutableSharedFlow<List<PrefixEntity>> = createStateFlow<List<PrefixEntity>>()
    val success: MutableSharedFlow<Boolean> = createEventFlow<Boolean>()

    fun setProjectId(projId: Long) = viewModelScope.launch {
        projectId = projId
        val project = projectsRepository.getProject(projId)
        // Projects without an assigned prefix fall back to prefix 1
        val selectedPrefix = project?.prefixId ?: 1L
        // If this prefix is missing, neither flow emits.
        val prefixEntity = prefixRepository.getPrefixById(selectedPrefix) ?: return@launch
        currentPrefixFlow.tryEmit(prefixEntity)
        val prefixesTemp = prefixRepository.getAllPrefixes(projId)
        prefixes.tryEmit(prefixesTemp)
    }

    fun setPrefix(newPrefix: String) = viewModelScope.launch(Dispatchers.IO) {
        // Split trailing digits (the starting count) from the prefix text
        val pattern = Regex("(\\d*)$")
        val match = pattern.find(newPrefix)
        // For "AB12" the count is 12 and the name is "AB"; for "AB" the digit group is empty, so
        // the count is null and an inserted prefix starts at 0.
        val count = match?.groupValues?.get(0)?.toIntOrNull()
        val newPrefixOnly = pattern.replace(newPrefix, "")
        val prefix = prefixRepository.getPrefixByName(newPrefixOnly, projectId ?: -1)

        // An existing prefix keeps its own start index, so the typed count only applies when a new
        // prefix is inserted.
        val prefixId = prefix?.id
            ?: prefixRepository.insertPrefix(
                PrefixEntity(
                    name = newPrefixOnly,
                    startIndex = count ?: 0,
                    projectId = projectId
                )
            )
        // If the project is missing, success never emits, even when a prefix was already inserted
        // above.
        val project = projectsRepository.getProject(projectId ?: return@launch)
        project?.prefixId = prefixId
        if (project == null) return@launch
        projectsRepository.updateProject(project)

        success.tryEmit(true)
    }


}
