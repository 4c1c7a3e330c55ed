/*
 * Turns the repository's projection stream into LiveData for the selection screen. asLiveData
 * collects the flow only while an observer is active, and this ViewModel keeps the same LiveData
 * across configuration changes.
 */
package com.dorreza.pigostatic.ui.projections.projection_select

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.dorreza.pigostatic.data.models.entities.projections.ProjectionEntity
import com.dorreza.pigostatic.data.repository.ProjectionsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProjectionsSelectVM @Inject constructor(
    private val projectionsRepository: ProjectionsRepository
) : ViewModel() {

    val projections: LiveData<List<ProjectionEntity>> =
        projectionsRepository.projectionsFlow.asLiveData()

}
