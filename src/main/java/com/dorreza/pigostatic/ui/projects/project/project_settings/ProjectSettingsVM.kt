/*
 * Holds the settings screen state for one project. initProject loads the project into
 * projectEntity and pushes it, along with the app-wide survey settings, into the flows. Each
 * project edit then changes that cached entity, stamps editedAt, writes it through
 * ProjectsRepository and re-emits it on projectFlow. Settings toggles read the stored value, write
 * the new one and emit it. The project save methods only act once initProject has found a project,
 * because they go through the nullable projectEntity.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorreza.pigostatic.data.models.entities.prefixes.PrefixEntity
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import com.dorreza.pigostatic.data.models.entities.tiiles.TilesEntity
import com.dorreza.pigostatic.data.models.survey.SurveyCodeStyle
import com.dorreza.pigostatic.data.repository.AuthRepository
import com.dorreza.pigostatic.data.repository.PrefixRepository
import com.dorreza.pigostatic.data.repository.ProjectsRepository
import com.dorreza.pigostatic.data.repository.SettingsRepository
import com.dorreza.pigostatic.data.repository.TilesRepository
import com.dorreza.pigostatic.ui.common.createStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ProjectSettingsVM @Inject constructor(
    private val authRepository: AuthRepository,
    private val projectsRepository: ProjectsRepository,
    private val prefixRepository: PrefixRepository,
    private val tilesRepository: TilesRepository,
    private val settingsRepository: SettingsRepository
) : ViewModel() {

    /**
     * There is one flow per editable value, and each is fed with tryEmit, which does not suspend,
     * so the IO coroutines push values directly.
     */
    val projectFlow = createStateFlow<ProjectEntity>()
    val projectPrefixFlow = createStateFlow<PrefixEntity>()
    val tilesServerFlow = createStateFlow<TilesEntity>()
    val pointRecordTimeFlow = createStateFlow<Int>()
    val photoAfterRecordSettingsFlow = createStateFlow<SettingsRepository.PhotoAfterRecordSettings>()
    val surveyCodeStyleFlow = createStateFlow<SurveyCodeStyle>()
    val surveyCodeOnLongClickEnabledFlow = createStateFlow<Boolean>()

    fun checkAuth(): Boolean {
        return authRepository.checkAuth()
    }

    /**
     * This cached project is shared by the project save methods. It is null until initProject
     * finds the project, and null again if updateOffset's reload returns nothing; while it is
     * null, those saves do nothing.
     */
    var projectEntity: ProjectEntity? = null

    /**
     * If the id has no project, nothing is emitted, not even the settings flows, although they do
     * not depend on the project.
     */
    fun initProject(projectId: Long) = viewModelScope.launch(Dispatchers.IO) {
        projectsRepository.getProject(projectId)
            ?.let {
                projectEntity = it
                projectFlow.tryEmit(it)
                pointRecordTimeFlow.tryEmit(settingsRepository.getPointRecordTime())
                photoAfterRecordSettingsFlow.tryEmit(settingsRepository.getSurveyPhotoAfterRecordSettings())
                surveyCodeStyleFlow.tryEmit(settingsRepository.getSurveyCodeStyle())
                surveyCodeOnLongClickEnabledFlow.tryEmit(settingsRepository.getSurveyCodeOnLongClickEnabled())
            }
    }

    fun saveIcon(iconId: Int) = viewModelScope.launch(Dispatchers.IO) {
        projectEntity?.icon = iconId
        // editedAt takes the current time in milliseconds since the epoch, so each edit updates
        // the modification stamp before the write.
        projectEntity?.editedAt = Date().time
        projectEntity?.let {
            projectsRepository.updateProject(it)
        }
        projectEntity?.let {
            projectFlow.tryEmit(it)
        }
    }

    fun saveName(name: String) = viewModelScope.launch(Dispatchers.IO) {
        projectEntity?.name = name
        projectEntity?.editedAt = Date().time
        projectEntity?.let {
            projectsRepository.updateProject(it)
        }
        projectEntity?.let {
            projectFlow.tryEmit(it)
        }
    }

    /**
     * This runs on viewModelScope's default main dispatcher rather than Dispatchers.IO, and it
     * does the same work as saveFixRecord.
     */
    fun saveFixOnly(value: Boolean) = viewModelScope.launch {
        projectEntity?.isFixOnly = value
        projectEntity?.editedAt = Date().time
        projectEntity?.let {
            projectsRepository.updateProject(it)
        }
        projectEntity?.let {
            projectFlow.tryEmit(it)
        }
    }

    fun saveColor(color: Int) = viewModelScope.launch(Dispatchers.IO) {
        projectEntity?.iconColor = color
        projectEntity?.editedAt = Date().time
        projectEntity?.let {
            projectsRepository.updateProject(it)
        }
        projectEntity?.let {
            projectFlow.tryEmit(it)
        }
    }

    /**
     * Replaces the cache with a fresh read of the same id, so a height offset changed outside this
     * ViewModel reaches projectFlow and later saves write the new fields instead of the stale
     * ones.
     */
    fun updateOffset() = viewModelScope.launch(Dispatchers.IO) {
        projectEntity?.let {
            projectEntity = projectsRepository.getProject(it.id)
        }
        projectEntity?.let {
            projectFlow.tryEmit(it)
        }
    }

    fun saveOffset(offset: Double) = viewModelScope.launch(Dispatchers.IO) {
        projectEntity?.heightOffset = offset
        projectEntity?.editedAt = Date().time
        projectEntity?.let {
            projectsRepository.updateProject(it)
        }
        projectEntity?.let {
            projectFlow.tryEmit(it)
        }
    }

    /**
     * Point record time is a global setting, not a project field, so this bypasses projectEntity
     * and works even before initProject.
     */
    fun saveRecordTime(time: Int) = viewModelScope.launch {
        settingsRepository.setPointRecordTime(time)
        pointRecordTimeFlow.tryEmit(time)
    }

    fun saveFixRecord(isFixOnly: Boolean) = viewModelScope.launch {
        projectEntity?.isFixOnly = isFixOnly
        projectEntity?.editedAt = Date().time
        projectEntity?.let {
            projectsRepository.updateProject(it)
        }
        projectEntity?.let {
            projectFlow.tryEmit(it)
        }
    }

    fun setSurveyCodeStyle(value: Int) = viewModelScope.launch {
        surveyCodeStyleFlow.tryEmit(settingsRepository.getSurveyCodeStyle())
    }

    fun setPhotoAfterRecordState(isEnabled: Boolean) = viewModelScope.launch {
        settingsRepository.setIsPhotoAfterRecordEnabled(isEnabled)
        refreshPhotoAfterRecordSettings()
    }

    /**
     * Reads the stored state and writes its negation, so a stored true becomes false. It then
     * re-reads the whole settings object so that the flow carries every field as stored.
     */
    fun setPhotoAfterRecordState() = viewModelScope.launch {
        val settings = settingsRepository.getSurveyPhotoAfterRecordSettings()
        settingsRepository.setIsPhotoAfterRecordEnabled(!settings.isEnabled)
        refreshPhotoAfterRecordSettings()
    }

    /**
     * Reads synchronously on the caller's thread; both setPhotoAfterRecordState overloads call it
     * after their write.
     */
    fun refreshPhotoAfterRecordSettings() {
        photoAfterRecordSettingsFlow.tryEmit(settingsRepository.getSurveyPhotoAfterRecordSettings())
    }

    /**
     * Emits the computed negation instead of re-reading it, so for a stored false the flow gets
     * true right after the write.
     */
    fun setSurveyCodeOnLongClickEnabled() = viewModelScope.launch {
        val enabled = settingsRepository.getSurveyCodeOnLongClickEnabled()
        settingsRepository.setSurveyCodeOnLongClickEnabled(!enabled)
        surveyCodeOnLongClickEnabledFlow.tryEmit(!enabled)
    }
}
