/*
 * Loads one point and its attached media from the repositories and publishes them through flows
 * that the dialog observes. It can also mark a point as its project's selected point, delete a
 * point, and record newly captured media. Call setupPoint before saveMedia, because saveMedia
 * needs the cached point as well as a URI stored through setupTempUri. After each save, the
 * point's media list is read again and published.
 */
package com.dorreza.pigostatic.ui.projects.project.project_points.project_point_info

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.models.entities.points.MediaPointEntity
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.repository.PointMediaRepository
import com.dorreza.pigostatic.data.repository.PointsRepository
import com.dorreza.pigostatic.data.repository.ProjectsRepository
import com.dorreza.pigostatic.ui.common.createEventFlow
import com.dorreza.pigostatic.ui.common.createStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ProjectPointInfoVM @Inject constructor(
    private val pointsRepository: PointsRepository,
    private val mediaRepository: PointMediaRepository,
    private val projectsRepository: ProjectsRepository,
) : ViewModel() {

    val pointFlow = createStateFlow<PointEntity?>()
    val mediaPointFlow = createStateFlow<List<MediaPointEntity>>()
    val successDeleteFlow = createEventFlow<Unit>()
    /**
     * Holds the last point loaded by setupPoint. saveMedia reads its id and does nothing while it
     * is null.
     */
    private var pointEntity: PointEntity? = null

    data class PointItem(
        val pointEntity: PointEntity,
        val pointBaseline: Double?
    )

    /**
     * A null id returns before anything is emitted, so both flows keep whatever they last held.
     */
    fun setupPoint(pointId: Long?) = viewModelScope.launch {
        if (pointId == null) return@launch
        val point = pointsRepository.getById(pointId)

        mediaRepository.getMediaForPoint(pointId)
            .let { mediaPointFlow.tryEmit(it) }

        /**
         * The point is cached only after its media has been published. If getById returned null,
         * saveMedia stays a no-op.
         */
        pointEntity = point

        pointFlow.tryEmit(point)
    }

    fun setBasePoint(pointId: Long?) = viewModelScope.launch {
        // A null point id, or a point that is not found, becomes -1 for the lookups. The project
        // is updated only when getProject actually returns one.
        val selectedPoint = pointsRepository.getById(pointId ?: -1)
        val project = projectsRepository.getProject(selectedPoint?.projectId ?: -1)
        project?.selectedPointId = pointId
        // editedAt is stamped with the current time in milliseconds since the epoch.
        project?.editedAt = Date().time
        project?.let {
            projectsRepository.updateProject(it)
        }
    }

    fun deletePoint(pointId: Long?) = viewModelScope.launch {
        if (pointId == null) return@launch
        pointsRepository.delete(pointId)
        successDeleteFlow.tryEmit(Unit)
    }

    /**
     * Holds the captured media URI between setupTempUri and saveMedia.
     */
    var tempUri: Uri? = null

    fun setupTempUri(tempUri: Uri?) {
        this.tempUri = tempUri
    }

    fun saveMedia() = viewModelScope.launch {
        if (tempUri == null || pointEntity == null) return@launch
        val pointMediaEntity = MediaPointEntity(
            uri = tempUri.toString(),
            pointId = pointEntity!!.id
        )
        mediaRepository.insertPointMedia(pointMediaEntity)

        // The list is reloaded from the repository after the insert, so observers receive the
        // stored rows rather than a locally appended copy.
        mediaRepository.getMediaForPoint(pointEntity!!.id)
            .let { mediaPointFlow.tryEmit(it) }
    }

}
