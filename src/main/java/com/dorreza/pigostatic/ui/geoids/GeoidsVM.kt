/*
 * Keeps the geoid list for the screen and sends user actions to GeoidsRepository. Each operation
 * runs on viewModelScope, then reads the list back from the repository and emits it on geoidsFlow,
 * so observers get the state after the change. Loading is set only around updateGeoids.
 * downloadingEntityFlow is an event flow that asks a collector to start a download.
 */
package com.dorreza.pigostatic.ui.geoids

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.base.Logger
import com.dorreza.pigostatic.data.models.entities.geoids.GeoidEntity
import com.dorreza.pigostatic.data.repository.GeoidsRepository
import com.dorreza.pigostatic.ui.common.createEventFlow
import com.dorreza.pigostatic.ui.common.createStateFlow
import javax.inject.Inject
import kotlinx.coroutines.launch

class GeoidsVM @Inject constructor(
    private val geoidsRepository: GeoidsRepository
) : ViewModel() {
    val geoidsFlow = createStateFlow<List<GeoidEntity>?>()

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    val downloadingEntityFlow = createEventFlow<GeoidEntity>()

    /**
     * The list is requested as soon as the ViewModel is created.
     */
    init {
        getGeoids()
    }

    fun getGeoids() = viewModelScope.launch {
        val geoids = geoidsRepository.getGeoids()
        geoidsFlow.tryEmit(geoids)
    }

    fun updateGeoids() = viewModelScope.launch {
        // viewModelScope runs on the main dispatcher, so assigning value directly is allowed here.
        _loading.value = true
        Logger.d("GEOIDS_DEBUG", "DEBUUUG")
        geoidsRepository.updateGeoids()
        geoidsFlow.tryEmit(geoidsRepository.getGeoids())
        _loading.value = false
    }

    // Entities without a local file get downloaded, otherwise the local file is removed
    fun handleGeoidAction(geoidEntity: GeoidEntity) = viewModelScope.launch {
        // A null file name and an empty one both count as not downloaded. This branch does not
        // download anything; it only emits the entity for a collector.
        if (geoidEntity.fileName.isNullOrEmpty()) {
            downloadingEntityFlow.tryEmit(geoidEntity)
        } else {
            geoidsRepository.deleteFile(geoidEntity)
            // The list is read again after the delete so observers see the entry as it stands now.
            geoidsFlow.tryEmit(geoidsRepository.getGeoids())
        }
    }
}
