/*
 * Loads a project by id from the repository into a held entity and publishes it through a shared
 * flow. Toggling fix-only changes that same held entity in place and publishes it again.
 * setupProject has to finish loading first; otherwise the toggle changes nothing and emits null.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_fix

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import com.dorreza.pigostatic.data.repository.ProjectsRepository
import com.dorreza.pigostatic.ui.common.createStateFlow
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ProjectSettingsFixVM @Inject constructor(private val projectsRepository: ProjectsRepository) : ViewModel() {

    var projectEntity: ProjectEntity? = null
    val projectEntityFlow: MutableSharedFlow<ProjectEntity?> = createStateFlow()

    fun setupProject(projectId: Long?) = viewModelScope.launch {
        Log.d("ASDASDASDASD", "ASDASDASD PROJECT ID ${projectId}")
        // A null id returns early, leaving the held entity and the flow unchanged.
        if (projectId == null) return@launch
        projectEntity = projectsRepository.getProject(projectId)
        projectEntityFlow.tryEmit(projectEntity)
    }

    fun setFixOnlyValue(value: Boolean) = viewModelScope.launch(Dispatchers.IO) {
        Log.d("ASDASDASDASD", "SET FIX ONLY ${value}")
        // Writes on the IO dispatcher to the object loaded by setupProject, so whoever holds that
        // instance sees the new flag.
        projectEntity?.isFixOnly = value
        projectEntityFlow.tryEmit(projectEntity)
    }

}
