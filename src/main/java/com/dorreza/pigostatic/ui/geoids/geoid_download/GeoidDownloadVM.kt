/*
 * Hands a chosen geoid to the repository for download and reports when it finishes. The progress
 * and downloader-event flows are the repository's own shared flows, exposed unchanged, so
 * observers read the repository's stream directly.
 */
package com.dorreza.pigostatic.ui.geoids.geoid_download

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorreza.pigostatic.data.downloader.DownloaderEvent
import com.dorreza.pigostatic.data.models.entities.geoids.GeoidEntity
import com.dorreza.pigostatic.data.repository.GeoidsRepository
import com.dorreza.pigostatic.ui.common.createStateFlow

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GeoidDownloadVM @Inject constructor(
    private val geoidsRepository: GeoidsRepository
): ViewModel() {

    val progressFlow: MutableSharedFlow<Int> = geoidsRepository.progressFlow

    val downloaderFlow: MutableSharedFlow<DownloaderEvent> = geoidsRepository.downloaderFlow

    val successFlow: MutableSharedFlow<Boolean> = createStateFlow<Boolean>()

    /**
     * A null entity starts a coroutine that does nothing. Otherwise true is emitted only after
     * downloadFile returns, so an exception from it skips the emit.
     */
    fun setEntity(geoidEntity: GeoidEntity?): Job = viewModelScope.launch {
        geoidEntity?.let {
            geoidsRepository.downloadFile(it)
            successFlow.tryEmit(true)
        }
    }
}
