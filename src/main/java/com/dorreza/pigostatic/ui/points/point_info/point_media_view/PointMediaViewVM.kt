/*
 * Looks up a media entry by id, then its point, and publishes both through two shared flows the
 * view observes.
 */
package com.dorreza.pigostatic.ui.points.point_info.point_media_view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.models.entities.points.MediaPointEntity
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.repository.PointMediaRepository
import com.dorreza.pigostatic.data.repository.PointsRepository
import com.dorreza.pigostatic.ui.common.createStateFlow
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class PointMediaViewVM @Inject constructor(
    private val mediaRepository: PointMediaRepository,
    private val pointsRepository: PointsRepository,
) : ViewModel() {
    val mediaFlow: MutableSharedFlow<MediaPointEntity> = createStateFlow<MediaPointEntity>()
    val pointFlow: MutableSharedFlow<PointEntity?> = createStateFlow<PointEntity?>()

    /**
     * Returns the launched Job; a null id or a media id the repository doesn't find ends it
     * without emitting.
     */
    fun setupMedia(mediaId: Long?): Job = viewModelScope.launch {
        if (mediaId == null) return@launch
        val media = mediaRepository.getMediaById(mediaId) ?: return@launch
        // The point is found through the media's own pointId rather than being passed in.
        val point = pointsRepository.getById(media.pointId)

        // Emits only after both lookups finish, so the media and its point arrive together; the
        // point may be null.
        mediaFlow.tryEmit(media)
        pointFlow.tryEmit(point)
    }
}
