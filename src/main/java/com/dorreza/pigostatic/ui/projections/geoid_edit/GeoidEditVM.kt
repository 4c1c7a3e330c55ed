/*
 * Holds the geoid model being edited twice, as a plain field for direct reads and as a flow for
 * observers, and updateEgmModel keeps both in step.
 */
package com.dorreza.pigostatic.ui.projections.geoid_edit

import androidx.lifecycle.ViewModel
import com.dorreza.pigostatic.data.models.projections.ProjectionEgmModel
import com.dorreza.pigostatic.ui.common.createStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GeoidEditVM @Inject constructor() : ViewModel() {

    val geoidFlow = createStateFlow<ProjectionEgmModel?>()
    var egmModel: ProjectionEgmModel? = null

    fun updateEgmModel(projectionEgmModel: ProjectionEgmModel?) {
        this.egmModel = projectionEgmModel
        geoidFlow.tryEmit(projectionEgmModel)
    }

}
