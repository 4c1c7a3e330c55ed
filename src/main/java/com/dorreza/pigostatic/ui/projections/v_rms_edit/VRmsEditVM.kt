/*
 * Holds a fitting parameter being edited. setFittingParameter stores a value only while none is
 * stored, yet emits every value it gets to fittingParameterFlow. saveFittingParameter replaces the
 * stored value in all cases.
 */
package com.dorreza.pigostatic.ui.projections.v_rms_edit

import androidx.lifecycle.ViewModel
import com.dorreza.pigostatic.data.models.projections.ProjectionFittingParameter
import com.dorreza.pigostatic.ui.common.createStateFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

class VRmsEditVM @Inject constructor() : ViewModel() {

    val fittingParameterFlow: MutableSharedFlow<ProjectionFittingParameter?> = createStateFlow()
    internal var fittingParameter: ProjectionFittingParameter? = null

    fun setFittingParameter(fittingParameter: ProjectionFittingParameter?) {
        // A null argument leaves the field null. Once a non-null value is stored, later calls keep
        // it until saveFittingParameter replaces it.
        if (this.fittingParameter == null) {
            this.fittingParameter = fittingParameter
        }
        fittingParameterFlow.tryEmit(fittingParameter)
    }

    fun saveFittingParameter(fittingParameter: ProjectionFittingParameter) {
        this.fittingParameter = fittingParameter
    }
}
