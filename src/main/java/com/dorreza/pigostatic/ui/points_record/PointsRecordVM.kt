/*
 * Backs the point-recording screen: it keeps a WGS-or-projected display toggle, loads the current
 * project and its survey code into flows, stores code changes, and links a captured media URI to a
 * point. setupProject fills the cached projectEntity that updateOffset and setCode later read and
 * refresh, so it has to run first; until then updateOffset does nothing and setCode stores
 * nothing. Media saving is split in two: setupTempUriAndEntity stores the URI and point, and
 * saveMedia later reads them.
 */
package com.dorreza.pigostatic.ui.points_record

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.models.entities.points.MediaPointEntity
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.models.entities.prefixes.PrefixEntity
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import com.dorreza.pigostatic.data.models.entities.projections.ProjectionEntity
import com.dorreza.pigostatic.data.models.settings.AngleFormatType
import com.dorreza.pigostatic.data.repository.PointMediaRepository
import com.dorreza.pigostatic.data.repository.PointsRecordRepository
import com.dorreza.pigostatic.data.repository.PointsRepository
import com.dorreza.pigostatic.data.repository.ProjectionsRepository
import com.dorreza.pigostatic.data.repository.ProjectsRepository
import com.dorreza.pigostatic.data.repository.SettingsRepository
import com.dorreza.pigostatic.data.repository.SurveyCodeRepository
import com.dorreza.pigostatic.ui.common.createStateFlow
import com.dorreza.pigostatic.ui.survey.SurveyVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.Date
import javax.inject.Inject

class PointsRecordVM @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val projectionsRepository: ProjectionsRepository,
    private val pointsRecordRepository: PointsRecordRepository,
    private val projectsRepository: ProjectsRepository,
    private val pointsRepository: PointsRepository,
    private val surveyCodeRepository: SurveyCodeRepository,
    private val mediaRepository: PointMediaRepository,
) : ViewModel() {
    /**
     * Loaded by setupProject, reloaded by updateOffset and edited in place by setCode; every
     * project coroutine here runs in viewModelScope.
     */
    private var projectionEntity: ProjectionEntity? = null
    private var projectEntity: ProjectEntity? = null


    private val _isWgsData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * The repository returns -1L when no projection is chosen.
     */
    fun getIsProjectionAvailable() = projectionsRepository.getCurrentSelectedProjection() != -1L

    val isWgsData: LiveData<Boolean> = _isWgsData
    /**
     * Starts as true when no projection is available, so coordinates default to WGS in that case.
     */
    var isWgs = !getIsProjectionAvailable()

    var tempPointEntity : PointEntity? = null
    var tempUri : Uri? = null

    /**
     * Both flows are emitted to with tryEmit, which never suspends; whether collectors see a value
     * depends on how createStateFlow sets up the buffer.
     */
    val projectCodesFlow: MutableSharedFlow<SurveyVM.SurveyProjectAndCodesItem> =
        createStateFlow<SurveyVM.SurveyProjectAndCodesItem>()
    val heightOffsetFlow: MutableSharedFlow<Double> = createStateFlow<Double>()
    init {
        _isWgsData.value = isWgs
    }

    fun changeFormat(){
        // Toggling is ignored while no projection is selected, so isWgs keeps its initial
        // value.
        if (!getIsProjectionAvailable()) return
        isWgs = !isWgs
        _isWgsData.value = isWgs
    }

    fun getSelectedPrefix(): Flow<List<PrefixEntity>> = pointsRecordRepository.prefixesFlow

    fun getHeightCompensationEnabled() = settingsRepository.getHeightOffsetEnabled()
    fun getHeightCompensation() = settingsRepository.getHeightOffset()

    fun getAngleFormat() = settingsRepository.getDegreeType()
    /**
     * With a projection selected and WGS off, data is shown as ENH; otherwise the user's angle
     * setting applies.
     */
    fun getDataFormat(): AngleFormatType = if (!isWgs && getIsProjectionAvailable()) {
        AngleFormatType.ENH
    } else {
        getAngleFormat()
    }

    fun setupProject(projectId: Long) = viewModelScope.launch {
        val project = projectsRepository.getProject(projectId)
        projectEntity = project
        // Falls back to code 1 when the project is missing or has no current code.
        val codeId = project?.currentCodeId ?: 1L
        val codeEntity = surveyCodeRepository.getCode(codeId)
        projectCodesFlow.tryEmit(SurveyVM.SurveyProjectAndCodesItem(project, codeEntity))
        // A missing project gives an offset of 0.0.
        heightOffsetFlow.tryEmit(project?.heightOffset ?: 0.0)
    }

    fun updateOffset() = viewModelScope.launch {
        if (projectEntity == null) return@launch
        // Reads the project again so an offset changed elsewhere reaches heightOffsetFlow.
        projectEntity = projectsRepository.getProject(projectEntity?.id ?: -1L)
        heightOffsetFlow.tryEmit(projectEntity?.heightOffset ?: 0.0)
    }

    fun setCode(codeId: Long) = viewModelScope.launch {
        val codeEntity = surveyCodeRepository.getCode(codeId)
        // A missing project or code passes -1L as its id to the lookup.
        val objectEntity = surveyCodeRepository
            .getObjectByCode(projectEntity?.id ?: -1L, codeEntity?.id ?: -1L)
        // These writes change the cached entity before the null check below, so with no project
        // they have no effect.
        projectEntity?.currentCodeId = codeEntity?.id
        projectEntity?.currentObjectId = objectEntity?.id
        // Stored as epoch milliseconds.
        projectEntity?.editedAt = Date().time
        // Without a loaded project, nothing is saved or emitted.
        val project = projectEntity ?: return@launch
        projectsRepository.updateProject(project)
        projectCodesFlow.tryEmit(SurveyVM.SurveyProjectAndCodesItem(project, codeEntity))
    }

    fun observeLastPoint(projectId: Long): Flow<PointEntity?> {
        return pointsRepository.observeLastPoint(projectId)
    }

    fun setupTempUriAndEntity(uri: Uri?, pointEntity: PointEntity?){
        tempUri = uri
        tempPointEntity = pointEntity
    }

    /**
     * Runs on the IO dispatcher. It stops without inserting anything unless both temporary values
     * were set, and it does not clear them afterwards.
     */
    fun saveMedia() = viewModelScope.launch(Dispatchers.IO) {
        val uri = tempUri ?: return@launch
        val pointEntity = tempPointEntity ?: return@launch
        mediaRepository.insertPointMedia(MediaPointEntity(pointId = pointEntity.id,
            uri = uri.toString()))
    }
}
