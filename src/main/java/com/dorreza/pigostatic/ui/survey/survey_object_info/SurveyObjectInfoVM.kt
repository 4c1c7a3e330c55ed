/*
 * Loads a survey object with its survey code and publishes the pair on codeObjectItemFlow, exposes
 * the object's points, soft-deletes points and attaches captured media to a point. Saving media
 * relies on shared state: setupTempUri stores a Uri and a point, and saveMedia later reads both.
 * The work in setupObject, deletePoint and saveMedia runs in viewModelScope coroutines.
 */
package com.dorreza.pigostatic.ui.survey.survey_object_info

import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorreza.pigostatic.base.toApiFormatedString
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeEntity
import com.dorreza.pigostatic.data.models.entities.codes.SurveyObjectEntity
import com.dorreza.pigostatic.data.models.entities.points.MediaPointEntity
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.repository.PointMediaRepository
import com.dorreza.pigostatic.data.repository.PointsRepository
import com.dorreza.pigostatic.data.repository.SurveyCodeRepository
import com.dorreza.pigostatic.ui.common.createStateFlow

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SurveyObjectInfoVM @Inject constructor(
    private val pointsRepository: PointsRepository,
    private val codesRepository: SurveyCodeRepository,
    private val mediaRepository: PointMediaRepository
) : ViewModel() {

    /**
     * Media Uri waiting to be saved; setupTempUri sets it together with pointEntity, and saveMedia
     * reads it.
     */
    var tempUri: Uri? = null

    data class CodeObjectItem(
        var surveyCodeEntity: SurveyCodeEntity?,
        var surveyObjectEntity: SurveyObjectEntity?
    )

    /**
     * Either entity in the emitted pair can be null, because getObject may find no object.
     */
    val codeObjectItemFlow: MutableSharedFlow<CodeObjectItem> = createStateFlow()

    fun observePoints(objectId: Long) = pointsRepository.observeByObject(objectId)

    fun setupObject(objectId: Long) = viewModelScope.launch {
        codesRepository.getObject(objectId).also { objectEntity ->
            // Falls back to code id 1 when the object is not found
            val codeEntity = codesRepository.getCode(objectEntity?.surveyCodeId ?: 1L)
            codeObjectItemFlow.tryEmit(
                CodeObjectItem(
                    surveyCodeEntity = codeEntity,
                    surveyObjectEntity = objectEntity
                )
            )
        }
    }

    var pointEntity: PointEntity? = null

    /**
     * Must run before saveMedia, which does nothing unless both values are set.
     */
    fun setupTempUri(pointEntity: PointEntity, uri: Uri?) {
        this.tempUri = uri
        this.pointEntity = pointEntity
    }

    fun deletePoint(pointEntity: PointEntity) = viewModelScope.launch {
        // Soft delete: the point is stamped with the current time in API format and updated, not
        // removed.
        pointEntity.deletedAt = Date().toApiFormatedString()
        pointsRepository.update(pointEntity)
    }

    fun saveMedia() = viewModelScope.launch {
        // Copying into locals lets the null checks smart-cast the mutable properties.
        val temp = tempUri
        val point = pointEntity
        if (temp == null || point == null) return@launch
        val mediaPointEntity = MediaPointEntity(
            uri = temp.toString(),
            pointId = point.id,
        )
        mediaRepository.insertPointMedia(mediaPointEntity)
        var medias = mediaRepository.getMediaForPoint(pointEntity!!.id)
    }
}
