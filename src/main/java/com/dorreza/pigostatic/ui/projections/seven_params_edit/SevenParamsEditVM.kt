/*
 * Holds the seven-parameter WGS84 transformation being edited and publishes it through
 * sevenParamsFlow.
 */
package com.dorreza.pigostatic.ui.projections.seven_params_edit

import androidx.lifecycle.ViewModel
import com.dorreza.pigostatic.data.models.projections.ProjectionToWgs84
import com.dorreza.pigostatic.ui.common.createStateFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

class SevenParamsEditVM @Inject constructor(
) : ViewModel() {

  private var sevenParams: ProjectionToWgs84? = null
  val sevenParamsFlow: MutableSharedFlow<ProjectionToWgs84?> = createStateFlow()

  // Only the first value is kept; later calls re-emit the stored one
  fun setSevenParams(projectionToWgs84: ProjectionToWgs84?) {
    // A null first call leaves the field empty, so the next non-null argument is still taken.
    if (sevenParams  == null) {
      sevenParams = projectionToWgs84
    }
    sevenParamsFlow.tryEmit(sevenParams)
  }

  /**
   * Overwrites the value without emitting, so a later setSevenParams re-emits this saved value
   * instead of its argument.
   */
  fun saveSevenParams(projectionToWgs84: ProjectionToWgs84) {
    sevenParams = projectionToWgs84
  }
}
