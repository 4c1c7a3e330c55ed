/*
 * Keeps the ProjectionFourParameter being edited and publishes it on hRmsFlow. setFourParams
 * adopts its argument only while nothing is held, so later calls re-emit the kept value.
 */
package com.dorreza.pigostatic.ui.projections.h_rms_edit

import androidx.lifecycle.ViewModel
import com.dorreza.pigostatic.data.models.projections.ProjectionFourParameter
import com.dorreza.pigostatic.ui.common.createStateFlow
import javax.inject.Inject

class HRmsEditVM @Inject constructor() : ViewModel() {
  private var hRms: ProjectionFourParameter? = null
  val hRmsFlow = createStateFlow<ProjectionFourParameter?>()

  fun setFourParams(projectionFourParameter: ProjectionFourParameter?) {
    if (hRms == null) {
      hRms = projectionFourParameter
    }
    hRmsFlow.tryEmit(hRms)
  }

  fun saveFourParams(projectionFourParameter: ProjectionFourParameter) {
    // Stores the value without emitting it.
    hRms = projectionFourParameter
  }
}
